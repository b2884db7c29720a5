/*
 * For kind 5, a click on the log-in sheet dismisses it. Any other kind checks the username and
 * password fields and, when both are filled, starts a log-in coroutine in the dialog's lifecycle
 * scope.
 */
package listener

import account.LoginAttemptCoroutine
import account.LoginDialog
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.core.AppHolder
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R

/**
 * The log-in sheet's buttons: kind 5 closes it, kind 4 checks the form and logs in.
 */
class ClickDispatcher(private val dialog: LoginDialog, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        if (kind == 5) {
            dialog.dismiss()
            return
        }
        val binding = dialog.binding
        val username = binding.etUsername.text.toString()
        val password = binding.etPwd.text.toString()
        // Both errors are set before the check below, so every empty field shows its error at once
        // and a filled one is cleared. A username of only spaces counts as empty, while a password
        // counts as empty only when it has no characters.
        binding.tilUsername.error = if (username.isBlank()) AppHolder.app.getText(R.string.input_is_empty) else null
        binding.tilPassword.error = if (password.isEmpty()) AppHolder.app.getText(R.string.input_is_empty) else null
        if (username.isBlank() || password.isEmpty()) return
        // The coroutine runs in the dialog's scope, so it is cancelled when the dialog's lifecycle
        // is destroyed.
        dialog.lifecycleScope.launch { LoginAttemptCoroutine(dialog, username, password).run() }
    }
}
