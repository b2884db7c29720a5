package util

import java.io.Closeable

/**
 * Closes together every resource registered with it.
 */
class ResourceScope : Closeable {

    private val resources = mutableListOf<Closeable>()

    fun register(resource: Closeable) {
        resources.add(resource)
    }

    override fun close() {
        resources.forEach { it.close() }
        resources.clear()
    }
}
