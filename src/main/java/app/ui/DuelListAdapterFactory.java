package app.ui;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
/**
 * Holds no state, so one shared INSTANCE is enough. Each invoke returns a new DuelListAdapter.
 */
public final class DuelListAdapterFactory extends Lambda implements Function0 {
    public static final DuelListAdapterFactory INSTANCE = new DuelListAdapterFactory();

    public DuelListAdapterFactory() {
        super(0);
    }

    @Override
    public Object invoke() {
        return new DuelListAdapter();
    }
}
