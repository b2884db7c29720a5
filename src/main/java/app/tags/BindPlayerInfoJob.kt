package app.tags

import android.content.Intent
import android.transition.TransitionManager
import app.core.AppHolder
import com.google.android.material.transition.platform.MaterialSharedAxis
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity

/**
 * Loads the info of the player at [position] if needed, binds it and broadcasts a refresh of the duel.
 */
class BindPlayerInfoJob(
    private val activity: DuelDetailsActivity,
    private val position: Int,
) {

    /**
     * Binding and the broadcast happen only after a successful query, so a failed load leaves the
     * current views and listeners untouched.
     */
    suspend operator fun invoke() {
        val succeed = activity.playerInfoLoader.queryPlayerInfo(activity.duel, position, forceRefresh = false)
        if (!succeed) return
        // The transition must begin before binding so the changes made by bindPlayerInfo are
        // animated.
        TransitionManager.beginDelayedTransition(activity.playerBindingAt(position).root, MaterialSharedAxis(0, true))
        activity.bindPlayerInfo(position)

        // Broadcast a refresh of this duel
        val duel = activity.duel
        val context = AppHolder.app
        val intent = Intent("example.action.REFRESH")
        intent.putExtra("example.extra.ACTION", 1)
        intent.putExtra("example.extra.DUEL_ID", duel.id)
        intent.putExtra("example.extra.PAYLOAD", 2)
        context.sendBroadcast(intent)
    }
}
