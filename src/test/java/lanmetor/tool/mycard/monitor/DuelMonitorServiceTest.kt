/*
 * Runs DuelMonitorService under Robolectric against a StandInServer that already holds duels d1
 * and d2. It checks the registry the binder exposes: its duel list, loaded flag, status value and
 * session. Before each test the service is created, started and then bound. After each test it is
 * destroyed before the server closes, so its socket is gone when the server waits for watchers.
 * Tests wait for a status or a list change, then act on the server or the binder.
 */
package lanmetor.tool.mycard.monitor

import android.content.Intent
import android.os.Looper
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ServiceController
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class DuelMonitorServiceTest {

    private val server = StandInServer()
    private lateinit var controller: ServiceController<DuelMonitorService>
    private lateinit var binder: DuelMonitorService.DuelMonitorBinder

    @Before
    fun startAndBind() {
        server.start()
        server.addDuel("d1", "athletic", "alice", "bob")
        server.addDuel("d2", "entertain", "carol", "dave")
        // As MainActivity does it: started, then bound.
        controller = Robolectric.buildService(DuelMonitorService::class.java).create().startCommand(0, 1)
        binder = controller.get().onBind(Intent()) as DuelMonitorService.DuelMonitorBinder
    }

    @After
    fun stop() {
        controller.destroy()
        server.close()
    }

    /**
     * Polls for up to 10 seconds, running the main looper's pending work between 20 ms sleeps; on
     * timeout the failure message carries the current status.
     */
    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out at status ${binder.registry.status.value}", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    private fun ids() = binder.registry.duels.map { it.id }

    @Test
    fun initFillsTheListThenDuelsComeAndGo() {
        waitFor { binder.registry.status.value == 32 }
        assertEquals(listOf("d1", "d2"), ids())
        assertEquals("bob", binder.registry.duels[0].secondPlayer)
        assertTrue(binder.registry.loaded)

        server.addDuel("d3", "athletic", "erin", "frank")
        waitFor { "d3" in ids() }
        assertTrue(binder.registry.duels.last().createdAt > 0)
        server.removeDuel("d1")
        waitFor { "d1" !in ids() }
        assertEquals(listOf("d2", "d3"), ids())
    }

    @Test
    fun aWrongEventIsLoggedAndTheListStays() {
        waitFor { binder.registry.status.value == 32 }
        // This event is unknown; adding d3 afterwards shows that later events are still applied
        // and the status is unchanged.
        server.broadcast("""{"event":"rename","data":"d1"}""")
        server.addDuel("d3", "athletic", "erin", "frank")
        waitFor { "d3" in ids() }
        assertEquals(listOf("d1", "d2", "d3"), ids())
        assertEquals(32, binder.registry.status.value)
    }

    @Test
    fun aListThatStaysSilentTimesOutAfterFiveSeconds() {
        waitFor { binder.registry.status.value == 32 }
        server.silent = true
        binder.forceRestart()
        waitFor { binder.registry.status.value == 49 }
        binder.restart()
        // Waits until the new session is active and message 1 is queued on the handler; idleFor
        // then moves the looper clock 5 seconds, so that delayed message runs.
        waitFor { binder.registry.session?.isActive == true && binder.registry.handler.hasMessages(1) }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        waitFor { binder.registry.status.value == 54 }
    }

    @Test
    fun theServerGoneEndsTheSessionAndARestartReportsServerError() {
        waitFor { binder.registry.status.value == 32 }
        // The server closes the socket: the session ends as stopped, and nothing answers after.
        server.close()
        waitFor { binder.registry.status.value == 49 }
        binder.restart()
        waitFor { binder.registry.status.value == 56 }
    }
}
