/*
 * Configures Ktor's HttpTimeout plugin so each request has a 5000 ms limit. invoke is the
 * one-argument install block, shared as the stateless singleton INSTANCE.
 */
package account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import io.ktor.client.plugins.HttpTimeout;

public final class RequestTimeoutConfig extends Lambda implements Function1 {

    public static final RequestTimeoutConfig INSTANCE = new RequestTimeoutConfig();

    public RequestTimeoutConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        // The cast throws ClassCastException if invoke gets any other receiver type.
        HttpTimeout.HttpTimeoutCapabilityConfiguration config = (HttpTimeout.HttpTimeoutCapabilityConfiguration) receiver;
        Intrinsics.checkNotNullParameter(config, "$this$install");
        // A request gives up after 5 s.
        config.setRequestTimeoutMillis(5000L);
        return Unit.INSTANCE;
    }
}
