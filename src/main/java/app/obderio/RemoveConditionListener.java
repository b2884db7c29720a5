package app.obderio;

import android.content.DialogInterface;
import android.view.View;

import ext.RecyclerViews;
import kotlin.collections.CollectionsKt;

/**
 * Remove selection when it's activated.
 */
public final class RemoveConditionListener implements DialogInterface.OnClickListener {


    public RemoveConditionListener(CalculatorDialog calculatorDialog, CurrentSelection condition, View view2,
                                   CalculatorDialog.ConditionAdapter conditionAdapter) {
        editor = calculatorDialog;
        selection = condition;
        view = view2;
        adapter = conditionAdapter;
    }

    public final CalculatorDialog editor;
    public final CurrentSelection selection;
    public final View view;
    public final CalculatorDialog.ConditionAdapter adapter;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        // The selection must still be in the list. If it is not, the check throws
        // IllegalStateException before anything is removed.
        int removedIndex = editor.conditions.indexOf(selection);
        boolean check = removedIndex >= 0;
        if (!check) {
            throw new IllegalStateException("Check failed.");
        }
        editor.conditions.remove(removedIndex);
        // Both lists hold one row per condition, so the same index is removed from each.
        this.editor.getConditionsAdapter().notifyItemRangeRemoved(removedIndex, 1);
        this.editor.getResultAdapter().notifyItemRangeRemoved(removedIndex, 1);
        // The rows left are bound again, so a last set left hides its remove button.
        adapter.notifyItemRangeChanged(0, editor.conditions.size(), 1);
        // An activated view means the removed condition was current, so a neighbour takes over the
        // current selection.
        if (view.isActivated()) {
            // Example: removing index 3 of four leaves a last index of 2, so index 2 becomes
            // current. Otherwise the item that moved into its place does.
            int index = CollectionsKt.getLastIndex(editor.conditions) < removedIndex ? removedIndex - 1 : removedIndex;
            editor.currentSelection = editor.conditions.get(index);
            editor.refreshCurrentSelection();
            adapter.notifyItemChanged(index, 1);
            editor.getResultAdapter().notifyItemChanged(index, 1);
            RecyclerViews.scrollTo(CalculatorDialog.bindingOf(editor).rvConditions, index, true);
            RecyclerViews.scrollTo(CalculatorDialog.bindingOf(editor).rvResult, index, true);
        }
    }

}
