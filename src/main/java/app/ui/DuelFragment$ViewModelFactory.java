package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DuelFragment$ViewModelFactory extends Lambda implements Function0 {
    public final Fragment $this_lazyViewModel;

    public DuelFragment$ViewModelFactory(Fragment nVar) {
        super(0);
        this.$this_lazyViewModel = nVar;
    }

    @Override
    public Object invoke() {
        // The view model is looked up on requireActivity() rather than on this fragment, so it takes that
        // owner's scope.
        return new ViewModelProvider(this.$this_lazyViewModel.requireActivity()).get(DuelViewModel.class);
    }
}
