package app.tags;

import android.animation.ValueAnimator;
import android.widget.TextView;

public final class RankTextUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final int fromRank;

    public final int toRank;

    public final ValueAnimator animator;

    public final TextView rankView;

    public RankTextUpdater(int fromRank, int toRank, ValueAnimator animator, TextView rankView) {
        this.fromRank = fromRank;
        this.toRank = toRank;
        this.animator = animator;
        this.rankView = rankView;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        // Reads the stored animator's fraction, not the callback argument; the shown value is
        // fraction times toRank plus fromRank, truncated, so fromRank 10 and toRank 5 at fraction
        // 0.5 show 12.
        rankView.setText(String.valueOf((int) (animator.getAnimatedFraction() * toRank + fromRank)));
    }
}
