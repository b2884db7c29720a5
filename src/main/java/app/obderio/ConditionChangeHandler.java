/*
 * Receives an edited Condition and puts it back into the current selection at the edited row. When
 * the collection count has changed, it copies the new count to every condition with the same
 * collection name across all selections. It then records the name and count on the owner as the
 * last ones used. The owner's currentSelection must be initialized before invoke runs.
 */
package app.obderio;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ConditionChangeHandler extends Lambda implements Function1 {

    public final CalculatorDialog owner;

    public final CalculatorDialog.HandCardHolder adapter;

    /**
     * This is the count before editing. A different new count triggers the update across all
     * selections.
     */
    public final int originalValue;

    public ConditionChangeHandler(CalculatorDialog owner, CalculatorDialog.HandCardHolder adapter, int originalValue) {
        super(1);
        this.owner = owner;
        this.adapter = adapter;
        this.originalValue = originalValue;
    }

    @Override
    public Object invoke(Object o) {
        Condition newCondition = (Condition) o;
        Intrinsics.checkNotNullParameter(newCondition, "newCondition");
        CurrentSelection currentSelection = owner.currentSelection;
        if (currentSelection == null) {
            // throwUninitializedPropertyAccessException always throws, so the throw null after it
            // is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
            throw null;
        }
        // adapter.getBindingAdapterPosition() is the edited row. The condition is replaced in
        // place, and only that row is notified first.
        currentSelection.conditions.set(adapter.getBindingAdapterPosition(), newCondition);
        owner.conditionListAdapter.notifyItemChanged(adapter.getBindingAdapterPosition());
        // For example, with originalValue 3 and a new count of 4, every same-named condition in
        // any selection gets count 4, and that includes the edited one. areEqual treats two null
        // names as equal, so when the new condition has no name, every unnamed condition is
        // updated too.
        if (newCondition.collectionCount != originalValue) {
            Iterable selections = owner.selections;
            ArrayList list = new ArrayList<>();
            // All conditions are gathered into one list that holds the same Condition objects, so
            // the assignment below changes them where they are stored.
            for (CurrentSelection selection : (Iterable<CurrentSelection>) selections) {
                CollectionsKt.addAll(list, selection.conditions);
            }
            for (Condition other : (ArrayList<Condition>) list) {
                if (Intrinsics.areEqual(other.collectionName, newCondition.collectionName)) {
                    other.collectionCount = newCondition.collectionCount;
                }
            }
            CalculatorDialog owner = this.owner;
            RecyclerView.Adapter recyclerAdapter = owner.conditionListAdapter;
            CurrentSelection selection = owner.currentSelection;
            if (selection == null) {
                Intrinsics.throwUninitializedPropertyAccessException("currentSelection");
                throw null;
            }
            int size = selection.conditions.size();
            // Every row of the current selection is refreshed, because any of them may share the
            // edited name.
            recyclerAdapter.notifyItemRangeChanged(0, size, null);
        }
        String name = newCondition.collectionName;
        // An unnamed condition leaves lastCollectionName and lastCollectionCount unchanged.
        if (name != null) {
            CalculatorDialog owner = this.owner;
            owner.lastCollectionName = name;
            owner.lastCollectionCount = newCondition.collectionCount;
        }
        return Unit.INSTANCE;
    }
}
