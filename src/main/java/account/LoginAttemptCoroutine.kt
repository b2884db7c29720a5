package account

import java.net.SocketTimeoutException
import java.util.concurrent.TimeoutException
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.delay
import network.AscensionException
import app.util.AppUtils
import app.util.ToastUtils
import lanmetor.tool.mycard.R

/**
 * A coroutine that attempts to log the user in and manipulate the UI properly.
 * Failures on network are also considered.
 */
class LoginAttemptCoroutine(
    private val dialog: LoginDialog,
    private val username: String,
    private val password: String,
) {

    /**
     * The minimal time in millis that the loading state should be shown.
     */
    private val delay = 2200L

    /**
     * Execute the login attempt.
     */
    suspend fun run() {
        val start = System.currentTimeMillis()
        LoginDialog.showLoading(dialog, true)
        val result = (dialog.client.value as LoginClient).login(username, password)
        val duration = System.currentTimeMillis() - start
        // For example, a reply after 800 ms leaves 1400 ms to wait, while a reply after 3000 ms
        // gives a negative value and no wait. This keeps the loading state from flickering.
        val remaining = delay - duration
        if (remaining > 0) {
            delay(remaining)
        }
        result.onSuccess {
            ToastUtils.show(R.string.log_in_succeeded)
            // The dialog is dismissed before the callback runs, so the callback sees it already
            // gone.
            dialog.dismissNow()
            dialog.onDismiss?.invoke()
        }.onFailure {
            LoginDialog.showLoading(dialog, false)
            // InvalidCredentialsException is a subclass of AscensionException, so it must be
            // matched first. Otherwise the message would show a 409 error code.
            ToastUtils.show(when (it) {
                is TimeoutException, is SocketTimeoutException -> R.string.request_timed_out
                is LoginClient.InvalidCredentialsException -> R.string.username_or_pwd_incorrect
                is AscensionException -> AppUtils.formatString(R.string.format_error_code, it.statusCode.value)
                is TimeoutCancellationException -> R.string.request_timed_out
                else -> AppUtils.formatString(R.string.format_unexpected_error, it.message)
            }, 1)
        }
    }
}
