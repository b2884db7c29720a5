package app.core

import io.ktor.client.HttpClientConfig
import io.ktor.client.request.HttpRequestPipeline
import io.ktor.http.URLProtocol
import io.ktor.http.Url

/**
 * The one setting that points the platform's servers at another host: the system property
 * `lanmetor.server` (for example `http://127.0.0.1:8080`). Unset, every address stays as written.
 */
object Servers {

    /**
     * Points every request of the client being configured at the set host, keeping path and query.
     */
    @JvmStatic
    fun redirect(config: HttpClientConfig<*>) {
        val server = Url(System.getProperty("lanmetor.server") ?: return)
        config.install("lanmetor.server") {
            requestPipeline.intercept(HttpRequestPipeline.Before) {
                context.url.protocol = if (context.url.protocol.name.startsWith("ws")) URLProtocol.WS else URLProtocol.HTTP
                context.url.host = server.host
                context.url.port = server.port
            }
        }
    }
}
