/*
 * Registers kotlinx JSON with Ktor's content negotiation for application/json. The Json instance
 * starts from the default settings and adds JsonConfigurer's options.
 */
package app.ui;

import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ContentConfigurer extends Lambda implements Function1 {

    public static final ContentConfigurer INSTANCE = new ContentConfigurer();

    public ContentConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config config = (io.ktor.client.plugins.contentnegotiation.ContentNegotiation.Config) obj;
        // Json(Json.Default, ...) starts from the default configuration and then applies the
        // builder changes on top.
        JsonSupportKt.json(config, JsonKt.Json(Json.Default, JsonConfigurer.INSTANCE), ContentType.Application.INSTANCE.getJson());
        return Unit.INSTANCE;
    }
}
