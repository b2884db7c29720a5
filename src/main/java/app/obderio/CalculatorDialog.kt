/*
 * Runs the opening-hand calculator sheet around one list of CurrentSelection sets, of which
 * currentSelection is the one being edited. setupDialog binds three adapters to that list: the
 * sets' chips, the current set's hand cards and each set's result. It hands every button to shared
 * listener classes told apart by an index. Code that changes the sets or the current set then
 * calls refreshCurrentSelection for the editor and showResults for the chips, results and tvSum.
 * confirm and applyExample change the list here, while OddsCalculation writes each set's result
 * and resultSum.
 */
package app.obderio

import android.app.Dialog
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.input.BindingBottomSheetDialog
import app.input.ClickHandler
import app.ui.CriteriaClickListener
import kotlin.jvm.internal.Ref
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding
import lanmetor.tool.mycard.databinding.ItemCalculatorResultBinding
import lanmetor.tool.mycard.databinding.ItemConditionSetBinding
import lanmetor.tool.mycard.databinding.ItemObdeRioBinding
import java.math.BigDecimal
import app.input.ActionClickListener as InputActionClickListener
import app.ui.ActionClickListener as UiActionClickListener

/**
 * The opening-hand calculator: condition sets, each a deck size and one condition per hand card,
 * and the probability of each set and of all of them.
 */
class CalculatorDialog : BindingBottomSheetDialog<DialogCalculatorBinding>() {

    /** The condition sets; the same list under the names the listeners use. */
    @JvmField
    val selections = mutableListOf(CurrentSelection("A", DECK_CARDS, anyCards(HAND_CARDS)))

    /**
     * Another name for selections, not a copy, so a change made through it reaches every adapter.
     */
    @JvmField
    val conditions = selections

    /**
     * A third name for the same list as selections.
     */
    @JvmField
    val conditionSets = selections

    /**
     * Adapters compare it by identity with the entries of selections, so it must be one of those
     * entries to show as checked.
     */
    lateinit var currentSelection: CurrentSelection

    /**
     * Total of the calculated sets' probabilities; showResults shows it times 100 in tvSum.
     */
    @JvmField
    var resultSum: BigDecimal = BigDecimal.ZERO

    /**
     * Hand size and deck size that confirm gives a new set: five any-card conditions and 40 cards.
     */
    @JvmField
    val defaultHandCardsCount = HAND_CARDS

    @JvmField
    val defaultDeckCardCount = DECK_CARDS

    @JvmField
    val maxHandCards = 10

    @JvmField
    val minCount = 1

    @JvmField
    val maxCount = 99

    /** The collection last chosen in the condition editor, offered for the next one. */
    @JvmField
    var lastCollectionName: String? = null

    /**
     * Collection size offered before any has been chosen.
     */
    @JvmField
    var lastCollectionCount = 3

    @JvmField
    val handCardsAdapter = HandCardsAdapter()

    /**
     * The same adapter as handCardsAdapter under a second name.
     */
    @JvmField
    val conditionListAdapter = handCardsAdapter

    val conditionsAdapter = ConditionAdapter()

    val resultAdapter = SelectionAdapter()

    init {
        // The starting set A becomes current here, before any view reads currentSelection.
        currentSelection = selections[0]
    }

    override fun setupDialog(dialog: Dialog) {
        binding.apply {
            // The adapters go on first so that refreshCurrentSelection's notifyDataSetChanged
            // reaches them.
            rvConditions.adapter = conditionsAdapter
            rvHandCards.adapter = handCardsAdapter
            rvResult.adapter = resultAdapter
            refreshCurrentSelection()
            // The watchers are added after refreshCurrentSelection has filled both fields, so that
            // first setText reaches neither watcher.
            etHandCardsCount.addTextChangedListener(HandCardsCountWatcher(this@CalculatorDialog, this))
            menuDeckCardCount.addTextChangedListener(CardCountWatcher(this@CalculatorDialog, this))
            // Each button gets one of two shared listener classes, with an index that tells the
            // buttons apart.
            btnMinusOne.setOnClickListener(CalculatorButtonClickListener(this@CalculatorDialog, 0))
            btnDetails.setOnClickListener(CalculatorButtonClickListener(this@CalculatorDialog, 1))
            btnNew.setOnClickListener(CalculatorButtonClickListener(this@CalculatorDialog, 2))
            btnReset.setOnClickListener(CalculatorToolbarClickListener(this@CalculatorDialog, 0))
            btnPlusOne.setOnClickListener(CalculatorToolbarClickListener(this@CalculatorDialog, 1))
            btnCalculate.setOnClickListener(CalculatorToolbarClickListener(this@CalculatorDialog, 2))
            btnViewExample.setOnClickListener(CalculatorToolbarClickListener(this@CalculatorDialog, 3))
        }
        // Draws the result chips and tvSum for the starting state, which is 0% while nothing is
        // calculated.
        showResults()
    }

