/*
 * Key listener for the login dialog that treats a released Enter key like a tap on the login
 * button. LoginDialog attaches it to the password field.
 */
package account;

import android.view.KeyEvent;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogLoginBinding;

public final class EnterKeyListener implements View.OnKeyListener {
    public final LoginDialog loginDialog;

    public EnterKeyListener(LoginDialog loginDialog) {
        this.loginDialog = loginDialog;
    }

    @Override
    public final boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
        LoginDialog loginDialog = this.loginDialog;
        Intrinsics.checkNotNullParameter(loginDialog, "this$0");
        // Submit the form when the enter key is released
        if (keyCode != KeyEvent.KEYCODE_ENTER || keyEvent.getAction() != KeyEvent.ACTION_UP) {
            // Returning false leaves every other key, and the Enter key-down, to default handling.
            return false;
        }
        // Focus moves to the button before the click, so the field no longer holds it while login
        // runs.
        view.clearFocus();
        ((DialogLoginBinding) loginDialog.getBinding()).btnLogin.requestFocus();
        ((DialogLoginBinding) loginDialog.getBinding()).btnLogin.performClick();
        return true;
    }
}
