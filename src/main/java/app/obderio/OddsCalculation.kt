/*
 * Computes, for the current set, the exact chance that a random opening hand meets all its
 * conditions, then refreshes the calculator. invoke checks the deck against the hand size, runs
 * probability off the main thread, stores the result on the set and recomputes the dialog's sum
 * over every set. probability groups the deck into categories and walks every way to spread the
 * hand over them. It keeps the spreads whose cards can each be paired with a different condition
 * and divides the number of hands they cover by all possible hands.
 */
package app.obderio

import android.view.View
import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode
import kotlin.coroutines.Continuation

/**
 * The calculation that the calculator's button starts: each set's probability that an opening hand
 * meets all its conditions, and their sum.
 */
class OddsCalculation(private val view: View, private val dialog: CalculatorDialog) : suspend (CoroutineScope) -> Unit {
    /**
     * The extra continuation argument is ignored.
     */
    constructor(view: View, dialog: CalculatorDialog, completion: Continuation<*>?) : this(view, dialog)

    override suspend fun invoke(scope: CoroutineScope) {
        val selection = dialog.currentSelection
        if (selection.cardCount < selection.conditions.size) {
            ToastUtils.show(R.string.prompt_deck_smaller_than_hand)
            return
        }
        // The button stays off until the result is in.
        view.isEnabled = false
        selection.cancelled = false
        // The enumeration runs on Dispatchers.Default, and invoke resumes in its caller's context
        // to touch the view again.
        selection.result = withContext(Dispatchers.Default) { probability(selection.cardCount, selection.conditions) }
        view.isEnabled = true
        if (selection.result == null) {
            ToastUtils.show(R.string.prompt_collections_exceed_deck)
        }
        // Sums the result of every set, skipping uncalculated ones, not just the set computed now.
        dialog.resultSum = dialog.selections.mapNotNull { it.result }.fold(BigDecimal.ZERO, BigDecimal::add)
        dialog.showResults()
    }

    companion object {
        /** The scale of a probability. */
        private const val SCALE = 20

        /**
         * The exact probability that a hand of conditions.size cards from a deck of [deckSize]
         * meets each condition with one of its cards, or null when the collections exceed the deck.
         * A specific card is one copy; collections of different names share no card.
         */
        @JvmStatic
        fun probability(deckSize: Int, conditions: List<Condition>): BigDecimal? {
            // Categories: each collection by name, each specific card, and the other cards.
            val categories = mutableListOf<Int>()
            val names = mutableMapOf<String?, Int>()
            val required = conditions.map { condition ->
                when (condition.type) {
                    // Each specific-card condition adds its own one-card category.
                    2 -> categories.size.also { categories += 1 }
                    // A collection gets its category on its first condition; later conditions with
                    // that name reuse it along with the first one's size.
                    3 -> names.getOrPut(condition.collectionName) { categories.size.also { categories += condition.collectionCount } }
                    else -> -1
                }
            }
            // Example: a 40-card deck with one specific-card condition gives the categories [1,
            // 39].
            val others = deckSize - categories.sum()
            if (others < 0) return null
            categories += others
            val hand = conditions.size
            var favourable = BigInteger.ZERO
            val counts = IntArray(categories.size)
            fun matches(): Boolean {
                val cards = counts.indices.flatMap { category -> List(counts[category]) { category } }
                val owner = IntArray(hand) { -1 }
                fun fits(card: Int, index: Int): Boolean {
                    val condition = conditions[index]
                    return when (condition.type) {
                        // A card fits when its category is the condition's own, or when it is not
                        // and the condition is inverted.
                        2, 3 -> (cards[card] == required[index]) != condition.isInverted
                        else -> true
                    }
                }
                fun assign(card: Int, seen: BooleanArray): Boolean {
                    for (index in 0 until hand) {
                        if (!seen[index] && fits(card, index)) {
                            seen[index] = true
                            // Augmenting path: a condition already taken is freed if its card can
                            // move to another condition.
                            if (owner[index] == -1 || assign(owner[index], seen)) {
                                owner[index] = card
                                return true
                            }
                        }
                    }
                    return false
                }
                // A spread matches only when each card of the hand gets its own condition.
                return cards.indices.all { assign(it, BooleanArray(hand)) }
            }
            fun count(category: Int, left: Int) {
                if (category == categories.lastIndex) {
                    // The last category takes whatever is left, and a spread it cannot hold is
                    // dropped.
                    if (left > categories[category]) return
                    counts[category] = left
                    if (matches()) {
                        // Example: one specific card plus four others gives 1 × C(39,4) = 82251
                        // hands, out of C(40,5) = 658008, for 0.125.
                        favourable += counts.indices.fold(BigInteger.ONE) { ways, c -> ways * choose(categories[c], counts[c]) }
                    }
                    return
                }
                for (k in 0..minOf(left, categories[category])) {
                    counts[category] = k
                    count(category + 1, left - k)
                }
            }
            count(0, hand)
            return BigDecimal(favourable).divide(BigDecimal(choose(deckSize, hand)), SCALE, RoundingMode.HALF_EVEN)
        }

        private fun choose(n: Int, k: Int): BigInteger {
            var result = BigInteger.ONE
            // After each step the result equals C(n, i+1), so the division is exact; when k > n a
            // factor reaches 0, as in choose(1, 2), which goes 1 and then 0.
            for (i in 0 until k) result = result * BigInteger.valueOf((n - i).toLong()) / BigInteger.valueOf((i + 1).toLong())
            return result
        }
    }
}
