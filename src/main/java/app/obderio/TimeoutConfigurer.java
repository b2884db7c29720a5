package app.obderio;

import v2.z0_2;

/**
 * Single-argument block applied to the z0_2 install config; it keeps no state, so INSTANCE is
 * shared.
 */
public final class TimeoutConfigurer extends j4.l_2 implements i4.l_2 {

    public final static TimeoutConfigurer INSTANCE = new TimeoutConfigurer();

    public TimeoutConfigurer() {
        super(1);
    }

    @Override
    public Object r(Object o) {
        z0_2.a_2 config = (z0_2.a_2) o;
        s4.h0_2.f(config, "$this$install");
        // Passes the value 5000 to the config through e.
        config.e(5000L);
        return y3.r_2.a;
    }
}
