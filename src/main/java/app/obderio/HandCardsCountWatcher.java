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
    public HandCardsCountWatcher(CalculatorDialog editor, DialogCalculatorBinding binding) {
        this.editor = editor;
        this.binding = binding;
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
            // difference is the wanted count minus the current count. Zero leaves the list
            // untouched.
            int difference = coerced - selection.handCards.size();
            if (difference != 0) {
                if (difference > 0) {
                    int toAdd = difference;
                    int k = 0;
                    while (k < toAdd) {
                        k++;
                        CurrentSelection current = editor.currentSelection;
                        // New hand cards are appended to the end as default conditions.
                        current.handCards.add(new Condition(null, 1, 0, null, false, 29));
                    }
                    RecyclerView.Adapter handCardsAdapter = editor.handCardsAdapter;
                    CurrentSelection grown = editor.currentSelection;
                    // Example: growing from 3 to 5 gives size 5 and difference 2, so 2 items are
                    // inserted at index 3.
                    int size = grown.handCards.size() - difference;
                    handCardsAdapter.notifyItemRangeInserted(size, difference);
                    // Rebinds only the items that existed before, with payload 1.
                    editor.handCardsAdapter.notifyItemRangeChanged(0, editor.currentSelection.handCards.size() - difference, 1);
                    // Posted so the list scrolls after the insertion has been handled.
                    binding.rvHandCards.post(new ScrollToLastRunnable(this.binding, this.editor));
                } else if (difference < 0) {
                    int toRemove = -difference;
                    int k = 0;
                    while (k < toRemove) {
                        k++;
                        CurrentSelection current = editor.currentSelection;
                        // Cards are removed from the end only, so the earlier cards keep their
                        // positions.
                        CollectionsKt.removeLast(current.handCards);
                    }
                    RecyclerView.Adapter handCardsAdapter = editor.handCardsAdapter;
                    CurrentSelection shrunk = editor.currentSelection;
                    int size = shrunk.handCards.size();
                    // After the removal, the size equals the first removed index. Example:
                    // shrinking 5 to 3 removes 2 items starting at index 3.
                    handCardsAdapter.notifyItemRangeRemoved(size, toRemove);
                    editor.handCardsAdapter.notifyItemRangeChanged(0, editor.currentSelection.handCards.size(), 1);
                }
            }
        }
        }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
