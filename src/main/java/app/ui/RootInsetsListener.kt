package app.ui

import android.view.View
import android.view.WindowInsets
import androidx.core.view.WindowInsetsCompat
import lanmetor.tool.mycard.main.MineFragment

/**
 * Pads the account page for the system bars, and for the navigation bar the activity measured.
 */
class RootInsetsListener(private val root: View, private val fragment: MineFragment) : View.OnApplyWindowInsetsListener {
    override fun onApplyWindowInsets(v: View, insets: WindowInsets): WindowInsets {
        val bars = WindowInsetsCompat.toWindowInsetsCompat(insets).getInsets(WindowInsetsCompat.Type.systemBars())
        val navBarHeight = fragment.viewModel.navigationBarHeight.value ?: 0
        root.setPadding(bars.left, bars.top, bars.right, maxOf(bars.bottom, navBarHeight))
        return insets
    }
}
