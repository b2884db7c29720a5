/*
 * Opens a duel's details from the main list and checks what the details screen shows and does,
 * against a StandInServer. Each test starts with openFirstDuel, which waits for the list to hold
 * one duel, taps it, checks that the tap asks for DuelDetailsActivity and builds that activity
 * from the same intent. The tests then read the two player panels through playerBindingAt and
 * check following, spectating, the duel's end and the player's tags kept by FollowStore.
 */
package lanmetor.tool.mycard.main.detail

import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import android.widget.Button
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.game.GameLauncher
import lanmetor.tool.mycard.Host
import lanmetor.tool.mycard.R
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
import player.follow.FollowStore
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class DuelDetailsActivityTest {

    private val server = StandInServer()

    @Before
    fun start() = Host.start(server)

    @After
    fun stop() = server.close()

    /** Taps the list's first duel and opens the details that the tap asks for. */
    private fun openFirstDuel(): DuelDetailsActivity {
        val main = Host.launchMain().get()
        val list = main.findViewById<RecyclerView>(R.id.rv_duel)!!
        // The list fills asynchronously, so this polls until it holds exactly one duel; layOut
        // then gives the RecyclerView a child at index 0 to click.
        Host.waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        Host.layOut(list)
        list.getChildAt(0).performClick()
        // Under Robolectric the click only records the intent; the activity is built by hand from
        // it below.
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(DuelDetailsActivity::class.java.name, intent.component!!.className)
        return Robolectric.buildActivity(DuelDetailsActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsBothPlayersNumbersFollowsAndSpectates() {
        val details = openFirstDuel()
        assertEquals("alice", details.playerBindingAt(0).tvPlayerName.text.toString())
        assertEquals("bob", details.playerBindingAt(1).tvPlayerName.text.toString())
        // Bob's rank is 3 by points, behind carol and alice, and his 1480.0 points show with two
        // decimals.
        Host.waitFor { details.playerBindingAt(1).tvRank.text.toString() == "3" }
        assertEquals("1480.00", details.playerBindingAt(1).tvDp.text.toString())
        // The star follows the player, and the store keeps it.
        details.playerBindingAt(0).ibStar.performClick()
        assertTrue(FollowStore.isFollowing("alice"))
        // With a game client installed, Spectate sends its intent for this duel.
        val client = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "game.client"; name = "Game" } }
        // Registers a resolvable activity for GameLauncher.ACTION, so the package manager reports
        // a game client as installed.
        shadowOf(RuntimeEnvironment.getApplication().packageManager).addResolveInfoForIntent(Intent(GameLauncher.ACTION), client)
        details.findViewById<Button>(R.id.btn_spectate)!!.performClick()
        val game = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(GameLauncher.ACTION, game.action)
        assertEquals("d1", game.getStringExtra("room"))
    }

    @Test
    fun theDuelsEndShowsAsEnded() {
        val details = openFirstDuel()
        // Waiting for the rank first ensures the player data has arrived before the duel goes;
        // removeDuel then broadcasts a delete event for d1 to every watcher.
        Host.waitFor { details.playerBindingAt(0).tvRank.text.isNotEmpty() }
        server.removeDuel("d1")
        Host.waitFor { details.ended }
        assertTrue(details.findViewById<TextView>(R.id.tv_state)!!.isShown)
    }

    @Test
    fun tagsAddedAndRemovedAreStoredWholeAndABarIsRefused() {
        val details = openFirstDuel()
        val tags = details.playerBindingAt(0).rvTags
        fun openDialog(position: Int, tag: String): app.input.InputDialog {
            Host.layOut(details.window.decorView)
            tags.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
            Host.waitFor { (details.supportFragmentManager.findFragmentByTag(tag) as? app.input.InputDialog)?.isResumed == true }
            return details.supportFragmentManager.findFragmentByTag(tag) as app.input.InputDialog
        }
        fun add(text: String): app.input.InputDialog = openDialog(0, "insert-tag-dialog").apply {
            binding.etInput.setText(text)
            binding.btnPositive.performClick()
        }
        // The first item adds a tag; a bar is refused.
        assertEquals(details.getString(R.string.tag_illegal_char), add("a|b").binding.tilInput.error.toString())
        for (tag in listOf("val", "b", "aval")) {
            add(tag).dismissNow()
            // Each new tag goes to the front, so adding val, b, aval in that order is stored as
            // aval|b|val|, with a bar after every tag.
            Host.waitFor { FollowStore.getTagsOf("alice").firstOrNull() == tag }
        }
        assertEquals("aval|b|val|", FollowStore.tagPrefs.getString("alice_tags", null))
        // Removing "val" leaves "aval" whole.
        openDialog(3, "edit-tag-dialog").binding.btnNegative.performClick()
        Host.waitFor { FollowStore.getTagsOf("alice") == listOf("aval", "b") }
        assertEquals("aval|b|", FollowStore.tagPrefs.getString("alice_tags", null))
    }
}
