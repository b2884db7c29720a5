/*
 * Queries both players of a duel together, slots 0 and 1, each in its own async job on the given
 * scope, and returns true only when neither query returns false.
 */
package player.follow

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import model.Duel

class QueryAllPlayerInfo(
    private val loader: PlayerInfoLoaderClient,
    private val info: Duel,
    private val flag: Boolean,
) {
    suspend operator fun invoke(scope: CoroutineScope): Boolean {
        val firstPlayer = scope.async {
            loader.queryPlayerInfo(info, 0, flag)
        }
        val secondPlayer = scope.async {
            loader.queryPlayerInfo(info, 1, flag)
        }
        return !listOf(firstPlayer, secondPlayer).awaitAll().contains(false)
    }
}
