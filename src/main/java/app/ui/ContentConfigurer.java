package app.ui;

import androidx.lifecycle.a0_2;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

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
        io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config config = (io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config) obj;
        JsonSupportKt.json(config, a0_2.f(null, JsonConfigurer.INSTANCE, 1), ContentType.Application.INSTANCE.getJson());
        return Unit.INSTANCE;
    }
}
