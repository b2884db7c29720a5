/*
 * One-argument callback that ignores its argument and clicks the row's star button, so the star's
 * own click listener runs as if the star were tapped.
 */
package app.ui;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class StarClickAction extends Lambda implements Function1 {

    public final LeaderboardFragment.LeaderboardAdapter.ItemViewHolder holder;

    public StarClickAction(LeaderboardFragment.LeaderboardAdapter.ItemViewHolder holder) {
        super(1);
        this.holder = holder;
    }

    @Override
    public Object invoke(Object obj) {
        this.holder.binding.ibStar.performClick();
        return Unit.INSTANCE;
    }
}
