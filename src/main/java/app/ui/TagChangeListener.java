package app.ui;

import core.UnitValue;
import functions.BinaryFunction;
import functions.NullaryFunction;
import runtime.Checks;
import support.LambdaBase;

/**
 * Adapts the adapter's (position, tag) callback to a no-argument one; both values are dropped.
 */
public final class TagChangeListener extends LambdaBase implements BinaryFunction {
    public final NullaryFunction<UnitValue> $onTagChanged;

    public TagChangeListener(NullaryFunction<UnitValue> onTagChanged) {
        super(2);
        this.$onTagChanged = onTagChanged;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        // The first argument must be a Number and the second a String.
        invoke(((Number) obj).intValue(), (String) obj2);
        return UnitValue.INSTANCE;
    }

    public final void invoke(int position, String tag) {
        Checks.checkParameterNotNull(tag, "$noName_1");
        this.$onTagChanged.invoke();
    }
}
