/*
 * Lazy initializer that asks a ViewModelProvider built on the given store owner for the
 * ConditionViewModel. Later lookups through the same owner return the instance kept in its store
 * rather than a new one.
 */
package app.obderio;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Get a [ConditionViewModel] instance via its [viewModelStoreOwner].
 *
 * @see ObdeRioEditorDialog.ConditionViewModel
 */
public final class ViewModelFactory extends Lambda implements Function0 {

    public final ViewModelStoreOwner viewModelStoreOwner;

    @Override
    public Object invoke() {
        ViewModelProvider provider = new ViewModelProvider(viewModelStoreOwner);
        return provider.get(ObdeRioEditorDialog.ConditionViewModel.class);
    }

    public ViewModelFactory(ViewModelStoreOwner viewModelStoreOwner) {
        super(0);
        this.viewModelStoreOwner = viewModelStoreOwner;
    }

}
