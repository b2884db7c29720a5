package app.core

import io.ktor.client.HttpClientConfig
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.takeFrom

/**
 * The one setting that points the platform's servers at another host: the system property
 * `lanmetor.server` (for example `http://127.0.0.1:8080`). Unset, every address stays as written.
 */
object Servers {

    /**
     * Points every request of the client being configured at the set host.
     */
    @JvmStatic
    fun redirect(config: HttpClientConfig<*>) {
        if (System.getProperty("lanmetor.server") == null) return
        config.install("lanmetor.server") {
            requestPipeline.intercept(HttpRequestPipeline.Before) {
                context.url.takeFrom(url(context.url.buildString()))
            }
        }
    }

    @JvmStatic
    fun url(address: String): String {
        val server = System.getProperty("lanmetor.server") ?: return address
        val scheme = address.substringBefore("://")
        val path = address.substringAfter("://").dropWhile { it != '/' }
        val base = server.substringAfter("://")
        return (if (scheme.startsWith("ws")) "ws" else "http") + "://" + base + path
    }
}
