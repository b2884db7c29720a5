package app.ui;

import functions.NoArgFunction;
import runtime.LambdaBase;

/**
 * Holds no state, so one shared INSTANCE is enough. Each invoke returns a new DuelListAdapter.
 */
public final class DuelFragment$HelperFactory extends LambdaBase implements NoArgFunction {
    public static final DuelFragment$HelperFactory INSTANCE = new DuelFragment$HelperFactory();

    public DuelFragment$HelperFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DuelListAdapter();
    }
}