    /** Shows the current set's deck size and hand cards. */
    fun refreshCurrentSelection() {
        // Both fields are filled from the set itself, so switching sets also replaces their text.
        binding.menuDeckCardCount.setText(currentSelection.cardCount.toString())
        binding.etHandCardsCount.setText(currentSelection.handCards.size.toString())
        handCardsAdapter.notifyDataSetChanged()
    }

    /** Shows each set's result and their sum. */
    fun showResults() {
        resultAdapter.notifyDataSetChanged()
        conditionsAdapter.notifyDataSetChanged()
        // Example: a sum of 0.125 becomes "12.500", which is cut to "12.50" and trimmed to
        // "12.5%".
        binding.tvSum.text = formatDecimal(resultSum.multiply(BigDecimal(100)).toPlainString(), 2) + "%"
    }

    /** [value] with at most [places] decimal places, cut off rather than rounded. */
    fun formatDecimal(value: String, places: Int): String {
        val point = value.indexOf('.')
        // Keeps the point plus places digits, then drops trailing zeros and a bare point:
        // "33.3333" with 2 gives "33.33", and "50.000" gives "50".
        return if (point < 0) value else value.substring(0, minOf(value.length, point + places + 1)).trimEnd('0').trimEnd('.')
    }

    /**
     * The focused view inside the sheet's layout, or null when nothing in it has focus.
     */
    fun findFocusedView(): View? = binding.root.findFocus()

    /** Adds a new set after the current one, or in its place when [retainCurrent] is false. */
    fun confirm(retainCurrent: Boolean) {
        // The index is read before the list changes and is used only when the new set replaces the
        // current one.
        val index = selections.indexOf(currentSelection)
        // Sets are named A, B, C...; a new set takes the first free letter.
        val used = selections.map { it.name }
        // For sets A and C this picks B; with all 26 letters taken, first throws
        // NoSuchElementException.
        val name = ('A'..'Z').map { it.toString() }.first { it !in used }
        val selection = CurrentSelection(name, defaultDeckCardCount, anyCards(defaultHandCardsCount))
        // When retaining, the new set is appended to the list; otherwise it takes the current
        // set's index and drops that set.
        if (retainCurrent) selections.add(selection) else selections[index] = selection
        // The new set becomes current before the redraw, so the editor shows its default deck and
        // hand.
        currentSelection = selection
        refreshCurrentSelection()
        showResults()
    }

    inner class ConditionAdapter : RecyclerView.Adapter<ConditionAdapter.ConditionHolder>() {
        inner class ConditionHolder(val binding: ItemConditionSetBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                // The chip and its close icon go to two listener classes, each given this holder
                // and the adapter, with the indices 2 and 3.
                binding.root.setOnClickListener(UiActionClickListener(this@CalculatorDialog, this, this@ConditionAdapter, 2))
                binding.root.setOnCloseIconClickListener(CriteriaClickListener(this@CalculatorDialog, this, this@ConditionAdapter, 3))
            }
        }


