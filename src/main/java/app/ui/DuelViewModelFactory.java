package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
public final class DuelViewModelFactory extends Lambda implements Function0 {
    public final Fragment fragment;

    public DuelViewModelFactory(Fragment fragment) {
        super(0);
        this.fragment = fragment;
    }

    @Override
    public Object invoke() {
        // The view model is looked up on requireActivity() rather than on this fragment, so it
        // takes that owner's scope.
        return new ViewModelProvider(this.fragment.requireActivity()).get(DuelViewModel.class);
    }
}
