/*
 * Callback that writes new remark text into a selection and asks the adapter to rebind that row
 * with payload 1, a partial refresh rather than a full rebind.
 */
package app.obderio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Updates the remark of a condition and refreshes its item.
 */
public final class RemarkUpdater extends Lambda implements Function1 {

    public RemarkUpdater(CurrentSelection condition,
                         CalculatorDialog.ConditionAdapter conditionAdapter,
                         CalculatorDialog.ConditionAdapter.ConditionHolder conditionHolder) {
        super(1);
        selection = condition;
        adapter = conditionAdapter;
        holder = conditionHolder;
    }

    public final CurrentSelection selection;
    public final CalculatorDialog.ConditionAdapter adapter;

    public final CalculatorDialog.ConditionAdapter.ConditionHolder holder;

    @Override
    public Object invoke(Object obj) {
        String text = (String) obj;
        selection.remark = text;
        // getBindingAdapterPosition is read when the callback runs, so it follows the row if items
        // before it were added or removed.
        adapter.notifyItemChanged(holder.getBindingAdapterPosition(), 1);
        return null;
    }


}
