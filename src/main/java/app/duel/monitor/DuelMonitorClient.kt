package app.duel.monitor

import android.content.Context
import android.net.ConnectivityManager
import android.os.Handler
import android.os.Looper
import android.util.ArraySet
import androidx.lifecycle.MutableLiveData
import app.core.Servers
import io.ktor.client.HttpClient
import io.ktor.client.engine.okhttp.OkHttp
import io.ktor.client.plugins.websocket.WebSockets
import kotlinx.coroutines.Job
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import model.Duel
import java.util.concurrent.CancellationException

/**
 * The state of the duel list session: its status, the duels and who listens to them.
 */
class DuelMonitorClient(context: Context) {

    @JvmField
    val status = MutableLiveData<Int>()

    @JvmField
    val duels: MutableList<Duel> = mutableListOf()

    /** Whether an "init" has filled the list. */
    @JvmField
    var loaded = false

    @JvmField
    var listeners: ArraySet<DuelMonitorListener>? = ArraySet()

    /** When the last session ended. */
    @JvmField
    var lastUpdateTime = -1L

    @JvmField
    var reconnectAttempt = -1

    val connectivityManager = lazy { context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager }

    val httpClient = HttpClient(OkHttp) {
        install(WebSockets)
        Servers.redirect(this)
    }

    /** The running session, which message 1 ends when it stalls. */
    var session: Job? = null

    val handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: android.os.Message) {
            if (msg.what == 1) session?.cancel(ConnectionTimeoutException())
        }
    }

    class ConnectionTimeoutException : CancellationException("The duel list stopped answering")

    fun getString(element: JsonElement, key: String): String = element.jsonObject.getValue(key).jsonPrimitive.content

    fun getArray(element: JsonElement, key: String): JsonArray = element.jsonObject.getValue(key).jsonArray

    /**
     * A duel of the list: id, arena, start time, and its users with their positions 0 and 1.
     */
    fun parseDuel(element: JsonElement, users: JsonArray): Duel {
        val names = arrayOfNulls<String>(2)
        for (user in users) {
            names[getString(user, "pos").toInt()] = getString(user, "username")
        }
        return Duel(
            getString(element, "id"), getString(element, "arena"), "vs",
            names[0]!!, names[1]!!, getString(element, "start_time").toLong()
        )
    }
}
