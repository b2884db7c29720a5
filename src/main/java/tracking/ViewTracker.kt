package tracking

import android.view.View

/**
 * Keeps items whose views are still on screen until those views leave it: [check] dismisses each
 * tracked item whose view is detached.
 */
class ViewTracker {

    interface Callback {
        fun getView(): View
        fun isDetached(): Boolean
        fun onDismissed()
    }

    private val callbacks = mutableListOf<Callback>()

    fun track(callback: Callback) {
        callbacks += callback
        check()
    }

    fun check() {
        callbacks.filter { it.isDetached() }.forEach {
            callbacks.remove(it)
            it.onDismissed()
        }
    }
}
