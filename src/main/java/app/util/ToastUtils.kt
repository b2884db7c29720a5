package app.util

import android.widget.Toast
import androidx.annotation.StringRes
import app.core.AppHolder
import lanmetor.tool.mycard.R

/**
 * Shows toasts through the application context.
 */
object ToastUtils {

    @JvmStatic
    @JvmOverloads
    fun show(text: CharSequence?, duration: Int = Toast.LENGTH_SHORT) {
        Toast.makeText(AppHolder.app, text, duration).show()
    }

    /** Shows an unexpected failure with its message. */
    @JvmStatic
    fun showError(error: Throwable) {
        show(AppHolder.app.getString(R.string.format_unexpected_error, error.message))
    }

    /** Shows a string resource given as an Int, or any other message as its text. */
    fun show(message: Any?, duration: Int) {
        if (message is Int) show(message, duration) else show(message?.toString(), duration)
    }

    @JvmStatic
    @JvmOverloads
    fun show(@StringRes res: Int, duration: Int = Toast.LENGTH_SHORT) {
        show(AppHolder.app.getText(res), duration)
    }
}
