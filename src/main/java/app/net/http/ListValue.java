package app.net.http;

import functions.Supplier;
import lambdas.ArityLambda;
import java.util.List;

/**
 * Zero-argument supplier; getList returns the same list reference it was built with.
 */
public final class ListValue extends ArityLambda implements Supplier {

    public final List list;

    public ListValue(List list) {
        super(0);
        this.list = list;
    }

    @Override
    public Object getList() {
        return list;
    }

}
