package account;

import j4.l_2;

import s4.h0_2;

import v2.z0_2;

import y3.r_2;

public final class RequestTimeoutConfig extends l_2 implements i4.l_2 {

    public static final RequestTimeoutConfig INSTANCE = new RequestTimeoutConfig();

    public RequestTimeoutConfig() {
        super(1);
    }

    /**
     * The receiver is cast unchecked, so any other type throws ClassCastException.
     */
    @Override
    public final Object r(Object receiver) {
        z0_2.a_2 config = (z0_2.a_2) receiver;
        h0_2.f(config, "$this$install");
        // Passes a long literal of 5000 to e().
        config.e(5000L);
        return r_2.a;
    }
}
