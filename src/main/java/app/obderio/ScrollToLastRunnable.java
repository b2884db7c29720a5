/*
 * Runnable posted to the hand cards list that scrolls to its last card. The index is read when it
 * runs rather than when it is posted, so cards added in the meantime are counted.
 */
package app.obderio;

import androidx.recyclerview.widget.RecyclerView;

import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

/**
 * Scrolls the hand cards list to its last item.
 */
public final class ScrollToLastRunnable implements Runnable {
    public ScrollToLastRunnable(DialogCalculatorBinding receiver, CalculatorDialog calculator) {
        binding = receiver;
        editor = calculator;
    }


    public final DialogCalculatorBinding binding;
    public final CalculatorDialog editor;


    @Override
    public final void run() {
        RecyclerView recyclerView = binding.rvHandCards;
        int size = editor.currentSelection.handCards.size();
        recyclerView.scrollToPosition(size - 1);
    }

}
