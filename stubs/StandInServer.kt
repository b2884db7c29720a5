// Stand-in for the duel platform's servers, the pre-release card site and the update service, for
// runs and tests on this machine only. It is none of them: it answers each request the app makes
// from its own data. It serves the live duel list WebSocket (`?filter=started`), sending "init" on
// connect and "create" / "delete" as duels are added or removed while a client watches; sign-in
// (409 on a wrong password), each user's avatar, the arena user query and the ranking by points,
// the match statistics and the match request (Basic credentials checked against its users), the
// latest build, and the pre-release page with its zip. Started, it points the app at itself through the
// `lanmetor.server` setting (app.core.Servers).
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
import okio.Buffer
import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.io.Closeable
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.CopyOnWriteArrayList
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream
import javax.imageio.ImageIO

class StandInServer : Closeable {

    private val server = MockWebServer()

    /** The started duels, in the list's own JSON form. */
    val duels = CopyOnWriteArrayList<JsonObject>()

    private val watchers = CopyOnWriteArrayList<WebSocket>()

    /** Accounts by username: password and display name. */
    val users = mutableMapOf("alice" to ("secret" to "Alice A."), "bob" to ("hunter2" to "bob"))

    /** Arena players by name: rank is their place by points. */
    val players = mutableMapOf(
        "alice" to Stats(1520.5, 300, 40, 25, 14, 1),
        "bob" to Stats(1480.0, 120, 30, 12, 17, 1),
        "carol" to Stats(1610.25, 900, 80, 50, 28, 2),
    )

    /** A silent list accepts watchers but never sends them anything. */
    var silent = false

    /** The build the update service offers. */
    var latestBuild = 11

    /** The expected wait of an athletic match, in seconds. */
    var expectedWait = 42.5f

    /** The room a match request gets. */
    var matchRoom = Triple("127.0.0.1", 7911, "M#room1")

    class Stats(val pt: Double, val exp: Int, val total: Int, val wins: Int, val losses: Int, val draws: Int)

