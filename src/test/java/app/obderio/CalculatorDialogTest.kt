/*
 * Drives CalculatorDialog, which is opened from the account page and found by its fragment tag.
 * One test loads an example and compares its odds with an exact hypergeometric value built from
 * the choose helper, then adds a second set and checks the sum. Other tests cover refusing a deck
 * smaller than the hand, the different handling of non-numeric text in the count fields and in the
 * collection editor, hiding the remove icon on the last set, and the message shown for an
 * impossible set. Rows are read only after Host.layOut, so that the RecyclerViews have bound their
 * view holders.
 */
package app.obderio

import android.app.AlertDialog
import androidx.appcompat.app.AlertDialog as AppCompatAlertDialog
import lanmetor.tool.mycard.Host
import lanmetor.tool.mycard.R
import org.junit.After
import com.google.android.material.chip.Chip
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.StandInServer
import java.math.BigDecimal
import java.math.BigInteger
import java.math.RoundingMode

@RunWith(RobolectricTestRunner::class)
class CalculatorDialogTest {

    private val server = StandInServer()

    @Before
    fun start() = Host.start(server)

    @After
    fun stop() = server.close()

    private fun openCalculator(): CalculatorDialog {
        val page = Host.openAccountPage()
        page.binding.itemCalculator.performClick()
        Host.waitFor { page.parentFragmentManager.findFragmentByTag("calculator")?.isResumed == true }
        return page.parentFragmentManager.findFragmentByTag("calculator") as CalculatorDialog
    }

    /**
     * Builds C(n, i+1) from C(n, i) at each step, multiplying before dividing so every division is
     * exact: choose(5, 2) goes 1*5/1 = 5, then 5*4/2 = 10. k = 0 gives ONE.
     */
    private fun choose(n: Long, k: Long): BigInteger =
        (0 until k).fold(BigInteger.ONE) { c, i -> c * BigInteger.valueOf(n - i) / BigInteger.valueOf(i + 1) }

    @Test
    fun aCollectionOfThreeInTheExampleGivesTheExactOddsAndTheSumOfTwoSets() {
        val calculator = openCalculator()
        // The examples list: "One of a collection of three", then OK.
        calculator.binding.btnViewExample.performClick()
        val examples = ShadowDialog.getLatestDialog() as AppCompatAlertDialog
        examples.listView.performItemClick(null, 1, 1)
        examples.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Waits until the chosen example has reached the first condition of the current set.
        Host.waitFor { calculator.selections[0].conditions[0].type == 3 }
        calculator.binding.btnCalculate.performClick()
        Host.waitFor { calculator.selections[0].result != null }
        // At least one of 3 copies in 5 cards from 40 is 1 - C(37,5)/C(40,5) = 222111/658008,
        // about 0.3376. The scale of 20 and HALF_EVEN must match the dialog's, because BigDecimal
        // equality also compares scale.
        val atLeastOne = BigDecimal(choose(40, 5) - choose(37, 5)).divide(BigDecimal(choose(40, 5)), 20, RoundingMode.HALF_EVEN)
        assertEquals(atLeastOne, calculator.selections[0].result)
        // A second set, the current one kept, is any five cards: certain. The sum adds both.
        calculator.confirm(true)
        calculator.binding.btnCalculate.performClick()
        Host.waitFor { calculator.selections[1].result != null }
        // The scale is set to 20 because BigDecimal equals treats 1 and 1.000… as different
        // values.
        assertEquals(BigDecimal.ONE.setScale(20), calculator.selections[1].result)
        assertEquals(atLeastOne + BigDecimal.ONE.setScale(20), calculator.resultSum)
    }

    @Test
    fun aDeckSmallerThanTheHandIsRefused() {
        val calculator = openCalculator()
        // A deck of 3 is smaller than the 5-card hand, so the calculation is refused.
        calculator.binding.menuDeckCardCount.setText("3")
        calculator.binding.btnCalculate.performClick()
        Host.waitFor { ShadowToast.getTextOfLatestToast() != null }
        assertEquals(calculator.getString(R.string.prompt_deck_smaller_than_hand), ShadowToast.getTextOfLatestToast())
        // A refused calculation leaves no result on the set.
        assertNull(calculator.selections[0].result)
    }

    @Test
    fun textThatIsNoNumberWaitsInTheCountFieldsAndIsRefusedInTheCollectionEditor() {
        val calculator = openCalculator()
        calculator.binding.menuDeckCardCount.setText("-")
        calculator.binding.etHandCardsCount.setText("-")
        // The "-" typed into both count fields is kept as text, and the hand still holds 5 cards.
        assertEquals(5, calculator.currentSelection.handCards.size)
        // The hand card's editor takes the set's deck size as its bound.
        Host.layOut(calculator.binding.root)
        calculator.binding.rvHandCards.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        Host.waitFor { calculator.childFragmentManager.findFragmentByTag("condition-editor")?.isResumed == true }
        val editor = calculator.childFragmentManager.findFragmentByTag("condition-editor") as ObdeRioEditorDialog
        // The deck field holds "-", yet the set's deck size stays 40, and the editor takes 40 as
        // its bound.
        assertEquals(40, editor.viewModel.maxCardCount)
        editor.binding.ibEditCollection.performClick()
        Host.waitFor { editor.parentFragmentManager.findFragmentByTag("collection-editor")?.isResumed == true }
        val collection = editor.parentFragmentManager.findFragmentByTag("collection-editor") as CardCollectionEditorDialog
        collection.binding.etNameInput.setText("Set")
        collection.binding.etCountInput.setText("-")
        collection.binding.btnPositive.performClick()
        // Unlike the count fields, the collection editor rejects "-" when its positive button is
        // clicked and shows a toast.
        assertEquals(calculator.getString(R.string.input_not_a_number), ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun theLastSetLeftHidesItsRemoveButton() {
        val calculator = openCalculator()
        // Creates a second set, so there are two before one is removed.
        calculator.confirm(true)
        Host.layOut(calculator.binding.root)
        // A, not the current set, is removed through its close icon and the prompt.
        (calculator.binding.rvConditions.findViewHolderForAdapterPosition(0)!!.itemView as Chip).performCloseIconClick()
        (ShadowDialog.getLatestDialog() as AppCompatAlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        Host.waitFor { calculator.selections.size == 1 }
        Host.layOut(calculator.binding.root)
        // With a single set left, its chip's close icon is hidden, so the last set cannot be
        // removed.
        assertFalse((calculator.binding.rvConditions.findViewHolderForAdapterPosition(0)!!.itemView as Chip).isCloseIconVisible)
    }

    @Test
    fun anImpossibleSetShowsNoOddsInItsResult() {
        val calculator = openCalculator()
        // Two cards of a collection of one: the odds are zero.
        calculator.currentSelection.conditions[0] = Condition(null, 3, 1, "X", false)
        calculator.currentSelection.conditions[1] = Condition(null, 3, 1, "X", false)
        calculator.binding.btnCalculate.performClick()
        // The result is still set for an impossible set; the odds are missing only from what the
        // result chip shows.
        Host.waitFor { calculator.selections[0].result != null }
        Host.layOut(calculator.binding.root)
        (calculator.binding.rvResult.findViewHolderForAdapterPosition(0) as CalculatorDialog.SelectionAdapter.ViewHolder).binding.chipResult.performClick()
        val message = ShadowDialog.getLatestDialog().findViewById<android.widget.TextView>(android.R.id.message)!!
        assertEquals(calculator.getString(R.string.result_not_calculated), message.text.toString())
    }
}
