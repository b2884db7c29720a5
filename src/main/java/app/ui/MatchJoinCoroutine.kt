/*
 * Posts the match request on the IO dispatcher with arena and locale parameters and Basic
 * credentials for the current user, and decodes the body into a MatchResult. On success, a
 * logged-in user gets the game started through an implicit intent carrying the server's host, port
 * and room password. Otherwise a login dialog is shown holding the result. A request failure is
 * mapped to a toast message, and the match dialog is dismissed once the result is handled.
 */
package app.ui

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.content.ActivityNotFoundException
import android.content.Intent
import android.util.Base64
import android.widget.Toast
import account.AccountManager
import account.LoginDialog
import app.core.AppHolder
import app.input.OnMatchDismiss
import app.util.ToastUtils
import io.ktor.client.call.body
import io.ktor.client.request.header
import io.ktor.client.request.parameter
import io.ktor.client.request.post
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.TimeoutCancellationException
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import model.MatchResult
import java.net.SocketTimeoutException
import java.util.concurrent.CancellationException
import java.util.concurrent.TimeoutException

/**
 * Requests an athletic match from the server and launches the game to join it.
 */
class MatchJoinCoroutine(private val matchDialog: MatchDialog) : suspend (CoroutineScope) -> Unit {
    constructor(matchDialog: MatchDialog, completion: Continuation<*>?) : this(matchDialog)

    override suspend fun invoke(scope: CoroutineScope) = run()


    class MatchInfoFetcher(private val matchDialog: MatchDialog) {

        // runCatching turns request, credential and decoding errors, and also cancellation, into a
        // failed Result that the failure branch below sorts into a message.
        suspend fun run() = kotlin.runCatching {
            val client = matchDialog.client
            client.post("https://sapi.moecube.com:444/ygopro/match") {
                parameter("arena", "athletic")
                parameter("locale", MatchDialog.getLanguageTag(matchDialog))
                val user = AccountManager.currentUser()
                // The value is "username:password" encoded with NO_WRAP, because a wrapped
                // encoding would put a line break into the header value.
                val encoded = Base64.encodeToString(
                    (user.username + ":" + AccountManager.password).toByteArray(),
                    Base64.NO_WRAP
                )
                header("Authorization", "Basic $encoded")
            }.body<MatchResult>()
        }
    }

    suspend fun run() {
        val fetcher = MatchInfoFetcher(matchDialog)
        val matchResult = withContext(Dispatchers.IO) { fetcher.run() }
        matchResult.onSuccess {
            val activity = matchDialog.requireActivity()
            // Login is checked only after the match response arrives; when the user is not logged
            // in, the result goes to OnMatchDismiss on the login dialog and the game is not
            // started here.
            if (!AccountManager.isLoggedIn()) {
                LoginDialog().apply {
                    this.onDismiss = OnMatchDismiss(it)
                }.show(activity.supportFragmentManager, "login")
                ToastUtils.show(R.string.pls_login_first)
            } else {
                val username = AccountManager.username
                val host = it.address
                val port = it.port
                val password = it.password
                val r = kotlin.runCatching {
                    Intent("ygomobile.intent.action.GAME").apply {
                        // NEW_TASK is required because the activity starts from the application
                        // context, not an activity; CLEAR_TASK first clears any task the game
                        // activity already runs in.
                        addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        putExtra("host", host)
                        putExtra("port", port)
                        putExtra("user", username)
                        // The match's password is what the game receives as its room.
                        putExtra("room", password)
                    }.run { AppHolder.app.startActivity(this) }
                }
                r.onFailure {
                    // ActivityNotFoundException means no installed app handles the game action,
                    // which gets a long toast; any other start failure is shown as an error.
                    when (it) {
                        is ActivityNotFoundException -> {
                            ToastUtils.show(R.string.no_game_launcher_found, Toast.LENGTH_LONG)
                        }
                        else -> {
                            ToastUtils.showError(it)
                        }
                    }
                }
            }
        }.onFailure {
            it.printStackTrace()
            // Timeout types are tested before CancellationException because
            // TimeoutCancellationException is a subclass of it; in the other order, timeouts would
            // be reported as cancelled matches.
            val res = when (it) {
                is TimeoutCancellationException, is SocketTimeoutException, is TimeoutException -> {
                    R.string.request_timed_out
                }
                is CancellationException -> R.string.match_cancelled
                else -> R.string.network_error_or_server_error
            }
            ToastUtils.show(res)
        }
        // Runs after both branches, including right after the login dialog is shown.
        matchDialog.dismiss()
    }
}
