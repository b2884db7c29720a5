package app.ui;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

/**
 * Used by ContentConfigurer when setting up content handling.
 */
public final class JsonConfigurer extends Lambda implements Function1 {

    public static final JsonConfigurer INSTANCE = new JsonConfigurer();

    public JsonConfigurer() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        d5.d_2 builder = (d5.d_2) obj;
        builder.f = true;
        builder.d = true;
        return Unit.INSTANCE;
    }
}
