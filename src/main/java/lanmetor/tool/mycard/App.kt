package lanmetor.tool.mycard

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.os.Build
import android.util.Printer
import app.core.AppHolder
import app.crashreport.CrashHandler

class App : Application() {

    /**
     * Whether the update service has a newer build; null until the update check has answered.
     */
    var appNotUpToDate: Boolean? = null

    override fun onCreate() {
        super.onCreate()
        AppHolder.app = this
        Thread.setDefaultUncaughtExceptionHandler(CrashHandler.instance)
    }

    fun getPreferences(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)

    companion object {

        /**
         * Writes what a crash or feedback report needs to know of the app and the device.
         */
        @JvmStatic
        fun dumpAppInfo(printer: Printer) {
            val app = AppHolder.app
            val info = app.packageManager.getPackageInfo(app.packageName, 0)
            printer.println("App: ${app.packageName} ${info.versionName} (${info.longVersionCode})")
            printer.println("Android: ${Build.VERSION.RELEASE} (API ${Build.VERSION.SDK_INT})")
            printer.println("Device: ${Build.MANUFACTURER} ${Build.MODEL}")
        }
    }
}
