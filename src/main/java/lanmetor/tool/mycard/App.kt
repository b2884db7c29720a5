package lanmetor.tool.mycard

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.core.AppHolder

class App : Application() {

    /**
     * Whether the update service has a newer build; null until the update check has answered.
     */
    var appNotUpToDate: Boolean? = null

    override fun onCreate() {
        super.onCreate()
        AppHolder.app = this
    }

    fun getPreferences(name: String): SharedPreferences = getSharedPreferences(name, Context.MODE_PRIVATE)
}
