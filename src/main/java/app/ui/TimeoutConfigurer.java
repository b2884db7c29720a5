package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Registered by HttpClientConfigurer for the client's timeout settings.
 */
public final class TimeoutConfigurer extends Lambda implements Function1 {

    public static final TimeoutConfigurer INSTANCE = new TimeoutConfigurer();

    public TimeoutConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        v2.z0_2.a_2 options = (v2.z0_2.a_2) obj;
        // 60000 ms is one minute.
        options.e(60000L);
        return Unit.INSTANCE;
    }
}
