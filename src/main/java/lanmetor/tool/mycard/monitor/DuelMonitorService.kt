package lanmetor.tool.mycard.monitor

import android.app.Service
import android.content.Intent
import android.os.Binder
import android.os.IBinder
import app.duel.monitor.ActivateIfNeededCoroutine
import app.duel.monitor.DuelMonitorClient
import app.push.DuelPushListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import player.follow.PlayerInfoLoaderClient

/**
 * Keeps the platform's list of started duels live while the app runs: started, then bound by
 * MainActivity, it runs one duel list session at a time.
 */
class DuelMonitorService : Service() {

    val registry by lazy { DuelMonitorClient(this) }

    /** Loads the players' arena numbers. */
    val loader = PlayerInfoLoaderClient()

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    private val binder = DuelMonitorBinder()

    private val pushListener by lazy { DuelPushListener(scope, loader) }

    override fun onCreate() {
        super.onCreate()
        pushListener.start()
        registry.listeners?.add(pushListener)
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        restart()
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent): IBinder = binder

    /**
     * Starts a session unless one is running.
     */
    fun restart() {
        if (registry.session?.isActive == true) return
        registry.session = scope.launch { ActivateIfNeededCoroutine(registry)() }
    }

    /**
     * Ends the running session, whose end restarts it through the duel list's pending restart;
     * with none running, starts one.
     */
    fun forceRestart() {
        val session = registry.session
        if (session?.isActive == true) session.cancel() else restart()
    }

    override fun onDestroy() {
        scope.cancel()
        registry.handler.removeCallbacksAndMessages(null)
        registry.httpClient.close()
        loader.close()
        super.onDestroy()
    }

    inner class DuelMonitorBinder : Binder() {

        @JvmField
        val service = this@DuelMonitorService

        @JvmField
        val registry = service.registry

        @JvmField
        val monitorRegistry = registry

        @JvmField
        val loader = service.loader

        fun restart() = service.restart()

        fun forceRestart() = service.forceRestart()
    }
}
