/*
 * Calls the default uncaught-exception handler directly and follows what it produces through the
 * crash screen. The NoExit security manager is set only around that call, so an exit request from
 * the handler becomes a caught SecurityException and the test JVM keeps running. The intent the
 * handler started must name CrashReportActivity and carry the log path. That intent then builds
 * the activity, whose log view, share dialog and restart button are checked in that order.
 */
package app.crashreport

import android.app.AlertDialog
import android.content.Intent
import android.widget.Button
import android.widget.TextView
import lanmetor.tool.mycard.Host
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MainActivity
import lanmetor.tool.mycard.outer.CrashReportActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File
import java.security.Permission
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog

@RunWith(RobolectricTestRunner::class)
class CrashReportTest {

    /** Keeps the test's JVM alive where the crash handler ends the process. */
    private class NoExit : SecurityManager() {
        /**
         * Left empty so that every other permission check passes, which includes the test's own
         * setSecurityManager(null) call in the finally block.
         */
        override fun checkPermission(perm: Permission) {}
        /**
         * Runtime exit and halt both consult checkExit, so the process-ending call throws here and
         * carries the status in the message.
         */
        override fun checkExit(status: Int) = throw SecurityException("exit $status")
    }

    @Test
    fun anUncaughtExceptionWritesTheLogAndOpensTheCrashScreen() {
        val app = RuntimeEnvironment.getApplication()
        // FileProvider caches its roots in a static map, so a path from an earlier test's data
        // folder would otherwise be used for this test's share URI.
        Host.forgetFileProviderRoots()
        // The handler that App installs.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        assertTrue(handler is CrashHandler)
        // Must be cleared in the finally block below; otherwise the runner's own exit later in the
        // JVM would also throw.
        System.setSecurityManager(NoExit())
        try {
            handler!!.uncaughtException(Thread.currentThread(), IllegalStateException("boom"))
        } catch (expected: SecurityException) {
        } finally {
            System.setSecurityManager(null)
        }
        // nextStartedActivity removes the intent from the shadow's queue, so the next read sees
        // the following start.
        val intent = shadowOf(app).nextStartedActivity
        assertEquals(CrashReportActivity::class.java.name, intent.component!!.className)
        val log = File(intent.getStringExtra("sample.extra.LOG_FILE_PATH")!!)
        assertTrue(log.readText().contains("boom"))
        assertTrue(log.readText().contains(app.packageName))
        // The crash screen shows the log, shares it and restarts the app.
        val screen = Robolectric.buildActivity(CrashReportActivity::class.java, intent).setup().get()
        assertEquals(log.readText(), screen.findViewById<TextView>(R.id.tv_log)!!.text.toString())
        screen.findViewById<Button>(R.id.btn_send)!!.performClick()
        val ways = ShadowDialog.getLatestDialog() as AppCompatAlertDialog
        // The third entry of the share-way list is chosen, and the positive button confirms it.
        ways.listView.performItemClick(null, 2, 2)
        ways.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The share may be started later on the main looper, so the test peeks, which leaves the
        // queue unchanged, until an intent arrives and only then pops it.
        Host.waitFor { shadowOf(app).peekNextStartedActivity() != null }
        val share = shadowOf(app).nextStartedActivity
        // A chooser intent carries the real target in EXTRA_INTENT; when none is wrapped, the
        // started intent is itself the target.
        val sent = share.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: share
        assertEquals("lanmetor.tool.mycard.file_provider", sent.getParcelableExtra<android.net.Uri>(Intent.EXTRA_STREAM)!!.authority)
        screen.findViewById<Button>(R.id.btn_restart)!!.performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }
}
