/*
 * Serves the activity's fragments list as ViewPager2 pages, using each fragment's hash code as its
 * item id.
 */
package app.ui;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import lanmetor.tool.mycard.main.MainActivity;

public final class MainPagerAdapter extends FragmentStateAdapter {

    /**
     * The Activity.
     */
    public final MainActivity activity;

    /**
     * Instantiates a new Main pager adapter.
     *
     * @param activity The Activity.
     */
    public MainPagerAdapter(MainActivity activity) {
        super(activity);
        this.activity = activity;
    }

    @Override
    public int getItemCount() {
        List list = activity.fragments;
        return list.size();
    }

    @Override
    public long getItemId(int position) {
        List list = activity.fragments;
        // getItemId and containsItem must derive ids the same way, as the hash code widened to
        // long, or FragmentStateAdapter would treat pages as removed.
        return (long) list.get(position).hashCode();
    }

    @Override
    public boolean containsItem(long itemId) {
        List list = activity.fragments;
        if ((list instanceof Collection) && list.isEmpty()) {
            // An empty page list contains no id.
            return false;
        }
        // An id is valid when one of the pages carries it as hash code
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if (((long) it.next().hashCode()) == itemId) {
                return true;
            }
        }
        return false;
    }

    @Override
    public Fragment createFragment(int position) {
        // Returns the instance already held in the list rather than building a new one.
        return activity.fragments.get(position);
    }
}
