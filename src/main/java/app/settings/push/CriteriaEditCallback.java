/*
 * Runs once an edited criteria is confirmed. PushNotifier refreshes that criteria, and the adapter
 * animates and refreshes the row at the holder's current position. A REFRESH broadcast with action
 * 2 and payload 1 is then sent through the application context.
 */
package app.settings.push;

import android.content.Context;
import android.content.Intent;

import app.core.AppHolder;
import app.push.DuelCriteria;
import app.push.PushNotifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CriteriaEditCallback extends Lambda implements Function1 {
    public final PushCriteriaAdapter adapter;
    public final PushCriteriaAdapter.CriteriaViewHolder holder;

    @Override
    public Object invoke(Object value) {
        DuelCriteria criteria = (DuelCriteria) value;
        PushNotifier.INSTANCE.refreshCriteria(criteria);
        adapter.animateRootLayout();
        // The position is read at confirm time, so it follows the row if items moved while the
        // editor was open.
        adapter.refreshItem(holder.getBindingAdapterPosition());
        Context context = AppHolder.getApp();
        Intent intent = new Intent("example.action.REFRESH");
        intent.putExtra("example.extra.ACTION", 2);
        intent.putExtra("example.extra.PAYLOAD", 1);
        context.sendBroadcast(intent);
        return Unit.INSTANCE;
    }

    public CriteriaEditCallback(PushCriteriaAdapter adapter, PushCriteriaAdapter.CriteriaViewHolder holder) {
        super(1);
        this.adapter = adapter;
        this.holder = holder;
    }
}
