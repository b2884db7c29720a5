package account

import app.core.AppHolder

/**
 * The log-in sheet's own preferences: the remembered username.
 */
object AccountPrefs {

    @JvmStatic
    val prefs get() = AppHolder.app.getPreferences("login")
}
