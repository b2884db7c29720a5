package lanmetor.tool.mycard.util

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.io.Closeable

/**
 * A client that closes itself when its owner is destroyed.
 */
abstract class BaseClient(owner: LifecycleOwner) : Closeable {
    init {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) = close()
        })
    }
}
