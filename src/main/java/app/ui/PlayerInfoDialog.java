/*
 * A bottom sheet that fills a player summary from the player field: name, rank, win rate, totals,
 * a score with two decimals, a follow star and a list of tags. The player must be assigned before
 * setupDialog runs and before the tag adapter is first read. Both go through getPlayer, which
 * throws when the player is unset.
 */
package app.ui;

import android.app.Dialog;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;


import java.text.NumberFormat;
import java.util.Arrays;

import app.input.BindingBottomSheetDialog;
import app.tags.TagAdapter;
import app.util.AppUtils;
import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import model.Player;
import player.follow.FollowStore;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogLeaderboardPlayerInfoBinding;
import lanmetor.tool.mycard.databinding.LayoutPlayerInfoBinding;

public final class PlayerInfoDialog extends BindingBottomSheetDialog<DialogLeaderboardPlayerInfoBinding> {
    public Player player;
    /**
     * Created on first read from the player's name and reused after that, so a later change of
     * player does not reach it.
     */
    public final Lazy tagAdapter;

    public PlayerInfoDialog() {
        tagAdapter = LazyKt.lazy(new TagAdapterInitializer());
    }

    private final class TagAdapterInitializer extends Lambda implements Function0 {
        TagAdapterInitializer() {
            super(0);
        }

        @Override
        public TagAdapter invoke() {
            PlayerInfoDialog playerInfoDialog = PlayerInfoDialog.this;
            return new TagAdapter(playerInfoDialog.getPlayer().name);
        }
    }

    /**
     * Sets the tooltip from the activated state: activated means the player is followed, so the
     * tooltip offers unfollow; otherwise it offers follow.
     */
    public final void updateFollowButton(View view) {
        String str;
        if (view.isActivated()) {
            str = getString(R.string.unfollow);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.unfollow)");
        } else {
            str = getString(R.string.follow);
            Intrinsics.checkNotNullExpressionValue(str, "getString(R.string.follow)");
        }
        AppUtils.setTooltip(view, str);
    }

    public final Player getPlayer() {
        Player player = this.player;
        if (player == null) {
            Intrinsics.throwUninitializedPropertyAccessException("player");
            throw null;
        }
        return player;
    }

    @Override
    public void setupDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        LayoutPlayerInfoBinding infoContainer = getBinding().infoContainer;
        infoContainer.tvPlayerName.setText(getPlayer().name);
        infoContainer.tvRank.setText(String.valueOf(getPlayer().rank));
        NumberFormat percentFormat = NumberFormat.getPercentInstance();
        percentFormat.setMaximumFractionDigits(2);
        // Divides wins by total as floats and shows the result as a percentage with up to two
        // decimals. For example, 3 wins out of 8 gives 0.375, which shows as 37.5% in an English
        // locale.
        infoContainer.tvWinRate.setText(percentFormat.format(Float.valueOf(((float) getPlayer().wins) / ((float) getPlayer().total))));
        infoContainer.tvStats.setText(AppUtils.formatString(R.string.format_stats, Integer.valueOf(getPlayer().total), Integer.valueOf(getPlayer().wins), Integer.valueOf(getPlayer().losses), Integer.valueOf(getPlayer().draws)));
        TextView textView = infoContainer.tvDp;
        // Formatted in the default locale, so 1234.5 becomes 1234.50, with a comma separator in
        // locales that use one.
        String format = String.format("%.2f", Arrays.copyOf(new Object[]{Double.valueOf(getPlayer().dp)}, 1));
        Intrinsics.checkNotNullExpressionValue(format, "format(format, *args)");
        textView.setText(format);
        // The star's activated state must be set before updateFollowButton reads it, or the
        // tooltip would show the opposite action.
        infoContainer.ibStar.setActivated(FollowStore.INSTANCE.isFollowing(getPlayer().name));
        ImageButton imageButton = infoContainer.ibStar;
        Intrinsics.checkNotNullExpressionValue(imageButton, "ibStar");
        updateFollowButton(imageButton);
        infoContainer.rvTags.setAdapter((TagAdapter) tagAdapter.getValue());
    }
}
