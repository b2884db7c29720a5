package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Holds no state, so one shared INSTANCE is enough. Each invoke returns a new DuelListAdapter.
 */
public final class DuelFragment$HelperFactory extends Lambda implements Function0 {
    public static final DuelFragment$HelperFactory INSTANCE = new DuelFragment$HelperFactory();

    public DuelFragment$HelperFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DuelListAdapter();
    }
}
