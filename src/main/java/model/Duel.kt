package model

/**
 * A started duel of the live duel list. Equal duels have the same id, title and players.
 */
data class Duel(
    @JvmField val id: String,
    @JvmField val titlePrefix: String,
    @JvmField val titleInfix: String,
    @JvmField val firstPlayer: String,
    @JvmField val secondPlayer: String,
    @JvmField val startTimestamp: Long,
) : java.io.Serializable {

    /** The players' arena numbers, once loaded. */
    var playerA: Player? = null
    var playerB: Player? = null

    /** When the app saw the duel created, or -1 when it was already running. */
    @JvmField var createdAt = -1L

    /** When the duel left the list, or -1 while it runs. */
    @JvmField var removedAt = -1L

    fun getPlayer(position: Int): Player? = if (position == 0) playerA else playerB

    fun getPlayerName(position: Int): String = if (position == 0) firstPlayer else secondPlayer
}
