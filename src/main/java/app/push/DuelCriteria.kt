package app.push

import kotlinx.serialization.Serializable
import model.Duel
import player.follow.FollowStore
import java.util.UUID

/**
 * A push criterion: one or two player slots, and how many minutes after its start a matching
 * duel is pushed. Stored in the "push" preferences under [key].
 */
@Serializable
data class DuelCriteria(
    @JvmField var pushDelay: Int = 0,
    @JvmField var firstPlayer: PlayerCriteria = PlayerCriteria(),
    @JvmField var secondPlayer: PlayerCriteria? = null,
    @JvmField var enabled: Boolean = true,
) {
    @JvmField
    var key: String = UUID.randomUUID().toString()

    @JvmField
    var refreshed = false

    /**
     * With one slot either player may meet it; with two, each player meets one of them.
     */
    fun matches(duel: Duel): Boolean {
        val second = secondPlayer ?: return firstPlayer.matches(duel, 0) || firstPlayer.matches(duel, 1)
        return firstPlayer.matches(duel, 0) && second.matches(duel, 1) ||
            firstPlayer.matches(duel, 1) && second.matches(duel, 0)
    }

    /**
     * A player slot: a rank range, where -1 leaves an end open, a followed player only, a tag.
     */
    @Serializable
    data class PlayerCriteria(
        @JvmField var rankStart: Int = -1,
        @JvmField var rankEnd: Int = -1,
        @JvmField var requireFollowedPlayer: Boolean = false,
        @JvmField var tag: String? = null,
    ) {
        fun matches(duel: Duel, position: Int): Boolean {
            val name = duel.getPlayerName(position)
            if (rankStart != -1 || rankEnd != -1) {
                val rank = duel.getPlayer(position)?.rank ?: return false
                if (rankStart != -1 && rank < rankStart || rankEnd != -1 && rank > rankEnd) return false
            }
            if (requireFollowedPlayer && !FollowStore.isFollowing(name)) return false
            return tag == null || tag in FollowStore.getTagsOf(name)
        }
    }
}
