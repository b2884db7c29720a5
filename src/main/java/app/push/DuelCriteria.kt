package app.push

import kotlinx.serialization.Serializable
import model.Duel
import player.follow.FollowStore

/**
 * A push criterion: one or two player slots, and how many minutes after its start a matching
 * duel is pushed. Stored in the "push" preferences under [key].
 */
@Serializable
data class DuelCriteria(
    @JvmField var pushDelay: Int = 0,
    @JvmField var firstPlayer: RankRange? = RankRange(),
    @JvmField var secondPlayer: RankRange? = null,
    @JvmField var enabled: Boolean = true,
) {
    /** The form with a mask: bit 1 to 8 take each argument's default. */
    constructor(pushDelay: Int, firstPlayer: RankRange?, secondPlayer: RankRange?, enabled: Boolean, mask: Int) : this(
        if (mask and 1 != 0) 0 else pushDelay, if (mask and 2 != 0) RankRange() else firstPlayer,
        if (mask and 4 != 0) null else secondPlayer, if (mask and 8 != 0) true else enabled
    )

    @JvmField
    var key: String? = null

    @JvmField
    var refreshed = false

    /** The criteria list's preview text, made again when [previewDirty]. */
    @JvmField
    var cachedPreview: String? = null

    @JvmField
    var previewDirty = true

    /**
     * With one slot either player may meet it; with two, each player meets one of them.
     */
    fun matches(duel: Duel): Boolean {
        val first = firstPlayer ?: return secondPlayer?.let { it.matches(duel, 0) || it.matches(duel, 1) } ?: true
        val second = secondPlayer ?: return first.matches(duel, 0) || first.matches(duel, 1)
        return first.matches(duel, 0) && second.matches(duel, 1) ||
            first.matches(duel, 1) && second.matches(duel, 0)
    }

    /**
     * A player slot: a rank range, where -1 leaves an end open, a followed player only, a tag.
     */
    @Serializable
    data class RankRange(
        @JvmField var rankStart: Int = -1,
        @JvmField var rankEnd: Int = -1,
        @JvmField var requireFollowedPlayer: Boolean = false,
        @JvmField var tag: String? = null,
    ) {
        /** The form with a mask: bit 1 to 8 take each argument's default. */
        constructor(rankStart: Int, rankEnd: Int, requireFollowedPlayer: Boolean, tag: String?, mask: Int) : this(
            if (mask and 1 != 0) -1 else rankStart, if (mask and 2 != 0) -1 else rankEnd,
            if (mask and 4 != 0) false else requireFollowedPlayer, if (mask and 8 != 0) null else tag
        )

        fun matches(duel: Duel, position: Int): Boolean {
            val name = duel.getPlayerName(position)
            if (rankStart != -1 || rankEnd != -1) {
                val rank = duel.getPlayer(position)?.rank ?: return false
                if (rankStart != -1 && rank < rankStart || rankEnd != -1 && rank > rankEnd) return false
            }
            if (requireFollowedPlayer && !FollowStore.isFollowing(name)) return false
            return tag == null || tag in FollowStore.getTagsOf(name)
        }

        /** 0 for a slot that sets nothing, which the editor leaves out. */
        override fun hashCode(): Int =
            if (this == RankRange()) 0 else listOf(rankStart, rankEnd, requireFollowedPlayer, tag).hashCode()
    }

    companion object {
        /** The editor's presets, in the order of R.array.criteria_presets. */
        @JvmField
        val presets = lazy {
            arrayOf(
                DuelCriteria(0, RankRange(rankEnd = 100), null, true),
                DuelCriteria(0, RankRange(requireFollowedPlayer = true), null, true),
                DuelCriteria(0, RankRange(rankEnd = 10), RankRange(rankEnd = 10), true),
            )
        }
    }
}
