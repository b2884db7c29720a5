package app.obderio;

import android.text.Editable;
import android.text.TextWatcher;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.collections.CollectionsKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

/**
 * A [TextWatcher] for watching input of the count of hand cards.
 */

public final class HandCardsCountWatcher implements TextWatcher {
    public HandCardsCountWatcher(CalculatorDialog calculatorDialog, DialogCalculatorBinding binding2) {
        editor = calculatorDialog;
        binding = binding2;
    }


    public final CalculatorDialog editor;
    public final DialogCalculatorBinding binding;

    @Override
    public void afterTextChanged(Editable editable) {
        // A cleared field, or one with no whole number yet such as a lone minus sign, waits for a
        // number.
        if (StringsKt.toIntOrNull(String.valueOf(editable)) == null) {
            return;
        }
        // Valid values are clamped to 1..maxHandCards. Example: with maxHandCards 5, typing 9
        // gives 5.
        int coerced = RangesKt.coerceIn(Integer.parseInt(String.valueOf(editable)),
                1, editor.maxHandCards);
        if (coerced != Integer.parseInt(String.valueOf(editable))
        ) {
            // setText notifies this watcher again with the clamped text, and that second pass
            // takes the else branch and resizes the list.
            binding.etHandCardsCount.setText(String.valueOf(coerced));
        } else {
            CurrentSelection selection = editor.currentSelection;
            // i is the wanted count minus the current count. Zero leaves the list untouched.
            int i = coerced - selection.handCards.size();
            if (i != 0) {
                if (i > 0) {
                    int i3 = i;
                    int k = 0;
                    while (k < i3) {
                        k++;
                        CurrentSelection selection2 = editor.currentSelection;
                        // New hand cards are appended to the end as default conditions.
                        selection2.handCards.add(new Condition(null, 1, 0, null, false, 29));
                    }
                    CalculatorDialog calculatorDialog = editor;
                    RecyclerView.Adapter handCardsAdapter = calculatorDialog.handCardsAdapter;
                    CurrentSelection selection3 = editor.currentSelection;
                    // Example: growing from 3 to 5 gives size 5 and i 2, so 2 items are inserted
                    // at index 3.
                    int size = selection3.handCards.size() - i;
                    handCardsAdapter.notifyItemRangeInserted(size, i);
                    CalculatorDialog calculatorDialog2 = editor;
                    // Rebinds only the items that existed before, with payload 1.
                    calculatorDialog2.handCardsAdapter.notifyItemRangeChanged(0, editor.currentSelection.handCards.size() - i, 1);
                    // Posted so the list scrolls after the insertion has been handled.
                    binding.rvHandCards.post(new ScrollToLastRunnable(this.binding, this.editor));
                } else if (i < 0) {
                    int i4 = -i;
                    int k2 = 0;
                    while (k2 < i4) {
                        k2++;
                        CurrentSelection selection2 = editor.currentSelection;
                        // Cards are removed from the end only, so the earlier cards keep their
                        // positions.
                        CollectionsKt.removeLast(selection2.handCards);
                    }
                    CalculatorDialog calculatorDialog3 = editor;
                    RecyclerView.Adapter handCardsAdapter2 = calculatorDialog3.handCardsAdapter;
                    CurrentSelection selection4 = editor.currentSelection;
                    int size2 = selection4.handCards.size();
                    // After the removal, the size equals the first removed index. Example:
                    // shrinking 5 to 3 removes 2 items starting at index 3.
                    handCardsAdapter2.notifyItemRangeRemoved(size2, i4);
                    CalculatorDialog calculatorDialog4 = editor;
                    calculatorDialog4.handCardsAdapter.notifyItemRangeChanged(0, editor.currentSelection.handCards.size(), 1);
                }
            }
        }
        }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}
