/*
 * Shows the crash log whose path arrives as an intent extra. It also offers a restart button
 * handled by MainLauncherListener and a send button that opens a single-choice dialog of ways to
 * share the log.
 */
package lanmetor.tool.mycard.outer

import android.os.Bundle
import android.widget.Button
import android.widget.TextView
import app.crashreport.LogShareListener
import app.crashreport.MainLauncherListener
import base.BaseActivity
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import lanmetor.tool.mycard.R
import java.io.File

/**
 * Shown after a crash: the log that the crash handler wrote, to send, and a restart of the app.
 */
class CrashReportActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_crash_report)
        // The !! throws if the extra is missing, and readText loads the whole file at once.
        val logFile = File(intent.getStringExtra("sample.extra.LOG_FILE_PATH")!!)
        findViewById<TextView>(R.id.tv_log)!!.text = logFile.readText()
        findViewById<Button>(R.id.btn_restart)!!.setOnClickListener(MainLauncherListener.instance)
        findViewById<Button>(R.id.btn_send)!!.setOnClickListener {
            // Starts at 0 to match the preselected first item, so pressing OK without a tap keeps
            // the first way. The listener is handed this ref rather than a copied index, so later
            // taps reach it.
            val checkedItem = Ref.IntRef()
            MaterialAlertDialogBuilder(this)
                .setTitle(R.string.send_log)
                .setSingleChoiceItems(R.array.log_share_ways, 0) { _, which -> checkedItem.element = which }
                .setPositiveButton(android.R.string.ok, LogShareListener(checkedItem, logFile, this))
                .setNegativeButton(android.R.string.cancel, null)
                .show()
        }
    }
}
