/*
 * Adapts a Kotlin one-argument function to View.OnClickListener by calling the function with the
 * clicked view. Both mode branches do the same thing, so mode does not change the behaviour.
 */
package app.obderio;

import android.view.View;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class FunctionClickAdapter implements View.OnClickListener {

    /**
     * This only chooses between two identical branches.
     */
    public final int mode;

    public final Function1 function;

    public FunctionClickAdapter(Function1 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    Function1 function = this.function;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    // Whatever the function returns is discarded.
                    function.invoke(view);
                }
                return;
            default:
                {
                    Function1 function = this.function;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.invoke(view);
                }
        }
    }
}
