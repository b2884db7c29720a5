// Stand-in for androidx.lifecycle.Observer under its minified name; onChanged is called a.
package androidx.lifecycle;

public interface w<T> extends Observer<T> {
    void a(T value);

    @Override
    default void onChanged(T value) {
        a(value);
    }
}
