package app.obderio

import java.math.BigDecimal

/**
 * A condition set of the calculator: a deck of [cardCount] cards and one condition per card of the
 * opening hand, with the probability that a hand meets them all once calculated.
 */
class CurrentSelection(
    @JvmField var name: String,
    @JvmField var cardCount: Int,
    @JvmField val conditions: MutableList<Condition>,
) {
    @JvmField
    var remark: String? = null

    /** The probability, null until calculated. */
    @JvmField
    var result: BigDecimal? = null

    /** Whether the last calculation was cancelled. */
    @JvmField
    var cancelled = false

    /** The same list as [conditions]: one condition per hand card. */
    @JvmField
    val handCards: MutableList<Condition> = conditions
}
