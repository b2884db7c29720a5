package network

import io.ktor.http.HttpStatusCode

/**
 * A request the server answered with a failing status.
 */
open class AscensionException(val statusCode: HttpStatusCode) : Exception("HTTP ${statusCode.value}")
