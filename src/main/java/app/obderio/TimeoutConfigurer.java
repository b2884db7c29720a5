package app.obderio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import io.ktor.client.plugins.HttpTimeout;

/**
 * Single-argument block applied to the timeout config; it keeps no state, so INSTANCE is
 * shared.
 */
public final class TimeoutConfigurer extends Lambda implements Function1 {

    public final static TimeoutConfigurer INSTANCE = new TimeoutConfigurer();

    public TimeoutConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        HttpTimeout.HttpTimeoutCapabilityConfiguration config = (HttpTimeout.HttpTimeoutCapabilityConfiguration) o;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        // Requests time out after 5000 ms.
        config.setRequestTimeoutMillis(5000L);
        return Unit.INSTANCE;
    }
}
