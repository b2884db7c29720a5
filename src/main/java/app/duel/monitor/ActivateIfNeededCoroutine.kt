/*
 * Opens a websocket to the duel feed, applies its JSON events to the client's duel list, and turns
 * the way the session ends into a numeric status. The outer coroutine posts status 16 and checks
 * for an active network. It then runs the frame handler inside the socket session until the
 * session ends or throws. The handler changes client.duels, FollowCache and
 * PushNotifier.pendingPushes, and notifies listeners on the main thread. After the session, duels
 * are stashed in FollowCache and pending pushes are marked suffocated, so the next "init" event
 * can restore or drop them.
 */
package app.duel.monitor

import android.accounts.NetworkErrorException
import app.follow.FollowCache
import app.push.PushNotifier
import app.util.AppUtils
import io.ktor.client.plugins.websocket.DefaultClientWebSocketSession
import io.ktor.client.plugins.websocket.webSocket
import io.ktor.http.HttpMethod
import io.ktor.utils.io.charsets.decode
import io.ktor.utils.io.core.buildPacket
import io.ktor.utils.io.core.writeFully
import io.ktor.websocket.Frame
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.channels.ClosedReceiveChannelException
import kotlinx.coroutines.isActive
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import java.net.SocketException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.util.concurrent.CancellationException

// ------------------------------------------------------------
// Coroutine: activateIfNeeded — opens the duel websocket and reports the outcome as a status
// ------------------------------------------------------------

internal class ActivateIfNeededCoroutine(private val client: DuelMonitorClient) {
    internal suspend operator fun invoke() {
        client.status.postValue(16)
        // runCatching holds any throwable from the network check or the session, cancellation
        // included, so the cleanup below still runs and the failure becomes a status instead of
        // propagating.
        val failure = runCatching {
            // With no active network this fails fast, and the status below becomes 55.
            if (client.connectivityManager.value.activeNetwork == null) throw NetworkErrorException()
            client.httpClient.webSocket(
                HttpMethod.Get,
                "tiramisu.moecube.com",
                8923,
                "?filter=started"
            ) { FrameHandlerCoroutine(client)(this) }
        }.exceptionOrNull()
        // Once the session is over, this resets the reconnect counter and cancels any pending
        // message 1 posted by the frame handler.
        client.reconnectAttempt = -1
        client.lastUpdateTime = System.currentTimeMillis()
        client.handler.removeMessages(1)
        // Only duels that have a player, or a createdAt other than -1, are cached by id, so the
        // next "init" can copy those fields onto freshly parsed duels.
        for (duel in client.duels) {
            if (duel.playerA != null || duel.playerB != null || duel.createdAt != -1L) {
                FollowCache.cachedDuels().put(duel.id, duel)
            }
        }

        // Invalidate all pending pushes
        for (entry in PushNotifier.pendingPushes.entries) {
            // Every pending push is suspended here; "init" clears the flag for pushes whose duel
            // still exists and removes the rest.
            entry.value.isSuffocated = true
        }
        failure?.printStackTrace()
        // Map the failure (or its absence) to a status code
        val newStatus = if (failure is TimeoutCancellationException || failure is SocketTimeoutException || failure is DuelMonitorClient.ConnectionTimeoutException) 54
            else if (failure == null || failure is CancellationException || failure is ClosedReceiveChannelException) 49
            else if (failure is NetworkErrorException) 55
            else if (failure is SocketException || failure is UnknownHostException) {
                if (failure.message?.contains("reset") == true) 57 else 56
            } else { 63 }
        client.status.postValue(newStatus)
    }

    internal class FrameHandlerCoroutine(private val client: DuelMonitorClient) {
        internal suspend operator fun invoke(session: DefaultClientWebSocketSession) {
            // Message 1 is first scheduled 5 s after the socket opens; once status is 32 it is
            // pushed out to 10 minutes.
            client.handler.sendEmptyMessageDelayed(1, 5000L)
            while (session.isActive) {
                // receive throws ClosedReceiveChannelException when the socket closes, which ends
                // the loop through the caller's runCatching and maps to 49.
                val ws = session.incoming.receive()
                // Frames that are not text are skipped.
                if (ws is Frame.Text) handleFrame(ws)
            }
        }

