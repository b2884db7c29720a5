/*
 * Dialog button listener that deletes the hand card shown by a holder. It tells the adapter about
 * the removal, rebinds the rows that remain and writes the new count into the hand-card count
 * field.
 */
package app.obderio;

import android.content.DialogInterface;
import android.widget.EditText;

/**
 * Remove the card from the hand cards.
 */
public final class RemoveCardListener implements DialogInterface.OnClickListener {

    public final CalculatorDialog editor;
    public final CalculatorDialog.HandCardHolder holder;

    @Override
    public final void onClick(DialogInterface di, int i) {
        CurrentSelection currentSelection = editor.currentSelection;
        currentSelection.handCards.remove(holder.getBindingAdapterPosition());
        editor.handCardsAdapter.notifyItemRemoved(holder.getBindingAdapterPosition());
        CalculatorDialog calculatorDialog = editor;
        // Rows 0 up to the new size get payload 1, which covers every row that remains.
        calculatorDialog.handCardsAdapter.notifyItemRangeChanged(0, calculatorDialog.currentSelection.handCards.size(), 1);
        EditText editText = CalculatorDialog.bindingOf(editor).etHandCardsCount;
        CurrentSelection selection = editor.currentSelection;
        // Setting the text keeps the count field equal to the list size after the removal.
        editText.setText(String.valueOf(selection.handCards.size()));
    }

    public RemoveCardListener(CalculatorDialog calculatorDialog, CalculatorDialog.HandCardHolder handCardHolder) {
        editor = calculatorDialog;
        holder = handCardHolder;
    }

}
