/*
 * Checks the two ways the account page starts an external game client: the ranked match and the
 * room assistant. Each of them must start an intent with GameLauncher.ACTION. Before each test, a
 * ResolveInfo for the package game.client is registered for that action, so the shadow package
 * manager resolves it. The ranked test logs in and reads the host, port, user and room extras of
 * the launch. The room test drives the validation of the port field in the ConditionEditor
 * fragment and reads the room string that it builds.
 */
package app.game

import account.AccountManager
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.pm.ResolveInfo
import app.obderio.ConditionEditor
import lanmetor.tool.mycard.Host
import lanmetor.tool.mycard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class GameClientTest {

    /**
     * JUnit makes a new instance for each test method, so each test gets its own server, which
     * stop() closes.
     */
    private val server = StandInServer()

    /**
     * A getter rather than a stored value, because Robolectric sets up a new application for each
     * test.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun start() {
        Host.start(server)
        val client = ResolveInfo().apply { activityInfo = ActivityInfo().apply { packageName = "game.client"; name = "Game" } }
        // Without a resolvable activity for the action, no activity in the shadow package manager
        // answers the launch intent.
        shadowOf(app.packageManager).addResolveInfoForIntent(Intent(GameLauncher.ACTION), client)
    }

    @After
    fun stop() = server.close()


    @Test
    fun rankedMatchStartsTheGameClientWithTheMatchedRoom() {
        val page = Host.openAccountPage()
        Host.logIn(page, "alice", "secret")
        // Logging in completes asynchronously, so the test waits for both the logged-in state and
        // the enabled match button before it clicks.
        Host.waitFor { AccountManager.isLoggedIn() && page.binding.btnMatch.isEnabled }
        page.binding.btnMatch.performClick()
        var game: Intent? = null
        // Each turn pops one started activity, so starts with other actions are consumed and
        // skipped until the game launch shows up.
        Host.waitFor { shadowOf(app).nextStartedActivity?.also { game = it }?.action == GameLauncher.ACTION }
        assertEquals("127.0.0.1", game!!.getStringExtra("host"))
        assertEquals(7911, game!!.getIntExtra("port", 0))
        assertEquals("alice", game!!.getStringExtra("user"))
        assertEquals("M#room1", game!!.getStringExtra("room"))
    }

    @Test
    fun roomAssistantBuildsTheRoomAndRefusesAnEmptyOrNonNumericPort() {
        val page = Host.openAccountPage()
        page.binding.itemRoomAssistant.performClick()
        Host.waitFor { page.parentFragmentManager.findFragmentByTag("room")?.isResumed == true }
        val room = page.parentFragmentManager.findFragmentByTag("room") as ConditionEditor
        val view = room.requireView()
        // The first click, with every field still empty, must already put an error on the port
        // layout.
        view.findViewById<android.widget.Button>(R.id.btn_go)!!.performClick()
        assertNotNull(view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_port)!!.error)
        view.findViewById<android.widget.EditText>(R.id.et_lp)!!.setText("8000")
        // Changing the port to "79a" makes the error read input_not_a_number, so a port that is
        // not numeric is refused as well as an empty one.
        view.findViewById<android.widget.EditText>(R.id.et_port)!!.setText("79a")
        view.findViewById<android.widget.Button>(R.id.btn_go)!!.performClick()
        assertEquals(app.getString(R.string.input_not_a_number), view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_port)!!.error)
        view.findViewById<android.widget.EditText>(R.id.et_port)!!.setText("7911")
        view.findViewById<android.widget.EditText>(R.id.et_start_draw)!!.setText("5")
        view.findViewById<android.widget.EditText>(R.id.et_password)!!.setText("abc")
        view.findViewById<android.widget.Button>(R.id.btn_go)!!.performClick()
        // A valid port clears the error, and the launch then starts at once, with no wait needed.
        assertNull(view.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.til_port)!!.error)
        val game = shadowOf(app).nextStartedActivity
        assertEquals(GameLauncher.ACTION, game.action)
        // Trace: lp 8000 becomes LP8000, start draw 5 becomes ST5, and the password abc follows
        // the '#'; the untouched fields give the S,MR1,OT part.
        assertEquals("S,MR1,OT,LP8000,ST5#abc", game.getStringExtra("room"))
        assertEquals(7911, game.getIntExtra("port", 0))
    }
}
