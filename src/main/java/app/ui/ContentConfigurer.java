package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import androidx.lifecycle.a0_2;

/**
 * Registered by HttpClientConfigurer and applies JsonConfigurer to the content settings.
 */
public final class ContentConfigurer extends Lambda implements Function1 {

    public static final ContentConfigurer INSTANCE = new ContentConfigurer();

    public ContentConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        v2.g_2.a_2 config = (v2.g_2.a_2) obj;
        h3.a_2.a(config, a0_2.f(null, JsonConfigurer.INSTANCE, 1), null, 2);
        return Unit.INSTANCE;
    }
}
