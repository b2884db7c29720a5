/*
 * Serves as one LiveData observer for three owners, with kind choosing both the owner's type and
 * the action. Kind 0 shows or hides the badge on the mine item of the main navigation bar, and
 * kind 1 reacts to a login flag. Any other kind turns a duel status code into the detail screen's
 * ended flag. The owner must match the kind, or the cast throws ClassCastException.
 */
package app.ui;

import androidx.lifecycle.Observer;

import com.google.android.material.badge.BadgeDrawable;

import app.duel.monitor.DuelStatusCodes;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ranges.IntRange;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.MainActivity;
import lanmetor.tool.mycard.main.MineFragment;
import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class LiveDataDispatcher implements Observer {
    public final Object owner;
    public final int kind;

    public LiveDataDispatcher(Object owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                MainActivity mainActivity = (MainActivity) this.owner;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                BadgeDrawable badge = mainActivity.getBinding().realNavigationBar.getOrCreateBadge(R.id.item_mine);
                Intrinsics.checkNotNullExpressionValue(bool, "it");
                boolean booleanValue = bool.booleanValue();
                badge.setVisible(booleanValue);
                return;
            case 1:
                MineFragment mineFragment = (MineFragment) this.owner;
                Boolean loggedIn = (Boolean) obj;
                Intrinsics.checkNotNullParameter(mineFragment, "this$0");
                Intrinsics.checkNotNullExpressionValue(loggedIn, "it");
                // Only a true value acts: it refreshes the login state, loads user info and
                // registers the fragment as an observer of the activity's lifecycle. False does
                // nothing.
                if (loggedIn.booleanValue()) {
                    mineFragment.refreshLoginState();
                    mineFragment.initUserInfo();
                    mineFragment.requireActivity().getLifecycle().addObserver(mineFragment);
                    return;
                }
                return;
            default:
                DuelDetailsActivity duelDetailsActivity = (DuelDetailsActivity) this.owner;
                Integer num = (Integer) obj;
                Intrinsics.checkNotNullParameter(duelDetailsActivity, "this$0");
                DuelStatusCodes duelStatusCodes = DuelStatusCodes.INSTANCE;
                IntRange range = DuelStatusCodes.statusRange;
                int first = range.getFirst();
                int last = range.getLast();
                Intrinsics.checkNotNullExpressionValue(num, "");
                int intValue = num.intValue();
                // Inclusive range check on the status code. A code inside the range marks the duel
                // as not ended, exactly 32 marks it ended, and any other code keeps the previous
                // flag.
                if (first <= intValue && intValue <= last) {
                    duelDetailsActivity.ended = false;
                } else if (num.intValue() == 32) {
                    duelDetailsActivity.ended = true;
                }
                // Runs for every code, so the screen is refreshed even when the flag is unchanged.
                duelDetailsActivity.refreshState();
                return;
        }
    }
}
