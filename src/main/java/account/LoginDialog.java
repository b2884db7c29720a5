/*
 * Bottom-sheet login dialog driven by its view binding. setupDialog prefills the username and
 * wires the buttons and the Enter key, and onPause saves the username under the same preference
 * key. showLoading swaps the form for a progress indicator during a shared-axis transition. The
 * LoginClient is built from the dialog's lifecycle only when client is first read.
 */
package account;

import android.app.Dialog;
import android.content.SharedPreferences;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.textfield.TextInputLayout;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import listener.ClickDispatcher;

import com.google.android.material.transition.platform.MaterialSharedAxis;

import app.input.BindingBottomSheetDialog;
import app.util.AppUtils;

import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogLoginBinding;

/**
 * Login bottom sheet that prefills the username from AccountPrefs and stores it again when onPause
 * runs.
 */
public final class LoginDialog extends BindingBottomSheetDialog<DialogLoginBinding> {
    public Function0 onDismiss;
    /**
     * Built by LazyKt.lazy from ClientInitializer, whose invoke() creates a LoginClient from this
     * dialog's lifecycle.
     */
    public final Lazy client;

    public LoginDialog() {
        final class ClientInitializer extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                // The dialog itself serves as the LifecycleOwner handed to LoginClient.
                androidx.lifecycle.LifecycleOwner lifecycle = LoginDialog.this;
                Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                return new LoginClient(lifecycle);
            }

            public ClientInitializer() {
                super(0);
            }
        }
        // lazy defers building LoginClient until client is first read, not while the constructor
        // runs, and then returns that same instance on later reads.
        this.client = LazyKt.lazy(new ClientInitializer());
    }

    // Switches between the login form and the progress indicator
    public static final void showLoading(LoginDialog loginDialog, boolean loading) {
        ConstraintLayout container = ((DialogLoginBinding) loginDialog.getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(container, "binding.container");
        // The transition must start before the visibility changes below so they animate; axis 0 is
        // the X axis and true the forward direction.
        AppUtils.beginDelayedTransition(container, new MaterialSharedAxis(0, true), null, null, 6);
        ((DialogLoginBinding) loginDialog.getBinding()).tvTitle
                .setText(loading ? R.string.logging_in : R.string.log_in_to_mycard);
        View cpiLoad = ((DialogLoginBinding) loginDialog.getBinding()).cpiLoad;
        Intrinsics.checkNotNullExpressionValue(cpiLoad, "binding.cpiLoad");
        // GONE removes the indicator from layout when not loading.
        cpiLoad.setVisibility(loading ? View.VISIBLE : View.GONE);
        ViewGroup group = ((DialogLoginBinding) loginDialog.getBinding()).container;
        Intrinsics.checkNotNullExpressionValue(group, "binding.container");
        // Only text input layouts and buttons are hidden. INVISIBLE keeps their layout space, and
        // other child types keep the state set above.
        int childCount = group.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View child = group.getChildAt(i);
            Intrinsics.checkNotNullExpressionValue(child, "getChildAt(index)");
            if (child instanceof TextInputLayout || child instanceof Button) {
                child.setVisibility(loading ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    @Override
    public final void setupDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Prefill comes first, then the listeners: dismiss and login go to ClickDispatcher with
        // codes 5 and 4, and the password field gets EnterKeyListener.
        EditText editText = ((DialogLoginBinding) getBinding()).etUsername;
        AccountPrefs appPrefs = AccountPrefs.INSTANCE;
        // Prefills the value onPause saved last time; getString falls back to null if nothing was
        // saved.
        editText.setText(AccountPrefs.getPrefs().getString("remembered_username", null));
        ((DialogLoginBinding) getBinding()).btnDismiss.setOnClickListener(new ClickDispatcher(this, 5));
        ((DialogLoginBinding) getBinding()).btnLogin.setOnClickListener(new ClickDispatcher(this, 4));
        ((DialogLoginBinding) getBinding()).etPwd.setOnKeyListener(new EnterKeyListener(this));
    }

    @Override
    public final void onPause() {
        // The superclass handles its pause first; the username is then read from the binding.
        super.onPause();
        AccountPrefs appPrefs = AccountPrefs.INSTANCE;
        // toString copies the Editable's current text into a String.
        String username = ((DialogLoginBinding) getBinding()).etUsername.getText().toString();
        Intrinsics.checkNotNullParameter(username, "username");
        // Stores whatever the field holds, including empty text, each time onPause runs. apply()
        // writes in the background.
        SharedPreferences.Editor editor = AccountPrefs.getPrefs().edit();
        Intrinsics.checkNotNullExpressionValue(editor, "editor");
        // This key must match the one read in setupDialog, or the prefill finds nothing.
        editor.putString("remembered_username", username);
        editor.apply();
    }
}
