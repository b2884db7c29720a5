package app.input

import account.AccountManager
import app.core.AppHolder
import app.game.GameLauncher
import model.MatchResult

/**
 * Run when the log-in sheet that a match opened closes: once logged in, joins the matched game.
 */
class OnMatchDismiss(private val result: MatchResult) : () -> Any? {
    override fun invoke(): Any? {
        if (AccountManager.isLoggedIn()) {
            GameLauncher.join(AppHolder.app, result.address, result.port, AccountManager.username, result.password)
        }
        return Unit
    }
}
