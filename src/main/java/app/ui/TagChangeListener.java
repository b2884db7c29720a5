/*
 * Adapts a two-argument tag callback to a no-argument one. It unboxes the position, requires a
 * non-null tag string, ignores both values and then calls the stored callback.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
public final class TagChangeListener extends Lambda implements Function2 {
    public final Function0<Unit> onTagChanged;

    public TagChangeListener(Function0<Unit> onTagChanged) {
        super(2);
        this.onTagChanged = onTagChanged;
    }

    @Override
    public Object invoke(Object position, Object tag) {
        invoke(((Number) position).intValue(), (String) tag);
        return Unit.INSTANCE;
    }

    public final void invoke(int position, String tag) {
        // A null tag throws before the callback runs.
        Intrinsics.checkNotNullParameter(tag, "$noName_1");
        this.onTagChanged.invoke();
    }
}
