/*
 * Decides which newly created duels get a push notification, and when. start fills
 * PushNotifier.criteriaList from the push preferences, and onDuelCreated reads it. A new duel
 * first has its players' info loaded, then the first enabled matching criterion is stored in
 * PushNotifier's pendingPushes and post is scheduled on the main handler. post only goes ahead
 * while that entry is still pending. The pushed set links post to onDuelDeleted, which shows a
 * separate result notification and schedules its removal.
 */
package app.push

import android.os.SystemClock
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.core.AppHolder
import app.duel.monitor.DuelMonitorClient
import app.duel.monitor.DuelMonitorListener
import app.settings.push.PushPrefs
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import lanmetor.tool.mycard.R
import model.Duel
import player.follow.PlayerInfoLoaderClient
import player.follow.QueryAllPlayerInfo

/**
 * Pushes the duels that start and match an enabled criterion: it loads the saved criteria and the
 * channel, loads a new duel's players, and posts its notification after the criterion's delay.
 * When a pushed duel ends, a result notification says so for a minute.
 */
class DuelPushListener(private val scope: CoroutineScope, private val loader: PlayerInfoLoaderClient) : DuelMonitorListener {

    /**
     * Ids whose push was posted; onDuelDeleted acts only on ids it can remove from here, so each
     * pushed duel gets at most one result notification.
     */
    private val pushed = mutableSetOf<String>()

    /** Loads the criteria and the channel, and starts the expiry task; once. */
    fun start() {
        // The flag lives on PushNotifier, so a second call does not reload the criteria or post
        // the expiry task twice.
        if (PushNotifier.ready) return
        val preferences = PushNotifier.INSTANCE.preferences
        // Each stored value must be a JSON string of one DuelCriteria; a non-string value fails
        // the cast and malformed JSON throws. The list follows the map's iteration order, which
        // decides which criterion firstOrNull picks later.
        PushNotifier.criteriaList = preferences.all.values.map { Json.decodeFromString(DuelCriteria.serializer(), it as String) }.toMutableList()
        // The channel id "duel_push" must be the same one the result builder in onDuelDeleted
        // uses.
        NotificationManagerCompat.from(AppHolder.app).createNotificationChannel(
            NotificationChannelCompat.Builder("duel_push", NotificationManagerCompat.IMPORTANCE_HIGH)
                .setName(AppHolder.app.getString(R.string.duel_push)).build()
        )
        PushNotifier.ready = true
        PushNotifier.INSTANCE.mainHandler.post(PushNotifier.cancelExpiredTask)
    }

    /**
     * Does nothing, so duels already running when the monitor starts are never pushed.
     */
    override fun onInit(client: DuelMonitorClient) {
    }

    override fun onDuelCreated(duel: Duel) {
        // Read once per duel: a duel created while pushes are off is not pushed after they are
        // turned back on.
        if (PushPrefs.getPrefs().getBoolean("notification_disabled", false)) return
        scope.launch {
            // The players' info is loaded before matching because RankRange.matches returns false
            // when a player, and so a rank, is missing; a false result drops the duel.
            if (!QueryAllPlayerInfo(loader, duel, false)(this)) return@launch
            withContext(Dispatchers.Main) {
                // The first enabled match wins, and its delay is the one used.
                val criteria = PushNotifier.criteriaList.firstOrNull { it.enabled && it.matches(duel) } ?: return@withContext
                // post proceeds only while this entry exists, so removing it cancels the push.
                PushNotifier.INSTANCE.pendingPushes[duel.id] = PushNotifier.PendingPush(duel, criteria, false, 4)
                // Example: a 3-minute delay seen 60 s after the start gives 180000 - 60000 =
                // 120000 ms; once the delay has passed, wait is negative.
                val wait = duel.startTimestamp + criteria.pushDelay * 60_000L - System.currentTimeMillis()
                // The wall-clock wait is added to the uptime clock, which postAtTime uses; the
                // duel id is the token that lets this runnable be removed.
                PushNotifier.INSTANCE.mainHandler.postAtTime({ post(duel) }, duel.id, SystemClock.uptimeMillis() + maxOf(0, wait))
            }
        }
    }

    private fun post(duel: Duel) {
        PushNotifier.INSTANCE.pendingPushes.remove(duel.id) ?: return
        pushed += duel.id
        val content = AppUtils.formatString(R.string.format_push_content, AppHolder.formatTime(duel.startTimestamp))
        // Tag duel.id with id 2276, while the result uses 2277, so both notifications can exist
        // side by side.
        PushNotifier.INSTANCE.notificationManager.notify(duel.id, 2276, PushNotifier.INSTANCE.buildNotification(duel, content))
    }

    override fun onDuelDeleted(duel: Duel) {
        if (!pushed.remove(duel.id)) return
        val result = NotificationCompat.Builder(AppHolder.app, "duel_push")
            .setSmallIcon(R.drawable.ic_sword_cross)
            .setContentTitle(AppUtils.formatString(R.string.format_duel_ended, duel.firstPlayer, duel.secondPlayer))
            .build()
        PushNotifier.INSTANCE.notificationManager.notify(duel.id, 2277, result)
        // RemoveResultTask runs one minute later on the same handler.
        PushNotifier.INSTANCE.mainHandler.postDelayed(RemoveResultTask(duel), 60_000L)
    }

    /**
     * Pending entries and the pushed set are kept here.
     */
    override fun onCleared() {
    }
}
