package app.game

import android.content.Context
import android.content.Intent
import account.AccountManager
import app.core.AppHolder
import model.Duel

/**
 * Starts the game client, which answers [ACTION] with the host, port, user and room of a game.
 */
object GameLauncher {

    const val ACTION = "ygomobile.intent.action.GAME"

    /** The server of the live duels, where a duel's room is its id (a placeholder address). */
    const val DUEL_HOST = "game.lanmetor.tool"

    const val DUEL_PORT = 7911

    /** Whether some app answers the game client's intent. */
    fun isAvailable(): Boolean = Intent(ACTION).resolveActivity(AppHolder.app.packageManager) != null

    /** Joins [room] on [host] as [user]. */
    @JvmStatic
    fun join(context: Context, host: String, port: Int, user: String, room: String) {
        context.startActivity(Intent(ACTION).apply {
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            putExtra("host", host)
            putExtra("port", port)
            putExtra("user", user)
            putExtra("room", room)
        })
    }

    /** Spectates [duel], as the signed-in user where there is one. */
    fun launch(duel: Duel, context: Context) {
        val user = if (AccountManager.isLoggedIn()) AccountManager.username else "spectator"
        join(context, DUEL_HOST, DUEL_PORT, user, duel.id)
    }
}
