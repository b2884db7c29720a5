/*
 * Zero-argument callback that asks the leaderboard adapter to rebind one row with a TRUE payload.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ConditionSelectAction extends Lambda implements Function0 {

    public final LeaderboardFragment.LeaderboardAdapter adapter;

    public final LeaderboardFragment.LeaderboardAdapter.ItemViewHolder holder;

    public ConditionSelectAction(LeaderboardFragment.LeaderboardAdapter adapter, LeaderboardFragment.LeaderboardAdapter.ItemViewHolder holder) {
        super(0);
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public Object invoke() {
        // The position is read when the callback is invoked, so the row's current place is used,
        // and the payload lets the adapter do a partial rebind.
        this.adapter.notifyItemChanged(this.holder.getBindingAdapterPosition(), Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
