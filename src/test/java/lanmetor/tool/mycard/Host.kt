package lanmetor.tool.mycard

import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.core.content.FileProvider
import lanmetor.tool.mycard.main.MainActivity
import account.LoginDialog
import lanmetor.tool.mycard.main.MineFragment
import lanmetor.tool.mycard.monitor.DuelMonitorService
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import stubs.StandInServer
import java.time.Duration

/**
 * The host's part of a run: the stand-in server with a duel, the duel monitor service that the
 * system would start and bind for MainActivity, and waits on the main looper.
 */
object Host {

    fun start(server: StandInServer) {
        server.start()
        server.addDuel("d1", "athletic", "alice", "bob")
        val app = RuntimeEnvironment.getApplication()
        val service = Robolectric.buildService(DuelMonitorService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, DuelMonitorService::class.java), service.onBind(Intent()))
        service.restart()
    }

    fun launchMain(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Launches MainActivity and goes to the account page through the navigation bar. */
    fun openAccountPage(): MineFragment {
        val activity = launchMain().get()
        activity.binding.realNavigationBar.selectedItemId = R.id.item_mine
        waitFor { activity.mineFragment.view != null }
        return activity.mineFragment
    }

    /** Logs in through the account page's log-in sheet. */
    fun logIn(page: MineFragment, username: String, password: String): LoginDialog {
        page.binding.btnLogInOut.performClick()
        waitFor { page.parentFragmentManager.findFragmentByTag("login") != null }
        val dialog = page.parentFragmentManager.findFragmentByTag("login") as LoginDialog
        waitFor { dialog.isResumed }
        dialog.binding.etUsername.setText(username)
        dialog.binding.etPwd.setText(password)
        dialog.binding.btnLogin.performClick()
        return dialog
    }

    /** Runs the main looper, its clock included, until [condition] holds. */
    fun waitFor(condition: () -> Boolean) {
        val end = System.currentTimeMillis() + 15_000
        while (!condition()) {
            assertTrue("timed out", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    /** FileProvider keeps its roots across the tests of one JVM, each with its own data folder. */
    fun forgetFileProviderRoots() =
        (FileProvider::class.java.getDeclaredField("sCache").apply { isAccessible = true }.get(null) as MutableMap<*, *>).clear()

    /** Lays [view] out on a phone-sized screen, so that lists bind their rows. */
    fun layOut(view: View) {
        view.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        view.layout(0, 0, 1080, 1920)
    }
}
