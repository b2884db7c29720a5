/*
 * Handles clicks on a criteria list row in one of two roles. Type 0 toggles the row between
 * collapsed and expanded inside an animated transition of the root view. That changes the
 * preview's line limit and activated state and shows or hides the button container. Type 1 opens a
 * CriteriaEditorDialog for the row's criteria and, once the editor is started, wires its confirm
 * button to run CriteriaEditCallback.
 */
package app.settings.push;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwnerKt;

import app.push.DuelCriteria;
import app.util.AppUtils;

public final class CriteriaButtonListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance acts as
    public final int type;
    public final PushCriteriaAdapter.CriteriaViewHolder holder;
    public final PushCriteriaAdapter adapter;

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                View flBtnContainer = holder.binding.flBtnContainer;
                // The button container's visibility serves as the expanded state. For example,
                // VISIBLE means expanded, so this click limits the preview to 4 lines, clears
                // activated and hides the buttons.
                boolean expanded = flBtnContainer.getVisibility() == View.VISIBLE;
                ViewGroup host = adapter.host;
                View rootView = host.getRootView();
                AppUtils.beginDelayedTransition(rootView, null, null, null, 7);
                holder.binding.tvCriteriaPreview.setMaxLines(!expanded ? Integer.MAX_VALUE : 4);
                TextView tvCriteriaPreview = holder.binding.tvCriteriaPreview;
                boolean collapsed = !expanded;
                tvCriteriaPreview.setActivated(collapsed);
                View btnContainer = holder.binding.flBtnContainer;
                btnContainer.setVisibility(!collapsed ? View.GONE : View.VISIBLE);
                return;
            }
            default: {
                DuelCriteria criteria = adapter.criteriaList.get(holder.getBindingAdapterPosition());
                CriteriaEditorDialog editor = new CriteriaEditorDialog();
                editor.criteria = criteria;
                CriteriaEditCallback callback = new CriteriaEditCallback(adapter, holder);
                // launchWhenStarted defers wiring the confirm button until the editor's lifecycle
                // reaches STARTED, which can only happen after the show call below.
                LifecycleOwnerKt.getLifecycleScope(editor).launchWhenStarted(new DoOnConfirmedCoroutine(editor, callback, null));
                Context context = adapter.context;
                editor.show(AppUtils.requireActivity(context).getSupportFragmentManager(), "edit-criteria");
                return;
            }
        }
    }

    /**
     * The two constructors differ only in argument order: holder first gives type 0 (expand or
     * collapse), adapter first gives type 1 (edit).
     */
    public CriteriaButtonListener(PushCriteriaAdapter.CriteriaViewHolder holder, PushCriteriaAdapter adapter) {
        this.type = 0;
        this.holder = holder;
        this.adapter = adapter;
    }

    public CriteriaButtonListener(PushCriteriaAdapter adapter, PushCriteriaAdapter.CriteriaViewHolder holder) {
        this.type = 1;
        this.adapter = adapter;
        this.holder = holder;
    }
}