    /** Starts on a free local port and returns its address, which the app now uses. */
    fun start(): String {
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest): MockResponse = when {
                request.getHeader("Upgrade") == "websocket" && request.path == "/?filter=started" ->
                    MockResponse().withWebSocketUpgrade(DuelListSocket())
                request.path == "/accounts/signin" -> signIn(form(request.body.readUtf8()))
                request.path!!.startsWith("/avatar/") -> avatar(request.path!!.removePrefix("/avatar/").removeSuffix(".png"))
                request.path!!.startsWith("/ygopro/arena/user?") -> player(query(request)["username"])
                request.path!!.startsWith("/ygopro/arena/users") -> json(ranking().toString())
                request.path == "/ygopro/match/stats/athletic" -> MockResponse().setBody(expectedWait.toString())
                request.path!!.startsWith("/ygopro/match") -> match(request.getHeader("Authorization"))
                request.path == "/mycard/latest" -> json(latestBuildJson())
                request.path == "/pre" -> MockResponse().setBody(preReleasePage)
                request.path == "/pre/ygosrv233-pre-mobile.zip" -> MockResponse().setBody(Buffer().write(preReleaseZip()))
                else -> MockResponse().setResponseCode(404)
            }
        }
        server.start()
        val address = "http://127.0.0.1:${server.port}"
        System.setProperty("lanmetor.server", address)
        return address
    }

    private fun json(body: String) = MockResponse().setHeader("Content-Type", "application/json").setBody(body)

    private fun form(body: String) = body.split('&').filter { '=' in it }.associate {
        URLDecoder.decode(it.substringBefore('='), "UTF-8") to URLDecoder.decode(it.substringAfter('='), "UTF-8")
    }

    private fun query(request: RecordedRequest) = form(request.path!!.substringAfter('?', ""))

    private fun userJson(username: String) = buildJsonObject {
        put("active", true)
        put("admin", false)
        put("avatar", "http://127.0.0.1:${server.port}/avatar/$username.png")
        put("created_at", "2020-01-01T08:00:00Z")
        put("email", "$username@example.org")
        put("id", username.hashCode() and 0xffff)
        put("name", users.getValue(username).second)
        put("username", username)
    }

    private fun signIn(form: Map<String, String>): MockResponse {
        val account = users[form["account"]]
        if (account == null || account.first != form["password"]) return MockResponse().setResponseCode(409)
        return json(buildJsonObject { put("token", "token-" + form["account"]); put("user", userJson(form["account"]!!)) }.toString())
    }

    /** A user's avatar, drawn on each request: a square in a colour taken from the username. */
    private fun avatar(username: String): MockResponse {
        if (username !in users) return MockResponse().setResponseCode(404)
        val image = BufferedImage(48, 48, BufferedImage.TYPE_INT_RGB)
        image.createGraphics().apply { color = Color(username.hashCode() and 0xffffff); fillRect(0, 0, 48, 48); dispose() }
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
        return MockResponse().setHeader("Content-Type", "image/png").setBody(Buffer().write(png))
    }

    private fun ranking() = buildJsonArray {
        players.entries.sortedByDescending { it.value.pt }.forEachIndexed { index, (name, stats) ->
            add(playerJson(name, stats, index + 1))
        }
    }

    private fun playerJson(name: String, stats: Stats, rank: Int) = buildJsonObject {
        put("name", name)
        put("rank", rank)
        put("pt", stats.pt)
        put("exp", stats.exp)
        put("total", stats.total)
        put("wins", stats.wins)
        put("losses", stats.losses)
        put("draws", stats.draws)
    }

    private fun player(name: String?): MockResponse {
        if (name !in players) return MockResponse().setResponseCode(404)
        return json(ranking().first { (it as JsonObject)["name"]!!.let { n -> (n as JsonPrimitive).content } == name }.toString())
    }

    private fun match(authorization: String?): MockResponse {
        val credentials = authorization?.removePrefix("Basic ")?.let { String(Base64.getDecoder().decode(it)) }
        val account = users[credentials?.substringBefore(':')]
        if (account == null || account.first != credentials!!.substringAfter(':')) return MockResponse().setResponseCode(401)
        return json(buildJsonObject {
            put("address", matchRoom.first)
            put("password", matchRoom.third)
            put("port", matchRoom.second)
        }.toString())
    }

    private fun latestBuildJson() = buildJsonObject {
        put("binary", buildJsonObject { put("fsize", 1024) })
        put("build", latestBuild.toString())
        put("changelog", "Build $latestBuild")
        put("direct_install_url", "http://127.0.0.1/app.apk")
        put("installUrl", "http://127.0.0.1/app.apk")
        put("install_url", "http://127.0.0.1/app.apk")
        put("name", "MyCard Tool")
        put("update_url", "http://127.0.0.1/update")
        put("updated_at", 1700000000L)
        put("version", "1.$latestBuild")
        put("versionShort", "1.$latestBuild")
    }.toString()

    /** The pre-release zip: the card file under expansions/. */
    fun preReleaseZip(): ByteArray = ByteArrayOutputStream().also { bytes ->
        ZipOutputStream(bytes).use {
            it.putNextEntry(ZipEntry("expansions/"))
            it.closeEntry()
            it.putNextEntry(ZipEntry("expansions/ygo233.com-pre-release.ypk"))
            it.write(PRE_RELEASE_CARDS)
            it.closeEntry()
        }
    }.toByteArray()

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

    /** The pre-release page in the shape the app reads: the zip's link, and the notes' list. */
    var preReleasePage = """<html><body>
            |<a href="https://ygo233.com/pre/ygosrv233-pre-mobile.zip">download</a>
            |<ul class="auto-generated">
            |<li>New cards of the next pack</li>
            |</ul>
            |</body></html>""".trimMargin()

    companion object {
        val PRE_RELEASE_CARDS = "pre-release cards".toByteArray()
    }

    private inner class DuelListSocket : WebSocketListener() {
        override fun onOpen(webSocket: WebSocket, response: Response) {
            watchers.add(webSocket)
            if (!silent) webSocket.send(buildJsonObject { put("event", "init"); put("data", buildJsonArray { duels.forEach { add(it) } }) }.toString())
        }

        override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
            watchers.remove(webSocket)
        }

        override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
            watchers.remove(webSocket)
        }
    }
}
