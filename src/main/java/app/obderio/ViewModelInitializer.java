package app.obderio;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ViewModelInitializer extends Lambda implements Function0 {

    public final ViewModelStoreOwner owner;

    public ViewModelInitializer(ViewModelStoreOwner owner) {
        super(0);
        this.owner = owner;
    }

    /**
     * Supplies the dialog's EditorViewModel through ViewModelProvider for the owner given to the
     * constructor.
     */
    @Override
    public Object invoke() {
        return new ViewModelProvider(owner).get(CardCollectionEditorDialog.EditorViewModel.class);
    }
}
