/*
 * Covers the duel push settings, reached from the duel list's config button. Saved criteria go
 * into PushNotifier.criteriaList and its preferences, and the settings list previews each
 * criterion as a sentence. A duel added to the server that matches a criterion is pushed as a
 * notification tagged with the duel's id, and removing the duel swaps that notification for
 * another under the same tag. Further tests check deletion, the refusal of a reversed rank range,
 * and unfollowing through the followed-player manager.
 */
package app.push

import android.app.NotificationManager
import android.content.Context
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.app.AlertDialog
import app.settings.push.CriteriaEditorDialog
import app.settings.push.FollowedPlayerManagerDialog
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import org.robolectric.shadows.ShadowDialog
import player.follow.FollowStore
import lanmetor.tool.mycard.Host
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.settings.SettingsActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class DuelPushTest {

    private val server = StandInServer()

    @Before
    fun start() = Host.start(server)

    @After
    fun stop() = server.close()

    /**
     * A getter, so each read in a waitFor loop sees the notifications posted so far.
     */
    private val notifications get() = shadowOf(
        RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    ).activeNotifications

    /** Opens the push settings from the duel list's config button. */
    private fun openSettings(): SettingsActivity {
        val main = Host.launchMain().get()
        // Robolectric stamps notifications with its own clock; the hourly expiry stays out of the test.
        PushNotifier.INSTANCE.mainHandler.removeCallbacks(PushNotifier.cancelExpiredTask)
        main.findViewById<android.view.View>(R.id.fab_config)!!.performClick()
        // Robolectric records the started SettingsActivity without creating it, so it is built
        // from the recorded intent.
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
    }

    /** Opens the criteria editor of the push settings. */
    private fun openEditor(): Pair<SettingsActivity, CriteriaEditorDialog> {
        val settings = openSettings()
        settings.binding.btnAddCriteria.performClick()
        Host.waitFor { settings.supportFragmentManager.findFragmentByTag("criteria-editor") != null }
        val editor = settings.supportFragmentManager.findFragmentByTag("criteria-editor") as CriteriaEditorDialog
        // Exists and resumed are waited for separately, so the binding is read only once the
        // dialog's view is up.
        Host.waitFor { editor.isResumed }
        return settings to editor
    }

    @Test
    fun aSavedCriterionPushesTheMatchingDuelAndItsEndCancelsIt() {
        val (settings, editor) = openEditor()
        // Only the end rank is set, and the untouched start rank shows as 1 in the preview [1, 1].
        editor.getPlayerBinding(0).etRankEnd.setText("1")
        editor.binding.btnConfirm.performClick()
        // The criterion is in the list as soon as confirm returns.
        assertEquals(1, PushNotifier.criteriaList.size)
        val criteria = settings.findViewById<RecyclerView>(R.id.rv_criteria)!!
        assertEquals(1, criteria.adapter!!.itemCount)
        Host.layOut(criteria)
        assertEquals("A player rank [1, 1].", criteria.getChildAt(0).findViewById<TextView>(R.id.tv_criteria_preview)!!.text.toString())
        // One stored entry for the one saved criterion.
        assertEquals(1, PushNotifier.INSTANCE.preferences.all.size)
        // carol is first: pushed; alice and bob are not.
        server.addDuel("d2", "athletic", "carol", "bob")
        server.addDuel("d3", "athletic", "alice", "bob")
        // d3 is checked only after d2's notification has appeared.
        Host.waitFor { notifications.any { it.tag == "d2" } }
        assertTrue(notifications.none { it.tag == "d3" })
        server.removeDuel("d2")
        // Its end cancels the push and posts the result.
        Host.waitFor { notifications.any { it.tag == "d2" && it.id == 2277 } }
        assertTrue(notifications.none { it.tag == "d2" && it.id == 2276 })
    }

    @Test
    fun thePreviewReadsBothPlayersConditionsAsASentenceAndDeleteRemovesTheCriterion() {
        val (settings, editor) = openEditor()
        editor.getPlayerBinding(0).etRankEnd.setText("1")
        // The second player requires a followed player or the tag rookie.
        editor.getPlayerBinding(1).swRequireFollowedPlayer.isChecked = true
        editor.getPlayerBinding(1).menuTag.setText("rookie")
        editor.binding.btnConfirm.performClick()
        val criteria = settings.findViewById<RecyclerView>(R.id.rv_criteria)!!
        Host.layOut(criteria)
        // Trace: the first player's condition reads "One player …", the second's "The other player
        // …"; each keeps its own period, so they join as ". and ".
        assertEquals(
            "One player rank [1, 1]. and The other player followed or tagged [rookie].",
            criteria.getChildAt(0).findViewById<TextView>(R.id.tv_criteria_preview)!!.text.toString()
        )
        // Deleted, after its confirm: gone from the list and from storage.
        criteria.getChildAt(0).findViewById<android.view.View>(R.id.btn_delete)!!.performClick()
        (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.waitFor { criteria.adapter!!.itemCount == 0 }
        // Deleting also removes the stored entry, so no preference is left.
        assertTrue(PushNotifier.INSTANCE.preferences.all.isEmpty())
    }

    @Test
    fun theEditorRefusesAnEndRankBeforeTheStartRank() {
        val (_, editor) = openEditor()
        editor.getPlayerBinding(0).etRankStart.setText("5")
        editor.getPlayerBinding(0).etRankEnd.setText("3")
        editor.binding.btnConfirm.performClick()
        // A start rank of 5 with an end rank of 3 is refused with a toast, and nothing is saved.
        assertEquals(editor.getString(R.string.invalid_rank_range), ShadowToast.getTextOfLatestToast())
        assertTrue(PushNotifier.criteriaList.isEmpty())
    }

    @Test
    fun aPlayerFollowedInTheManagerIsUnfollowedThroughItsList() {
        val settings = openSettings()
        settings.binding.btnManageFollowed.performClick()
        Host.waitFor { settings.supportFragmentManager.findFragmentByTag("followed-manager")?.isResumed == true }
        val manager = settings.supportFragmentManager.findFragmentByTag("followed-manager") as FollowedPlayerManagerDialog
        manager.binding.etPlayerName.setText("bob")
        manager.binding.btnFollowPlayer.performClick()
        // Following is stored before the click returns; the dropdown list is filled later, hence
        // the wait below.
        assertTrue(FollowStore.isFollowing("bob"))
        Host.waitFor { manager.getFollowedPlayers() == listOf("bob") }
        // Picked in the list, with the prompt's OK.
        manager.binding.menuFollowedPlayer.onItemClickListener.onItemClick(null, null, 0, 0)
        Host.waitFor { ShadowDialog.getLatestDialog() is AppCompatAlertDialog }
        (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Unfollowing takes effect only after the prompt's positive button.
        Host.waitFor { !FollowStore.isFollowing("bob") }
    }
}
