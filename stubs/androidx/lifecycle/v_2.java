// Stand-in for androidx.lifecycle.MutableLiveData under its minified name, with getValue (d),
// observe (e), removeObservers (j) and setValue (k).
package androidx.lifecycle;

public class v_2<T> extends MutableLiveData<T> {
    public v_2() {
        super();
    }

    public v_2(T value) {
        super(value);
    }

    public final T d() {
        return getValue();
    }

    public final void e(LifecycleOwner owner, Observer<? super T> observer) {
        observe(owner, observer);
    }

    public final void j(LifecycleOwner owner) {
        removeObservers(owner);
    }

    public final void k(T value) {
        setValue(value);
    }
}
