/*
 * Logs a user in by posting the account name and password as a form to a sign-in endpoint, using
 * one Ktor client built per instance. The request runs on the IO dispatcher, and every outcome is
 * wrapped in a Result instead of being thrown to the caller. A 409 reply becomes
 * InvalidCredentialsException, any other non-2xx reply becomes AscensionException carrying the
 * status, and network or parsing errors pass through unchanged. On success the returned user and
 * the password are stored in AccountManager. close releases the underlying HTTP client.
 */
package account

import androidx.lifecycle.LifecycleOwner
import app.core.Servers
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.forms.submitForm
import io.ktor.http.HttpStatusCode
import io.ktor.http.Parameters
import io.ktor.http.isSuccess
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import model.User
import model.UserInfo
import network.AscensionException
import lanmetor.tool.mycard.util.BaseClient

/**
 * The client responsible for logging in.
 */
class LoginClient(owner: LifecycleOwner) : BaseClient(owner) {

    /**
     * An exception indicating that the login process fails due to invalid credentials.
     */
    class InvalidCredentialsException : AscensionException(HttpStatusCode.Conflict)

    /**
     * The underlying [HttpClient] making the requests.
     */
    private val httpClient = HttpClient(Android) {
        addDefaultResponseValidation()
        Servers.redirect(this)
        /**
         * Redirects are not followed, so a 3xx reply comes back as is instead of being chased to
         * another location.
         */
        followRedirects = false
        install(HttpTimeout) {
            RequestTimeoutConfig.INSTANCE.invoke(this)
        }
        install(ContentNegotiation) {
            ContentNegotiationInstaller.INSTANCE.invoke(this)
        }
    }

    suspend fun login(username: String, password: String): Result<User> {
        return withContext(Dispatchers.IO) {
            // Exceptions thrown below become a failed Result rather than propagating.
            runCatching {
                val response = httpClient.submitForm(
                    "https://api.moecube.com/accounts/signin",
                    Parameters.build {
                        append("account", username)
                        append("password", password)
                    }
                )
                // non-2xx replies are reported as failures
                if (!response.status.isSuccess()) {
                    // Conflict is checked before the generic case so that a wrong username or
                    // password gets its own exception type.
                    if (response.status == HttpStatusCode.Conflict) {
                        throw InvalidCredentialsException()
                    }
                    throw AscensionException(response.status)
                }
                // AccountManager is updated only after a 2xx reply parses, so a parse failure
                // leaves the stored account unchanged.
                response.body<UserInfo>().user.also {
                    AccountManager.updateUser(it)
                    AccountManager.password = password
                }
            }
        }
    }

    override fun close() {
        httpClient.close()
    }
}
