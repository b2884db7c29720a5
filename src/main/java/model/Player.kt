package model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A player's numbers as the arena API returns them.
 */
@Serializable
class Player(
    @JvmField var name: String = "",
    @JvmField var rank: Int = 0,
    @SerialName("pt") @JvmField val dp: Double = 0.0,
    @JvmField val exp: Int = 0,
    @JvmField val total: Int = 0,
    @JvmField val wins: Int = 0,
    @JvmField val losses: Int = 0,
    @JvmField val draws: Int = 0,
) : java.io.Serializable {

    /** Wins in percent of all duels. */
    val winRate: Float get() = if (total == 0) 0f else wins * 100f / total
}
