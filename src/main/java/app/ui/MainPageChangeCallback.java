/*
 * Keeps the bottom navigation's checked item in step with the page shown in the ViewPager2.
 */
package app.ui;

import android.view.Menu;
import android.view.MenuItem;

import androidx.viewpager2.widget.ViewPager2;

import lanmetor.tool.mycard.main.MainActivity;

public final class MainPageChangeCallback extends ViewPager2.OnPageChangeCallback {

    /**
     * The Activity.
     */
    public final MainActivity activity;

    /**
     * Instantiates a new {@link ViewPager2.OnPageChangeCallback}.
     */
    public MainPageChangeCallback(MainActivity activity) {
        super();
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // The menu item index is taken to match the page position; a position past the menu's size
        // throws.
        Menu menu = activity.getBinding().realNavigationBar.getMenu();
        MenuItem item = menu.getItem(position);
        item.setChecked(true);
    }
}
