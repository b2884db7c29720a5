package lanmetor.tool.mycard.main

import account.AccountManager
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
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class MineFragmentTest {

    private val server = StandInServer()

    @Before
    fun start() = Host.start(server)

    @After
    fun stop() = server.close()



    @Test
    fun logInShowsTheUserAndStatsAndLogOutForgetsThem() {
        val page = Host.openAccountPage()
        Host.logIn(page, "alice", "secret")
        Host.waitFor { page.binding.tvRank.text.toString() == "2" }
        assertTrue(AccountManager.isLoggedIn())
        assertEquals("alice", page.binding.tvPlayerName.text.toString())
        assertEquals("Alice A.", page.binding.tvName.text.toString())
        // Log out, after its confirm.
        page.binding.btnLogInOut.performClick()
        // button1 is the dialog's positive button, which confirms the log out.
        ShadowDialog.getLatestDialog().findViewById<android.widget.Button>(android.R.id.button1)!!.performClick()
        Host.waitFor { !AccountManager.isLoggedIn() }
        assertEquals(page.getString(R.string.pls_login), page.binding.tvPlayerName.text.toString())
    }

    @Test
    fun wrongPasswordStaysLoggedOut() {
        val page = Host.openAccountPage()
        Host.logIn(page, "alice", "wrong")
        Host.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(page.getString(R.string.username_or_pwd_incorrect), ShadowToast.getTextOfLatestToast())
        assertFalse(AccountManager.isLoggedIn())
    }
}