        override fun getItemCount() = selections.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ConditionHolder(ItemConditionSetBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ConditionHolder, position: Int) {
            val selection = selections[position]
            // A set with the remark "combo" reads "A combo"; without a remark it reads just "A".
            holder.binding.root.text = selection.remark?.let { "${selection.name} $it" } ?: selection.name
            holder.binding.root.isChecked = selection === currentSelection
            holder.binding.root.isActivated = selection === currentSelection
            // The close icon shows only while there are at least two sets.
            holder.binding.root.isCloseIconVisible = selections.size > 1
        }
    }

    inner class HandCardHolder(val binding: ItemObdeRioBinding) : RecyclerView.ViewHolder(binding.root) {

        init {
            binding.root.setOnClickListener(InputActionClickListener(this, this@CalculatorDialog, 6))
            binding.ibDelete.setOnClickListener(ClickHandler(this, this@CalculatorDialog, 4))
        }
    }

    inner class HandCardsAdapter : RecyclerView.Adapter<HandCardHolder>() {

        override fun getItemCount() = currentSelection.handCards.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            HandCardHolder(ItemObdeRioBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: HandCardHolder, position: Int) {
            val condition = currentSelection.handCards[position]
            holder.binding.tvOrdinal.text = (position + 1).toString()
            // A collection condition adds its name and size, as " name (3)"; other conditions add
            // nothing.
            holder.binding.tvDescription.text = condition.describe(condition.type, condition.isInverted) +
                (condition.collectionName?.let { " $it (${condition.collectionCount})" } ?: "")
            holder.binding.tvRemark.text = condition.remark
            holder.binding.dividerTop.visibility = if (position == 0) View.GONE else View.VISIBLE
            // With a single hand card its delete button is off, so this button cannot empty the
            // set.
            holder.binding.ibDelete.isEnabled = currentSelection.handCards.size > 1
        }
    }

    inner class SelectionAdapter : RecyclerView.Adapter<SelectionAdapter.ViewHolder>() {
        inner class ViewHolder(val binding: ItemCalculatorResultBinding) : RecyclerView.ViewHolder(binding.root) {

            init {
                binding.chipResult.setOnClickListener(InputActionClickListener(this@CalculatorDialog, this, 7))
            }
        }


        override fun getItemCount() = selections.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            ViewHolder(ItemCalculatorResultBinding.inflate(LayoutInflater.from(parent.context), parent, false))

        override fun onBindViewHolder(holder: ViewHolder, position: Int) {
            val selection = selections[position]
            // The plus sign stands before every result except the first, as the results add up to
            // tvSum.
            holder.binding.ivPlus.visibility = if (position == 0) View.GONE else View.VISIBLE
            // A set that is not yet calculated shows R.string.bar after its name in place of a
            // percentage.
            holder.binding.chipResult.text = selection.name + ": " + (selection.result?.let {
                formatDecimal(it.multiply(BigDecimal(100)).toPlainString(), 2) + "%"
            } ?: getString(R.string.bar))
        }
    }

    companion object {
        private const val HAND_CARDS = 5

        private const val DECK_CARDS = 40

        /** [count] hand cards that may be any card. */
        private fun anyCards(count: Int) = MutableList(count) { Condition(null, 1, 0, null, false, 29) }

        @JvmStatic
        fun bindingOf(dialog: CalculatorDialog): DialogCalculatorBinding = dialog.binding

        /** Replaces every set with the example at the checked index of R.array.calculator_examples. */
        @JvmStatic
        fun applyExample(dialog: CalculatorDialog, checkedItem: Ref.IntRef) {
            // A fresh set A of five any-card conditions, of which only the first is replaced.
            val selection = CurrentSelection("A", DECK_CARDS, anyCards(HAND_CARDS))
            // Example 0 wants one given card in the hand, example 1 one card of a collection of three.
            selection.conditions[0] = if (checkedItem.element == 0) Condition(null, 2, 0, null, false)
            else Condition(null, 3, 3, dialog.getString(R.string.example_collection), false)
            // Every old set goes, along with its result, so the sum restarts at zero.
            dialog.selections.clear()
            dialog.selections.add(selection)
            // The set is made current before the redraw, since refreshCurrentSelection reads it.
            dialog.currentSelection = selection
            dialog.resultSum = BigDecimal.ZERO
            dialog.refreshCurrentSelection()
            dialog.showResults()
        }
    }
}
