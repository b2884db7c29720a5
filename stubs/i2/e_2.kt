// Stand-in for two minified statics: ViewBindings.findChildViewById (h) and the lifecycleScope
// extension (m), whose scope's launchWhenStarted and launchWhenCreated the tree calls as h and e.
package i2

import android.view.View
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.CoroutineScope

object e_2 {
    @JvmStatic
    fun <T : View> h(rootView: View, id: Int): T? = ViewBindings.findChildViewById(rootView, id)

    @JvmStatic
    fun m(owner: LifecycleOwner): Scope = Scope(owner.lifecycleScope)

    class Scope(private val scope: LifecycleCoroutineScope) : CoroutineScope by scope {
        @Suppress("DEPRECATION")
        fun h(block: suspend CoroutineScope.() -> Unit) = scope.launchWhenStarted(block)

        @Suppress("DEPRECATION")
        fun e(block: suspend CoroutineScope.() -> Unit) = scope.launchWhenCreated(block)
    }
}
