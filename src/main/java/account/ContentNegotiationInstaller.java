/*
 * Registers a JSON converter for application/json on the Ktor client's ContentNegotiation config
 * that invoke receives, using a Json instance built from Json.Default and adjusted by JsonConfig.
 * It is a stateless one-argument lambda shared through INSTANCE.
 */
package account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import io.ktor.http.ContentType;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

public final class ContentNegotiationInstaller extends Lambda implements Function1 {

    public static final ContentNegotiationInstaller INSTANCE = new ContentNegotiationInstaller();

    public ContentNegotiationInstaller() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        ContentNegotiation.Config config = (ContentNegotiation.Config) receiver;
        // The cast above already throws ClassCastException for any other receiver type; this adds
        // the null check.
        Intrinsics.checkNotNullParameter(config, "$this$install");
        // JsonConfig.INSTANCE goes into JsonKt.Json, and that result goes with config to
        // JsonSupportKt.json.
        JsonSupportKt.json(config, JsonKt.Json(Json.Default, JsonConfig.INSTANCE), ContentType.Application.INSTANCE.getJson());
        return Unit.INSTANCE;
    }
}
