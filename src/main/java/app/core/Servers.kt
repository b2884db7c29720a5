package app.core

/**
 * The one setting that points the platform's servers at another host: the system property
 * `lanmetor.server` (for example `http://127.0.0.1:8080`). Unset, every address stays as written.
 */
object Servers {

    @JvmStatic
    fun url(address: String): String {
        val server = System.getProperty("lanmetor.server") ?: return address
        val scheme = address.substringBefore("://")
        val path = address.substringAfter("://").dropWhile { it != '/' }
        val base = server.substringAfter("://")
        return (if (scheme.startsWith("ws")) "ws" else "http") + "://" + base + path
    }
}
