// The app's own helper, under another name that the tree gives it: ext.RecyclerViews.
package widgets;

import androidx.recyclerview.widget.RecyclerView;

import ext.RecyclerViews;

public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void scrollToPosition(RecyclerView recyclerView, int position, boolean smooth) {
        RecyclerViews.scrollTo(recyclerView, position, smooth);
    }
}
