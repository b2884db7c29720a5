/*
 * Opens the leaderboard page through the navigation bar and checks it against the server's
 * players. They must be listed by points, and the second row shows rank 2. Tapping that row opens
 * a PlayerInfoDialog. Following from the sheet's star must be reflected on the row's star, which
 * can undo it. With the server closed first, the page must end with an empty list.
 */
package app.ui

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanmetor.tool.mycard.Host
import lanmetor.tool.mycard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import player.follow.FollowStore
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class LeaderboardFragmentTest {

    private val server = StandInServer()

    @Before
    fun start() = Host.start(server)

    @After
    fun stop() = server.close()

    private fun openLeaderboard(): LeaderboardFragment {
        val activity = Host.launchMain().get()
        // Setting the selected item switches pages; the fragment's view is created later, hence
        // the wait below.
        activity.binding.realNavigationBar.selectedItemId = R.id.item_leaderboard
        Host.waitFor { activity.leaderboardFragment.view != null }
        return activity.leaderboardFragment
    }

    @Test
    fun listsThePlayersByPointsAndTheSheetAndStarFollow() {
        val page = openLeaderboard()
        val list = page.requireView().findViewById<RecyclerView>(R.id.rv_leaderboard)!!
        Host.waitFor { (list.adapter?.itemCount ?: 0) == 3 }
        Host.layOut(list)
        // The order comes from the players' points, carol first.
        assertEquals(listOf("carol", "alice", "bob"), page.players.map { it.name })
        // Child 1 is the second row, alice, so its rank reads "2".
        val row = list.getChildAt(1)
        assertEquals("2", row.findViewById<TextView>(R.id.tv_rank)!!.text.toString())
        // A row's tap opens the player's sheet.
        row.performClick()
        Host.waitFor { page.parentFragmentManager.findFragmentByTag("LeaderboardPlayerInfoDialog") != null }
        val sheet = page.parentFragmentManager.findFragmentByTag("LeaderboardPlayerInfoDialog") as PlayerInfoDialog
        Host.waitFor { sheet.isResumed }
        assertEquals("alice", sheet.binding.infoContainer.tvPlayerName.text.toString())
        // The points are shown with two decimals.
        assertEquals("1520.50", sheet.binding.infoContainer.tvDp.text.toString())
        // The sheet's star follows, and the row's star shows it.
        sheet.binding.infoContainer.ibStar.performClick()
        assertTrue(FollowStore.isFollowing("alice"))
        // The same FollowStore state marks the row's star as activated.
        assertTrue(row.findViewById<android.view.View>(R.id.ib_star)!!.isActivated)
        row.findViewById<android.view.View>(R.id.ib_star)!!.performClick()
        assertFalse(FollowStore.isFollowing("alice"))
    }

    @Test
    fun anUnreachableServerLeavesAnEmptyList() {
        // Closed before the page opens, so its requests fail and the list stays empty.
        server.close()
        val page = openLeaderboard()
        Host.waitFor { page.players.isEmpty() }
        assertEquals(0, page.requireView().findViewById<RecyclerView>(R.id.rv_leaderboard)!!.adapter!!.itemCount)
    }
}
