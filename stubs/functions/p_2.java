// Stand-in for kotlin.jvm.functions.Function2 under its minified name; invoke is called o. A
// coroutine runtime's continuation given as the second argument reaches o as a b4.d_2.
package functions;

import b4.d_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface p_2 extends Function2<Object, Object, Object> {
    Object o(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return o(first, second instanceof Continuation ? d_2.of((Continuation<?>) second) : second);
    }
}
