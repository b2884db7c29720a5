/*
 * Sets the target view's height to the bottom system-bar inset each time insets are applied, so a
 * 48px navigation bar gives a 48px tall view, and passes the insets on unchanged to the caller.
 */
package app.ui

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.updateLayoutParams

class SystemBarsInsetsListener(private val target: View) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(
        v: View,
        insets: WindowInsets
    ): WindowInsets {
        val i = WindowInsetsCompat.toWindowInsetsCompat(insets)
        val barInsets = i.getInsets(WindowInsetsCompat.Type.systemBars())

        target.updateLayoutParams {
            height = barInsets.bottom
        }
        return insets
    }
}
