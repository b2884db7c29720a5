package app.follow

import model.Duel

/**
 * Keeps the duels' loaded player info and creation times across reconnects, by duel id.
 */
object FollowCache {

    private val duels = HashMap<String, Duel>()

    @JvmStatic
    fun cachedDuels(): MutableMap<String, Duel> = duels
}
