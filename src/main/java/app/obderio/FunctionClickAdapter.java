package app.obderio;

import android.view.View;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends a click to a one-argument function, passing the clicked view. Both modes behave the same.
 */
public final class FunctionClickAdapter implements View.OnClickListener {

    public final int mode;

    public final i4.l_2 function;

    public FunctionClickAdapter(i4.l_2 function, int mode) {
        this.mode = mode;
        this.function = function;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    i4.l_2 function = this.function;
                    int idx = ObdeRioEditorDialog.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    // The function's return value is discarded.
                    function.r(view);
                }
                return;
            default:
                {
                    i4.l_2 function = this.function;
                    int idx = ObdeRioEditorDialog.DEFAULT_INDEX;
                    Intrinsics.checkNotNullParameter(function, "$tmp0");
                    function.r(view);
                }
        }
    }
}
