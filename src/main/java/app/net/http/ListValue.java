package app.net.http;

import java.util.List;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Zero-argument supplier; invoke returns the same list reference it was built with.
 */
public final class ListValue extends Lambda implements Function0 {

    public final List list;

    public ListValue(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public Object invoke() {
        return list;
    }

}
