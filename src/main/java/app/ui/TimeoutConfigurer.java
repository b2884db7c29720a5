package app.ui;

/**
 * Registered by HttpClientConfigurer for the client's timeout settings.
 */
public final class TimeoutConfigurer extends j4.l_2 implements i4.l_2 {

    public static final TimeoutConfigurer INSTANCE = new TimeoutConfigurer();

    public TimeoutConfigurer() {
        super(1);
    }

    @Override
    public Object r(Object obj) {
        v2.z0_2.a_2 options = (v2.z0_2.a_2) obj;
        // 60000 ms is one minute.
        options.e(60000L);
        return y3.r_2.a;
    }
}
