package app.obderio;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

/**
 * Mirrors the card count field into the dialog's current selection, but only once the parsed value
 * passes the bound check against minCount and maxCount.
 */
public final class CardCountWatcher implements TextWatcher {
    public final CalculatorDialog dialog;
    public final DialogCalculatorBinding binding;

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // A cleared field, or one with no whole number yet such as a lone minus sign, waits for a
        // number.
        if (StringsKt.toIntOrNull(String.valueOf(editable)) == null) {
            return;
        }
        // The field text must hold a decimal integer.
        int count = Integer.parseInt(String.valueOf(editable));
        int bounded = RangesKt.coerceIn(
                count, dialog.minCount, dialog.maxCount
        );
        // An out-of-range value is replaced, which triggers this watcher again
        if (bounded != count) {
            binding.menuDeckCardCount.setText(String.valueOf(bounded));
        } else {
            // Only a value equal to its bounded form is stored; a replaced value is stored when
            // the watcher runs again.
            CurrentSelection currentSelection = dialog.currentSelection;
            currentSelection.cardCount = count;
        }
    }

    public CardCountWatcher(CalculatorDialog dialog, DialogCalculatorBinding binding) {
        this.dialog = dialog;
        this.binding = binding;
    }
}
