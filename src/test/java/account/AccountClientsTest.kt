/*
 * Robolectric tests of logging in, loading players' numbers and the update check. Each test runs
 * against a StandInServer that is started before it and closed after it.
 */
package account

import androidx.activity.ComponentActivity
import app.crashreport.UpdateChecker
import kotlinx.coroutines.runBlocking
import model.Duel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import player.follow.PlayerInfoLoaderClient
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class AccountClientsTest {

    private val server = StandInServer()

    @Before
    fun start() {
        server.start()
    }

    @After
    fun stop() = server.close()

    private fun logIn(password: String) = runBlocking {
        // A set-up activity serves as the LoginClient's lifecycle owner, and runBlocking waits for
        // the login result.
        val owner = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        LoginClient(owner).login("alice", password)
    }

    @Test
    fun logInKeepsTheUserAndAWrongPasswordIsAConflict() {
        // A wrong password must fail with InvalidCredentialsException and leave the user logged
        // out before the right one is tried.
        val refused = logIn("wrong")
        assertTrue(refused.exceptionOrNull().toString(), refused.exceptionOrNull() is LoginClient.InvalidCredentialsException)
        assertFalse(AccountManager.isLoggedIn())

        // After the right password, AccountManager keeps both the username and the password.
        assertEquals("Alice A.", logIn("secret").getOrThrow().name)
        assertTrue(AccountManager.isLoggedIn())
        assertEquals("alice", AccountManager.username)
        assertEquals("secret", AccountManager.password)
    }

    @Test
    fun playersLoadIntoTheDuelAndTheUserGetsTheirOwnNumbers() = runBlocking {
        // Logs in as alice first, the user whose numbers queryMyInfo returns below.
        logIn("secret")
        val loader = PlayerInfoLoaderClient()
        val duel = Duel("d1", "athletic", "vs", "carol", "nobody", 0L)
        // Position 0 is the first player, carol, so the loaded numbers land in playerA.
        assertTrue(loader.queryPlayerInfo(duel, 0, false))
        assertEquals(1, duel.playerA!!.rank)
        assertEquals(1610.25, duel.playerA!!.dp, 0.0)
        // An unknown player fails to load and is left unset.
        assertFalse(loader.queryPlayerInfo(duel, 1, false))
        val me = loader.queryMyInfo()!!
        assertEquals("alice", me.name)
        assertEquals(2, me.rank)
        loader.close()
    }

    @Test
    fun updateCheckReadsTheLatestBuild() = runBlocking {
        server.latestBuild = 12
        // use closes the checker after the call, and the build comes back as the string "12".
        assertEquals("12", UpdateChecker().use { it.checkUpdate() }.getOrThrow().build)
    }
}
