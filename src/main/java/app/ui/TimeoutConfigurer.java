/*
 * Ktor timeout callback that caps each whole request at 60000 ms, which is 60 seconds. Connect and
 * socket timeouts are not set here.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeoutConfigurer extends Lambda implements Function1 {

    public static final TimeoutConfigurer INSTANCE = new TimeoutConfigurer();

    public TimeoutConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration options = (io.ktor.client.plugins.HttpTimeout.HttpTimeoutCapabilityConfiguration) obj;
        options.setRequestTimeoutMillis(60000L);
        return Unit.INSTANCE;
    }
}
