/*
 * Rebuilds the main activity's page list whenever the home setting changes and keeps the pager in
 * step with it. The first value installs the adapter and the page-change callback. Later values
 * only report a single page move rather than creating a new adapter.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.main.MainActivity;

/**
 * Reorders the main pages when mineAsHome changes: true gives mine, duel, leaderboard and false
 * gives duel, leaderboard, mine.
 */
public final class MainPagerObserver implements Observer {
    public final MainActivity activity;
    public final ViewPager2 pager;
    public MainPagerObserver(MainActivity mainActivity, ViewPager2 viewPager2){
        this.activity = mainActivity;
        this.pager = viewPager2;
    }

    @Override
    public final void onChanged(Object obj) {
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(pager, "$this_apply");
        Intrinsics.checkNotNullExpressionValue((Boolean) obj, "mineAsHome");
        // The list is replaced first, so the new order is in place before the adapter is created
        // or notified.
        activity.fragments = (((Boolean) obj).booleanValue() ? CollectionsKt.listOf(new Fragment[]{activity.mineFragment, activity.duelFragment, activity.leaderboardFragment}) : CollectionsKt.listOf(new Fragment[]{activity.duelFragment, activity.leaderboardFragment, activity.mineFragment}));
        if (pager.getAdapter() == null) {
            pager.setAdapter(new MainPagerAdapter(activity));
            pager.registerOnPageChangeCallback(new MainPageChangeCallback(activity));
            return;
        }

        // Moving from 2 to 0 takes mine from last to first, so duel, leaderboard, mine becomes
        // mine, duel, leaderboard; moving from 0 to 2 undoes it. Either move matches the list only
        // when the value has actually flipped from its previous state.
        if (((Boolean) obj).booleanValue()) {
            RecyclerView.Adapter adapter = pager.getAdapter();
            if (adapter != null) {
                adapter.notifyItemMoved(2, 0);
            }
        } else {
            RecyclerView.Adapter pagerAdapter = pager.getAdapter();
            if (pagerAdapter != null) {
                pagerAdapter.notifyItemMoved(0, 2);
            }
        }
    }
}
