/*
 * Handles row clicks in one of two roles set by type. Type 0 flips the row's criteria on or off
 * and has PushNotifier refresh it. It then broadcasts REFRESH with action 2 and payload 1, the
 * same broadcast sent after an edit. Any other type asks for confirmation, and on OK hands the
 * criteria to CriteriaDeleteListener to remove it.
 */
package app.settings.push;

import android.content.Context;
import android.content.Intent;
import android.view.View;


import app.core.AppHolder;
import app.push.DuelCriteria;
import app.push.PushNotifier;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import lanmetor.tool.mycard.R;

public final class CriteriaItemClickListener implements View.OnClickListener {
    // Selects which of the merged listeners this instance acts as
    public final int type;
    public final PushCriteriaAdapter adapter;
    public final PushCriteriaAdapter.CriteriaViewHolder holder;

    public CriteriaItemClickListener(PushCriteriaAdapter adapter, PushCriteriaAdapter.CriteriaViewHolder holder, int type) {
        this.type = type;
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        switch (type) {
            case 0: {
                DuelCriteria criteria = adapter.criteriaList.get(holder.getBindingAdapterPosition());
                // XOR with true toggles the flag, true to false and false to true. It changes the
                // object held in the adapter's list in place before the refresh.
                criteria.enabled ^= true;
                PushNotifier.INSTANCE.refreshCriteria(criteria);
                Context context = AppHolder.getApp();
                Intent intent = new Intent("example.action.REFRESH");
                intent.putExtra("example.extra.ACTION", 2);
                intent.putExtra("example.extra.PAYLOAD", 1);
                context.sendBroadcast(intent);
                return;
            }
            default: {
                // The criteria is looked up at click time through the holder's position, not
                // captured when the listener was made.
                DuelCriteria criteria = adapter.criteriaList.get(holder.getBindingAdapterPosition());
                Context context = adapter.context;
                CharSequence title = AppHolder.getApp().getText(R.string.prompt);
                CharSequence message = AppHolder.getApp().getText(R.string.prompt_delete_criteria);
                MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
                builder.setTitle(title);
                builder.setMessage(message);
                builder.setNegativeButton(android.R.string.cancel, null);
                // Cancel passes a null listener and only closes the dialog; all deletion work
                // happens in CriteriaDeleteListener.
                builder.setPositiveButton(android.R.string.ok, new CriteriaDeleteListener(criteria, adapter, holder));
                builder.show();
                return;
            }
        }
    }
}
