/*
 * Builder block passed to JsonKt.Json by ContentNegotiationInstaller, producing a Json that
 * tolerates loosely formed input.
 */
package account;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;
import kotlinx.serialization.json.JsonBuilder;



public final class JsonConfig extends Lambda implements Function1 {

    public static final JsonConfig INSTANCE = new JsonConfig();

    public JsonConfig() {
        super(1);
    }

    @Override
    public final Object invoke(Object receiver) {
        JsonBuilder builder = (JsonBuilder) receiver;
        Intrinsics.checkNotNullParameter(builder, "$this$Json");
        // Response fields with no matching property are skipped instead of failing decoding.
        builder.setIgnoreUnknownKeys(true);
        // Lenient mode also accepts input such as unquoted keys and strings.
        builder.setLenient(true);
        return Unit.INSTANCE;
    }
}
