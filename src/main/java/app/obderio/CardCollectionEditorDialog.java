/*
 * Lets the user edit a collection's name and count in a frameless dialog. The initial values come
 * from an EditorViewModel, which is created lazily through ViewModelInitializer. onCreate sets the
 * style, onCreateView inflates the binding, and onViewCreated copies the view model's values into
 * the inputs and attaches filters, suggestions and listeners.
 */
package app.obderio;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModel;
import java.util.ArrayList;
import java.util.Iterator;

import app.input.SuggestionAdapter;
import app.ui.FabClickListener;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCardColletionEditorBinding;

/**
 * A dialog to set collection name and count.
 */
public final class CardCollectionEditorDialog extends DialogFragment {

    /**
     * This is null until onCreateView assigns it.
     */
    public DialogCardColletionEditorBinding binding;

    /**
     * The value is resolved on the first getViewModel call; kotlin's lazy() without a mode
     * argument uses synchronized initialization.
     */
    public final Lazy viewModel = LazyKt.lazy(new ViewModelInitializer(this));

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // binding is set here, and onViewCreated and EnterKeyFocusListener read it, so they must
        // run after this inflation.
        binding = DialogCardColletionEditorBinding.inflate(getLayoutInflater(), container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // count is an int field, so a view model whose count was never set shows 0.
        binding.etCountInput.setText(String.valueOf(getViewModel().count));
        binding.etNameInput.setText(getViewModel().name);
        AppUtils.addLengthFilter(binding.etCountInput, 2);
        // Count suggestions from 2 to 15
        ArrayList list = new ArrayList<>();
        for (int count = 2; count <= 15; count++) {
            list.add(String.valueOf(count));
        }
        binding.etCountInput.setAdapter(new SuggestionAdapter(requireContext(), CollectionsKt.toMutableList(list)));
        AppUtils.addLengthFilter(binding.etNameInput, 10);
        binding.etNameInput.setOnKeyListener(new EnterKeyFocusListener(this));
        // Code 9 selects the FabClickListener behaviour used for the negative button.
        binding.btnNegative.setOnClickListener(new FabClickListener(this, 9));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setStyle has an effect only before the dialog is created, which is why it is called in
        // onCreate. STYLE_NO_FRAME leaves all drawing to the inflated layout.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme_Fragment);
    }

    public final EditorViewModel getViewModel() {
        return (EditorViewModel) viewModel.getValue();
    }

    /**
     * As a ViewModel scoped to this fragment, it keeps name and count while the dialog is
     * recreated, for example after a configuration change.
     */
    public static final class EditorViewModel extends ViewModel {
        public CharSequence name;
        public int count;
    }
}
