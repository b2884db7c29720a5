/*
 * Sets Ktor's HttpTimeout request timeout to 5000 ms. It is the lambda passed to install, so it
 * runs once for each client that installs it, and the limit then covers every request that client
 * makes.
 */
package app.obderio;

import io.ktor.client.plugins.HttpTimeout;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeoutConfigurer extends Lambda implements Function1 {

    public final static TimeoutConfigurer INSTANCE = new TimeoutConfigurer();

    public TimeoutConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        HttpTimeout.HttpTimeoutCapabilityConfiguration config = (HttpTimeout.HttpTimeoutCapabilityConfiguration) o;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        // The value is in milliseconds, so a whole request that takes longer than 5 seconds fails
        // with a timeout.
        config.setRequestTimeoutMillis(5000L);
        return Unit.INSTANCE;
    }
}
