/*
 * Tests MainActivity against the duels and build that the server reports. A new duel shows up in
 * the list. An ended duel keeps its row, with a disabled watch button and alpha 0.5. The
 * navigation bar selects pager pages, and mineAsHome reorders the fragments with the account page
 * first. A newer build on the server puts a badge on the account item. The duel controller can be
 * stopped after its confirm prompt, counts down, and starts again.
 */
package lanmetor.tool.mycard.main

import android.app.AlertDialog
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import org.robolectric.shadows.ShadowDialog
import androidx.recyclerview.widget.RecyclerView
import lanmetor.tool.mycard.Host
import lanmetor.tool.mycard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = StandInServer()

    @Before
    fun start() = Host.start(server)

    @After
    fun stop() = server.close()

    @Test
    fun showsTheStandInsDuels() {
        val activity = Host.launchMain().get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_duel)!!
        // One row, for the d1 duel that Host.start adds.
        Host.waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        Host.layOut(list)
        assertEquals("alice", list.getChildAt(0).findViewById<TextView>(R.id.tv_player_1)!!.text.toString())
        // A duel added on the server shows too.
        server.addDuel("d2", "athletic", "carol", "dave")
        Host.waitFor { list.adapter!!.itemCount == 2 }
    }

    @Test
    fun anEndedDuelStaysGreyedWhileItsRowShows() {
        val list = Host.launchMain().get().findViewById<RecyclerView>(R.id.rv_duel)!!
        Host.waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        Host.layOut(list)
        server.removeDuel("d1")
        // Layout is redone on each turn, because the row changes through an animation; the check
        // waits for the animation to end and the watch button to be disabled.
        Host.waitFor {
            Host.layOut(list)
            !list.isAnimating && !list.getChildAt(0).findViewById<View>(R.id.ib_watch)!!.isEnabled
        }
        // The ended duel keeps its row instead of being removed.
        assertEquals(1, list.childCount)
        assertEquals(0.5f, list.getChildAt(0).alpha)
    }

    @Test
    fun navigationBarMovesBetweenPagesAndMineAsHomePutsTheAccountFirst() {
        val activity = Host.launchMain().get()
        assertEquals(listOf(activity.duelFragment, activity.leaderboardFragment, activity.mineFragment), activity.fragments)
        activity.binding.realNavigationBar.selectedItemId = R.id.item_mine
        // item_mine is index 2 in the default order.
        assertEquals(2, activity.binding.viewPager.currentItem)
        activity.viewModel.mineAsHome.value = true
        // The assertion follows right after setting the value, so the reorder happens without the
        // looper running.
        assertEquals(listOf(activity.mineFragment, activity.duelFragment, activity.leaderboardFragment), activity.fragments)
    }

    @Test
    fun aNewerBuildOnTheUpdateServiceShowsTheBadge() {
        server.latestBuild = 12
        val activity = Host.launchMain().get()
        Host.waitFor { activity.viewModel.updateAvailable.value == true }
        // The badge is on the account item.
        assertEquals(true, activity.binding.realNavigationBar.getBadge(R.id.item_mine)?.isVisible)
    }

    @Test
    fun theControllerStopsAfterItsConfirmAndRestarts() {
        val fragment = Host.launchMain().get().duelFragment
        val status = fragment.getViewModel().getStatus()
        // The controller is clicked only once the status reads 32.
        Host.waitFor { status.value == 32 }
        fragment.binding.btnController.performClick()
        Host.waitFor { ShadowDialog.getLatestDialog() is AppCompatAlertDialog }
        (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.waitFor { status.value == 49 }
        // A 3 s countdown, then the restart.
        assertEquals("Retry in 3 s", fragment.binding.btnController.text.toString())
        // Waits for the countdown to end, when the button offers the restart.
        Host.waitFor { fragment.binding.btnController.text.toString() == fragment.getString(R.string.restart_service) }
        fragment.binding.btnController.performClick()
        Host.waitFor { status.value == 32 }
    }
}
