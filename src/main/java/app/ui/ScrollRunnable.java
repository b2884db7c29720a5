/*
 * A Runnable that either flashes the pressed state of one list row or scrolls the calculator's
 * condition list to a position. Both actions use the stored position.
 */
package app.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.obderio.CalculatorDialog;
import ext.RecyclerViews;
import kotlin.jvm.internal.Intrinsics;

import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

/**
 * Runnable shared by two callers. Kind 0 expects a DuelListAdapter target and any other kind a
 * CalculatorDialog, otherwise the cast throws.
 */
public final class ScrollRunnable implements Runnable {
    public final Object target;
    public final int position;
    public final int kind;

    public ScrollRunnable(Object target, int position, int kind) {
        this.kind = kind;
        this.target = target;
        this.position = position;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                DuelListAdapter duelStatusHelper = (DuelListAdapter) this.target;
                int pressPosition = this.position;
                Intrinsics.checkNotNullParameter(duelStatusHelper, "this$0");
                // host must already have been set on the adapter; if it is unset, this access
                // throws instead of doing nothing.
                RecyclerView recyclerView = duelStatusHelper.host;
                if (recyclerView == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("host");
                    throw null;
                }
                // Returns null when no row is bound at that adapter position, for example a row
                // scrolled out of view or not yet laid out. In that case the run does nothing.
                RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(pressPosition);
                if (holder != null) {
                    View view = holder.itemView;
                    if (view != null) {
                        // Pressing and then releasing at once gives the row a pressed-state change
                        // without a real touch.
                        view.setPressed(true);
                        view.setPressed(false);
                        return;
                    }
                    return;
                }
                return;
            default:
                CalculatorDialog calculator = (CalculatorDialog) this.target;
                int scrollPosition = this.position;
                Intrinsics.checkNotNullParameter(calculator, "this$0");
                // The binding is cast to the calculator's layout binding so that its conditions
                // list can be reached.
                RecyclerView conditionsView = ((DialogCalculatorBinding) calculator.getBinding()).rvConditions;
                Intrinsics.checkNotNullExpressionValue(conditionsView, "binding.rvConditions");
                RecyclerViews.scrollTo(conditionsView, scrollPosition, true);
                return;
        }
    }
}
