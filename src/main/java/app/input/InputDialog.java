/*
 * Shows a frameless dialog fragment with a title, one text field and two buttons. onCreateView
 * inflates the binding that the other members and the three button and title action classes read,
 * so all of them must run after it. onViewCreated gives both buttons default listeners, focuses
 * the field and asks for the soft keyboard. setPositiveButton queues a coroutine that later
 * relabels the positive button and replaces its listener with a check of the entered text.
 */
package app.input;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwnerKt;

import app.ui.FabClickListener;
import app.ui.FabClickListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

public final class InputDialog extends DialogFragment {
    /**
     * Set only in onCreateView; any reader finds it null before that and throws an
     * uninitialized-property error.
     */
    public DialogInputBinding binding;

    public static final int STYLE_NONE = 0;

    // Launches the positive button setup; bit 1 of mask leaves the button text as it is.
    public static kotlinx.coroutines.Job setPositiveButton(InputDialog inputDialog, CharSequence text, Function1 callback, int mask) {
        // launchWhenStarted waits until the fragment is STARTED, which comes after onViewCreated,
        // so the new positive listener replaces the one set there. Example: mask 1 passes null and
        // keeps the label, while mask 0 passes text.
        return LifecycleOwnerKt.getLifecycleScope(inputDialog).launchWhenStarted(new InputDialogPositiveButtonAction((mask & 1) != 0 ? null : text, inputDialog, callback, null));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        DialogInputBinding dialogInputBinding = binding;
        if (dialogInputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // Both buttons first get FabClickListener with codes 2 and 1; the button action classes
        // overwrite these listeners when they run.
        dialogInputBinding.btnNegative.setOnClickListener(new FabClickListener(this, 2));
        DialogInputBinding positiveBinding = binding;
        if (positiveBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        positiveBinding.btnPositive.setOnClickListener(new FabClickListener(this, 1));
        DialogInputBinding inputBinding = binding;
        if (inputBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The field takes focus first. The soft input mode is then set only if both the dialog and
        // its window exist.
        inputBinding.etInput.requestFocus();
        final Dialog dialog = getDialog();
        if (dialog != null) {
            final Window window = dialog.getWindow();
            if (window != null) {
                // ALWAYS_VISIBLE asks for the soft keyboard whenever the window gets focus, so it
                // opens with the already focused field.
                window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
            }
        }
    }

    @Override
    public void onCreate(final Bundle bundle) {
        super.onCreate(bundle);
        // super.onCreate runs before setStyle sets the style.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme_Fragment);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // The fragment's own getLayoutInflater is used, and the passed inflater is only
        // null-checked. attachToRoot is false because the returned root is attached by the
        // fragment.
        DialogInputBinding inflate = DialogInputBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, container, false)");
        binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }
}
