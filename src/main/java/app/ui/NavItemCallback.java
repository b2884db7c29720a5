/*
 * Turns a bottom bar selection into a pager page change by using the selected item's position in
 * the menu as the page index. Because of this, the menu order and the page order must agree.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuItem;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.google.android.material.navigation.NavigationBarView;

import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.main.MainActivity;

public final class NavItemCallback implements NavigationBarView.OnItemSelectedListener {

    public final BottomNavigationView navBar;
    public final MainActivity activity;

    public NavItemCallback(BottomNavigationView bottomNavigationView, MainActivity mainActivity){
        this.navBar = bottomNavigationView;
        this.activity = mainActivity;
    }

    @Override
    public final boolean onNavigationItemSelected(MenuItem menuItem) {
        Intrinsics.checkNotNullParameter(navBar, "$this_apply");
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(menuItem, "it");

        // The page index follows the item's position in the bottom bar menu
        Menu menu = navBar.getMenu();
        // Compares item ids; if none matches, the page stays where it is and the selection is
        // still accepted.
        for (int index = 0; index < menu.size(); index++) {
            if (menu.getItem(index).getItemId() == menuItem.getItemId()) {
                activity.getBinding().viewPager.setCurrentItem(index, true);
                break;
            }
        }
        // Returning true lets the bar show the item as selected.
        return true;
    }
}
