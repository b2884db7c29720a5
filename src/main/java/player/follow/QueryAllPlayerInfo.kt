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
        val w1 = scope.async {
            loader.queryPlayerInfo(info, 0, flag)
        }
        val w2 = scope.async {
            loader.queryPlayerInfo(info, 1, flag)
        }
        return !listOf(w1, w2).awaitAll().contains(false)
    }
}
