// Stand-in for the duel platform's servers, for runs and tests on this machine only: it serves
// the live duel list WebSocket (`?filter=started`) from its own list of duels, sending "init" on
// connect and "create" / "delete" as duels are added or removed while a client watches. It is not
// the platform's server. Started, it points the app at itself through the `lanmetor.server`
// setting (app.core.Servers).
package stubs

import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.buildJsonArray
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.put
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import java.io.Closeable
import java.util.concurrent.CopyOnWriteArrayList

class StandInServer : Closeable {

    private val server = MockWebServer()

    /** The started duels, in the list's own JSON form. */
    val duels = CopyOnWriteArrayList<JsonObject>()

    private val watchers = CopyOnWriteArrayList<WebSocket>()

    /** Starts on a free local port and returns its address, which the app now uses. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.getHeader("Upgrade") == "websocket" && request.path == "/?filter=started" ->
                    MockResponse().withWebSocketUpgrade(DuelListSocket())
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        val address = "http://127.0.0.1:${server.port}"
        System.setProperty("lanmetor.server", address)
        return address
    }

    fun addDuel(id: String, arena: String, firstPlayer: String, secondPlayer: String): JsonObject {
        val duel = buildJsonObject {
            put("id", id)
            put("arena", arena)
            put("start_time", System.currentTimeMillis())
            put("users", buildJsonArray {
                add(buildJsonObject { put("username", firstPlayer); put("pos", 0) })
                add(buildJsonObject { put("username", secondPlayer); put("pos", 1) })
            })
        }
        duels.add(duel)
        broadcast(buildJsonObject { put("event", "create"); put("data", duel) }.toString())
        return duel
    }

    fun removeDuel(id: String) {
        duels.removeIf { (it["id"] as JsonPrimitive).content == id }
        broadcast(buildJsonObject { put("event", "delete"); put("data", id) }.toString())
    }

    /** Sends a text frame as it is to every client that watches. */
    fun broadcast(text: String) {
        watchers.forEach { it.send(text) }
    }

    /** Goes away: says so to each client that watches ("going away"), then stops. */
    override fun close() {
        watchers.forEach { it.close(1001, null) }
        val end = System.currentTimeMillis() + 3000
        while (watchers.isNotEmpty() && System.currentTimeMillis() < end) Thread.sleep(20)
        server.shutdown()
    }

    private inner class DuelListSocket : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            watchers.add(webSocket)
            webSocket.send(buildJsonObject { put("event", "init"); put("data", buildJsonArray { duels.forEach { add(it) } }) }.toString())
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            watchers.remove(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            watchers.remove(webSocket)
        }
    }
}
