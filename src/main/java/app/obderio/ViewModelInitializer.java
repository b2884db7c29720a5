package app.obderio;

import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.n0_2;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda implements i4.a_2 {

    public final ViewModelStoreOwner owner;

    public ViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Supplies the dialog's EditorViewModel through n0_2 for the owner given to the constructor.
     */
    @Override
    public Object b() {
        return new n0_2(owner).a(CardCollectionEditorDialog.EditorViewModel.class);
    }
}
