package app.ui;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

/**
 * Used by ContentConfigurer when setting up content handling.
 */
public final class JsonConfigurer extends Lambda implements i4.l_2 {

    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public Object r(Object obj) {
        kotlinx.serialization.json.JsonBuilder builder = (kotlinx.serialization.json.JsonBuilder) obj;
        builder.setIgnoreUnknownKeys(true);
        builder.setLenient(true);
        return Unit.INSTANCE;
    }
}
