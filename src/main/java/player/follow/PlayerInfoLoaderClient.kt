/*
 * Fetches player records over HTTP and decodes the JSON into Player, either for one side of a duel
 * or for the signed-in account. queryPlayerInfo takes a per-name mutex and then fetches through
 * loadPlayer, which stores the result as the duel's playerA or playerB. It skips the request when
 * that side already has a Player, unless forceRefresh is set. loadPlayerInContext queries both
 * sides concurrently. The HttpClient is built lazily on the first request and registered with a
 * ResourceScope, which close() releases.
 */
package player.follow

import account.AccountManager
import app.core.Servers
import io.ktor.client.HttpClient
import io.ktor.client.HttpClientConfig
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.HttpRedirect
import io.ktor.client.plugins.HttpTimeout
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.parameter
import io.ktor.client.request.url
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext
import model.Duel
import model.Player
import io.ktor.serialization.kotlinx.json.json
import kotlinx.serialization.json.Json
import util.ResourceScope
import java.io.Closeable
import java.util.concurrent.ConcurrentHashMap

class PlayerInfoLoaderClient : Closeable {
    private val resources = ResourceScope()
    /**
     * Built on first access by HttpClientFactory, which registers the client with resources so
     * close() disposes of it.
     */
    private val client = lazy(HttpClientFactory(resources))

    // One lock per player name, so the same player is not fetched twice at once.
    private val queryLocks = ConcurrentHashMap<String, Mutex>()

    /**
     * Returns true only when both the request and the body decoding succeed; on failure the stack
     * trace is printed and the duel's players are left unchanged.
     */
    suspend fun loadPlayer(duel: Duel, playerNumber: Int): Boolean {
        val name = duel.getPlayerName(playerNumber)
        return runCatching {
            client.value.get {
                url("https://sapi.moecube.com:444/ygopro/arena/user")
                parameter("username", name)
            }.body<Player>()
        }.also {
            it.onSuccess { player ->
                player.name = name
                // Only 0 and 1 are valid; any other number throws after the request has completed,
                // because this block runs outside runCatching.
                when (val position = playerNumber) {
                    0 -> duel.playerA = player
                    1 -> duel.playerB = player
                    else -> throw IllegalArgumentException("illegal player number $position")
                }
            }
            it.onFailure(Throwable::printStackTrace)
        }.isSuccess
    }

    suspend fun loadPlayerInContext(
        duel: Duel,
        forceRefresh: Boolean = false,
    ) {
        // Returns only after both sides have been queried; the two requests run concurrently.
        coroutineScope {
            launch { queryPlayerInfo(duel, 0, forceRefresh) }
            launch { queryPlayerInfo(duel, 1, forceRefresh) }
        }
    }

    /**
     * Runs on Dispatchers.IO and returns null if the request or the decoding fails.
     */
    suspend fun queryMyInfo(): Player? {
        return withContext(Dispatchers.IO) {
            runCatching {
                client.value.get {
                    url("https://sapi.moecube.com:444/ygopro/arena/user")
                    parameter("username", AccountManager.username)
                }.body<Player>()
            }.also {
                it.getOrNull()?.name = AccountManager.username
                it.onFailure(Throwable::printStackTrace)
            }
        }.getOrNull()
    }

    suspend fun queryPlayerInfo(
        duel: Duel,
        playerNumber: Int,
        forceRefresh: Boolean,
    ): Boolean {
        val queryKey = duel.getPlayerName(playerNumber)
        val ret = withContext(Dispatchers.IO) {
            // getOrPut gives each name one Mutex, so a second caller for the same name waits, then
            // finds the Player already set and skips the request.
            val loadLock = queryLocks.getOrPut(queryKey) { Mutex() }
            loadLock.withLock {
                if (duel.getPlayer(playerNumber) == null || forceRefresh) {
                    loadPlayer(duel, playerNumber)
                } else {
                    true
                }
            }
        }
        // Drops the entry after the query so the map does not keep one Mutex for every name ever
        // queried.
        queryLocks.remove(queryKey)
        return ret
    }

    override fun close() {
        resources.close()
    }

    companion object {
        /**
         * Each request times out after 5000 ms, and JSON keys that Player lacks are ignored
         * instead of failing decoding.
         */
        private val HttpClientConfigurator: HttpClientConfig<*>.() -> Unit = {
            addDefaultResponseValidation()
            Servers.redirect(this)
            install(HttpTimeout) {
                requestTimeoutMillis = 5000L
            }
            install(ContentNegotiation) {
                json(Json { ignoreUnknownKeys = true })
            }
            install(HttpRedirect) {
            }
        }
    }

    /**
     * Serves as the lazy initializer, so it runs once per loader and the client it builds belongs
     * to that loader's ResourceScope.
     */
    private class HttpClientFactory(private val resources: ResourceScope) : () -> HttpClient {
        override fun invoke(): HttpClient =
            HttpClient(Android, HttpClientConfigurator).also(resources::register)
    }
}
