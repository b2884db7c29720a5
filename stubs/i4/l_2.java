// Stand-in for kotlin.jvm.functions.Function1 under its minified name; invoke is called r.
package i4;

public interface l_2<P1, R> extends functions.UnaryFunction<P1, R> {
    R r(P1 value);

    @Override
    default R invoke(P1 value) {
        return r(value);
    }
}
