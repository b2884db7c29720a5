// Stand-in for io.ktor.serialization.kotlinx.json.JsonSupportKt (json) under its minified name.
package h3;

import io.ktor.http.ContentType;
import io.ktor.serialization.Configuration;
import io.ktor.serialization.kotlinx.json.JsonSupportKt;
import kotlinx.serialization.json.Json;

public final class a_2 {
    private a_2() {
    }

    public static void a(Configuration configuration, Json json, ContentType contentType, int mask) {
        JsonSupportKt.json(configuration, json, contentType != null ? contentType : ContentType.Application.INSTANCE.getJson());
    }
}
