// Stand-in for kotlin.jvm.functions.Function2 under its minified name; invoke is called o. A
// coroutine runtime's continuation given as the second argument reaches o as a b4.d_2.
package functions;

import b4.d_2;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

public interface p_2<P1, P2, R> extends Function2<P1, P2, R> {
    R o(P1 first, P2 second);

    @Override
    @SuppressWarnings("unchecked")
    default R invoke(P1 first, P2 second) {
        return o(first, second instanceof Continuation ? (P2) d_2.of((Continuation<?>) second) : second);
    }
}
