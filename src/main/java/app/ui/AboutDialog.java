/*
 * Shows the about screen as a frameless dialog fragment. onCreateView inflates and stores a view
 * binding, and onViewCreated then fills it: it sets the version text, makes the credit and caption
 * links tappable, and wires the update and donate buttons. An update checker is created lazily
 * from the view's lifecycle, so it may be read only while the view exists.
 */
package app.ui;

import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Lifecycle;

import app.crashreport.UpdateChecker;
import app.input.ActionClickListener;
import app.ui.FabClickListener;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogAboutBinding;

public final class AboutDialog extends DialogFragment {
    public DialogAboutBinding binding;

    /**
     * Built on first read. getViewLifecycleOwner throws when no view exists yet or the view was
     * destroyed, so reading this before onCreateView returns fails.
     */
    public final Lazy viewModel = LazyKt.lazy(new UpdateCheckerInitializer());

    private final class UpdateCheckerInitializer extends Lambda implements Function0 {
        UpdateCheckerInitializer() {
            super(0);
        }

        @Override
        public UpdateChecker invoke() {
            Lifecycle lifecycle = getViewLifecycleOwner().getLifecycle();
            return new UpdateChecker(lifecycle);
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // No frame, paired with the fragment dialog theme.
        setStyle(STYLE_NO_FRAME, R.style.DialogTheme_Fragment);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        // Inflates with the fragment's own inflater rather than the one passed in. attachToParent
        // is false because the fragment system attaches the returned root itself.
        DialogAboutBinding inflate = DialogAboutBinding.inflate(getLayoutInflater(), viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(layoutInflater, container, false)");
        this.binding = inflate;
        ConstraintLayout root = inflate.getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "binding.root");
        return root;
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        // binding is set in onCreateView, which runs before this method; a null here throws the
        // uninitialised-property error instead of failing later.
        DialogAboutBinding dialogAboutBinding = this.binding;
        if (dialogAboutBinding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        dialogAboutBinding.tvVersionName.setText("v2.0.5");
        // LinkMovementMethod lets links inside these texts respond to taps instead of showing as
        // plain text.
        dialogAboutBinding.tvCredits.setMovementMethod(LinkMovementMethod.getInstance());
        dialogAboutBinding.tvCaption.setMovementMethod(LinkMovementMethod.getInstance());
        // The update button's listener gets the binding and this dialog with selector 1, and the
        // donate listener gets this dialog with selector 3.
        dialogAboutBinding.btnUpdate.setOnClickListener(new ActionClickListener(dialogAboutBinding, this, 1));
        dialogAboutBinding.btnDonate.setOnClickListener(new FabClickListener(this, 3));
    }
}
