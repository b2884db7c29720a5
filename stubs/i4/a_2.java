// Stand-in for kotlin.jvm.functions.Function0 under its minified name; invoke is called b.
package i4;

public interface a_2<R> extends kotlin.jvm.functions.Function0<R> {
    R b();

    @Override
    default R invoke() {
        return b();
    }
}
