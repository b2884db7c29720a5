/*
 * Connects a DuelDetailsActivity to DuelMonitorService. Once the service is bound, it hands the
 * player loader to the activity, registers itself as a duel monitor listener, observes the status
 * and starts a job for each player. From then on it keeps the activity's ended flag in step with
 * the monitor's duel list and refreshes the screen when that flag changes.
 */
package lanmetor.tool.mycard.main.detail

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import androidx.lifecycle.lifecycleScope
import app.duel.monitor.DuelMonitorClient
import app.duel.monitor.DuelMonitorListener
import app.tags.BindPlayerInfoJob
import app.tags.ServiceUnbindObserver
import app.ui.LiveDataDispatcher
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.monitor.DuelMonitorService
import model.Duel

/**
 * Joins the details screen to the duel monitor: the players' numbers from its loader, and the
 * duel's state while the monitor reports it.
 */
class DuelDetailsPanel(private val activity: DuelDetailsActivity) : ServiceConnection, DuelMonitorListener {

    override fun onServiceConnected(name: ComponentName?, service: IBinder) {
        // The cast throws for any binder other than a DuelMonitorBinder.
        val binder = service as DuelMonitorService.DuelMonitorBinder
        activity.playerInfoLoader = binder.loader
        // When listeners is null, the panel is not registered and receives no onInit or deletion
        // calls.
        binder.monitorRegistry.listeners?.add(this)
        binder.registry.status.observe(activity, LiveDataDispatcher(activity, 2))
        activity.lifecycle.addObserver(ServiceUnbindObserver(service, this, activity))
        for (position in 0..1) {
            activity.lifecycleScope.launch { BindPlayerInfoJob(activity, position)() }
        }
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }

    override fun onInit(client: DuelMonitorClient) {
        // The duel has ended when no live duel has its id, so an empty list counts as ended.
        activity.ended = client.duels.none { it.id == activity.duel.id }
        activity.refreshState()
    }

    override fun onDuelCreated(duel: Duel) {
    }

    override fun onDuelDeleted(duel: Duel) {
        // Matches by id alone, so deletions of other duels are ignored.
        if (duel.id == activity.duel.id) {
            activity.ended = true
            activity.refreshState()
        }
    }

    override fun onCleared() {
    }
}
