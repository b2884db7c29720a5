/*
 * Serves as a LiveData observer in two modes chosen by kind, and the two fields hold different
 * types in each mode. Kind 0 holds a coordinator behaviour and a layout, and it slides the layout
 * in or out. Any other kind holds a bottom navigation bar and the main activity, and it rebuilds
 * the bar's menu for the home setting. A kind that does not match the field types fails with
 * ClassCastException.
 */
package app.ui;

import android.view.MenuInflater;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.lifecycle.Observer;

import com.google.android.material.behavior.HideBottomViewOnScrollBehavior;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.MainActivity;

public final class NavBarObserver implements Observer {
    public final Object view;
    public final Object activity;
    public final int kind;

    public NavBarObserver(Object view, Object activity, int kind) {
        this.kind = kind;
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onChanged(Object obj) {
        switch (this.kind) {
            case 0:
                CoordinatorLayout.Behavior coordinatorBehavior = (CoordinatorLayout.Behavior) this.view;
                LinearLayoutCompat linearLayoutCompat = (LinearLayoutCompat) this.activity;
                Boolean bool = (Boolean) obj;
                Intrinsics.checkNotNullParameter(linearLayoutCompat, "$this_apply");
                Intrinsics.checkNotNullExpressionValue(bool, "should");
                boolean booleanValue = bool.booleanValue();
                // The behaviour must be a HideBottomViewOnScrollBehavior. slideUp brings the
                // layout into view for true, and slideDown moves it off screen for false.
                HideBottomViewOnScrollBehavior behavior = (HideBottomViewOnScrollBehavior) coordinatorBehavior;
                if (booleanValue) {
                    behavior.slideUp(linearLayoutCompat);
                    return;
                } else {
                    behavior.slideDown(linearLayoutCompat);
                    return;
                }
            default:
                BottomNavigationView bottomNavigationView = (BottomNavigationView) this.view;
                MainActivity mainActivity = (MainActivity) this.activity;
                Boolean mineAsHome = (Boolean) obj;
                Intrinsics.checkNotNullParameter(bottomNavigationView, "$this_apply");
                Intrinsics.checkNotNullParameter(mainActivity, "this$0");
                // Inflating adds to whatever the menu already holds, so clearing it first keeps
                // the items from being duplicated.
                bottomNavigationView.getMenu().clear();
                MenuInflater menuInflater = mainActivity.getMenuInflater();
                // The layout is chosen from the view model's current mineAsHome value, not the
                // emitted one. Any value other than TRUE, including null, selects the default bar.
                menuInflater.inflate(Intrinsics.areEqual(mainActivity.getViewModel().mineAsHome.getValue(), Boolean.TRUE) ? R.menu.mine_as_home : R.menu.menu_bottom_bar, bottomNavigationView.getMenu());
                return;
        }
    }
}
