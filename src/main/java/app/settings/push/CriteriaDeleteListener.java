package app.settings.push;

import android.content.DialogInterface;

import java.util.Iterator;
import java.util.Map;

import app.push.DuelCriteria;
import app.push.PushNotifier;

public final class CriteriaDeleteListener implements DialogInterface.OnClickListener {
    public final DuelCriteria criteria;
    public final PushCriteriaAdapter adapter;
    public final PushCriteriaAdapter.CriteriaViewHolder holder;

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        PushNotifier notifier = PushNotifier.INSTANCE;
        // The criteria leaves both the in-memory list and its stored entry under criteria.key.
        PushNotifier.criteriaList.remove(criteria);
        notifier.getPreferences().edit().remove(criteria.key).apply();
        // Drop every pushed duel that came from the deleted criteria
        Iterator iterator = notifier.getPendingPushes().entrySet().iterator();
        // Removing through the iterator keeps the walk over the map valid. Matching is by
        // identity, so only duels tied to this exact object are dropped.
        while (iterator.hasNext()) {
            PushNotifier.PendingPush value = (PushNotifier.PendingPush) ((Map.Entry) iterator.next()).getValue();
            if (value.criteria == criteria) {
                iterator.remove();
                notifier.cancelNotification(value.duel);
            }
        }
        adapter.animateRootLayout();
        // The previous item is refreshed while the holder's position still gives the deleted item's
        // position, and only then is that item removed.
        adapter.refreshItem(holder.getBindingAdapterPosition() - 1);
        adapter.removeItem(holder.getBindingAdapterPosition());
    }

    public CriteriaDeleteListener(DuelCriteria criteria, PushCriteriaAdapter adapter, PushCriteriaAdapter.CriteriaViewHolder holder) {
        this.criteria = criteria;
        this.adapter = adapter;
        this.holder = holder;
    }
}
