// Stand-in for androidx.lifecycle.ViewModelProvider under its minified name; get is called a.
package androidx.lifecycle;

public class n0_2 extends ViewModelProvider {
    public n0_2(ViewModelStoreOwner owner) {
        super(owner);
    }

    public final <T extends ViewModel> T a(Class<T> modelClass) {
        return get(modelClass);
    }
}
