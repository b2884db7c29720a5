package lanmetor.tool.mycard.main

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import lanmetor.tool.mycard.monitor.DuelMonitorService
import org.robolectric.RuntimeEnvironment
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import lanmetor.tool.mycard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer

@RunWith(RobolectricTestRunner::class)
class MainActivityTest {

    private val server = StandInServer()

    @Before
    fun start() {
        server.start()
        server.addDuel("d1", "athletic", "alice", "bob")
        // The system's part: the service that MainActivity starts and binds.
        val service = Robolectric.buildService(DuelMonitorService::class.java).create().get()
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
            ComponentName(RuntimeEnvironment.getApplication(), DuelMonitorService::class.java), service.onBind(Intent())
        )
        service.restart()
    }

    @After
    fun stop() = server.close()

    private fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    @Test
    fun showsTheStandInsDuels() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = controller.get()
        val list = activity.findViewById<RecyclerView>(R.id.rv_duel)!!
        waitFor { (list.adapter?.itemCount ?: 0) == 1 }
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 1080, 1920)
        assertEquals("alice", list.getChildAt(0).findViewById<TextView>(R.id.tv_player_1)!!.text.toString())
        controller.pause().stop().destroy()
    }
}
