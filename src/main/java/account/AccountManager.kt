package account

import android.graphics.Bitmap
import app.core.AppHolder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.json.Json
import model.User
import java.io.File
import java.net.URL

/**
 * The signed-in account: its user, kept in the "account" preferences, and its avatar.
 */
object AccountManager {

    private val prefs get() = AppHolder.app.getPreferences("account")

    @Suppress("UNCHECKED_CAST")
    private val serializer = User.UserSerializer.INSTANCE as KSerializer<User>

    @JvmStatic
    fun isLoggedIn(): Boolean = prefs.contains("user")

    @JvmStatic
    fun currentUser(): User = Json.decodeFromString(serializer, prefs.getString("user", null)!!)

    @JvmStatic
    fun updateUser(user: User) {
        prefs.edit().putString("user", Json.encodeToString(serializer, user)).apply()
    }

    /** Forgets the user, its password and its avatar. */
    @JvmStatic
    fun logOut() {
        prefs.edit().clear().apply()
        avatarFile.delete()
    }

    @JvmStatic
    val username: String get() = currentUser().username

    /** The password the user signed in with, which the match request needs. */
    @JvmStatic
    var password: String?
        get() = prefs.getString("password", null)
        set(value) = prefs.edit().putString("password", value).apply()

    @JvmStatic
    fun getAvatarUrl(): URL = URL(currentUser().avatar)

    private val avatarFile get() = File(AppHolder.app.filesDir, "avatar.png")

    @JvmStatic
    fun saveAvatar(bitmap: Bitmap) {
        avatarFile.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