        private suspend fun handleFrame(frame: Frame.Text) {
            // While status is 32, each text frame moves message 1 back to 10 minutes from now.
            if (client.status.value == 32) {
                client.handler.removeMessages(1)
                client.handler.sendEmptyMessageDelayed(1, 600000L)
            }
            // A fragmented frame throws, which ends the whole session; the error maps to status
            // 63.
            if (!frame.fin) throw IllegalArgumentException("Text could be only extracted from non-fragmented frame")
            val decoderObject = Charsets.UTF_8.newDecoder()
            val packet = buildPacket { writeFully(frame.data) }

            // Process frame data
            val data = decoderObject.decode(packet, Int.MAX_VALUE)
            // The frame is read as UTF-8 and parsed into a generic JSON tree; malformed JSON also
            // throws and ends the session.
            val jsonObject = Json.decodeFromString(JsonElement.serializer(), data)

            when (val event = client.getString(jsonObject, "event")) {
                "create" -> {
                    val duelObj = jsonObject.jsonObject.getValue("data").jsonObject
                    val duel = client.parseDuel(duelObj, client.getArray(duelObj, "users"))
                    // Stamping the receipt time makes this duel qualify for FollowCache if the
                    // socket later drops.
                    duel.createdAt = System.currentTimeMillis()
                    client.duels.add(duel)
                    client.listeners?.let { listeners ->
                        withContext(Dispatchers.Main) { listeners.forEach { it.onDuelCreated(duel) } }
                    }
                }

                "delete" -> {
                    val id = client.getString(jsonObject, "data")
                    val idx = client.duels.indexOfFirst { it.id == id }
                    // A delete for an id not in the list is ignored.
                    if (idx == -1) return
                    val duel = client.duels.removeAt(idx)
                    duel.removedAt = System.currentTimeMillis()
                    FollowCache.cachedDuels().remove(duel.id)
                    PushNotifier.INSTANCE.cancelNotification(duel)
                    client.listeners?.let { listeners ->
                        withContext(Dispatchers.Main) { listeners.forEach { it.onDuelDeleted(duel) } }
                    }
                }

                "init" -> {
                    val initialDuels = client.getArray(jsonObject, "data").map { element ->
                        client.parseDuel(element, client.getArray(element, "users"))
                    }
                    client.duels.clear()
                    client.duels.addAll(initialDuels)
                    for (duel in client.duels) {
                        val cached = FollowCache.cachedDuels().get(duel.id)
                        // Player fields and createdAt saved before a disconnect are carried over
                        // to the matching fresh duel.
                        if (cached != null && duel.id == cached.id) {
                            duel.playerA = cached.playerA
                            duel.playerB = cached.playerB
                            duel.createdAt = cached.createdAt
                        }
                    }
                    // The cache is emptied after restoring, so entries from earlier sessions do
                    // not pile up.
                    FollowCache.cachedDuels().clear()

                    // Reconcile all pending push notifications against the fresh duel state
                    val freshDuels = client.duels
                    val pendingIter = PushNotifier.pendingPushes.entries.iterator()
                    while (pendingIter.hasNext()) {
                        val entry = pendingIter.next().value
                        // indexOf matches through the duel type's equals; a matched entry is
                        // re-enabled and bound to the fresh instance, and an unmatched one is
                        // removed.
                        val matchIdx = freshDuels.indexOf(entry.duel)
                        if (matchIdx != -1) {
                            entry.isSuffocated = false
                            entry.duel = freshDuels[matchIdx]
                        } else {
                            pendingIter.remove()
                        }
                    }

                    // Marks the list as loaded, posts status 32 and extends message 1 to 10
                    // minutes.
                    client.loaded = true
                    client.status.postValue(32)
                    client.handler.removeMessages(1)
                    client.handler.sendEmptyMessageDelayed(1, 600000L)
                    client.listeners?.let { listeners ->
                        withContext(Dispatchers.Main) { listeners.forEach { it.onInit(client) } }
                    }
                }

                else -> AppUtils.log("unknown event: $event", 0, 2)
            }
        }
    }
}
