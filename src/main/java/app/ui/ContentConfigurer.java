package app.ui;

import androidx.lifecycle.a0_2;

/**
 * Registered by HttpClientConfigurer and applies JsonConfigurer to the content settings.
 */
public final class ContentConfigurer extends j4.l_2 implements i4.l_2 {

    public static final ContentConfigurer INSTANCE = new ContentConfigurer();

    public ContentConfigurer() {
        super(1);
    }

    @Override
    public Object r(Object obj) {
        io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config config = (io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config) obj;
        h3.a_2.a(config, a0_2.f(null, JsonConfigurer.INSTANCE, 1), null, 2);
        return y3.r_2.a;
    }
}
