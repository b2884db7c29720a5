// The app's own helper, under the name that the tree gives it: scrolls a list to a position,
// smoothly or at once.
package ext;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViews {
    private RecyclerViews() {
    }

    public static void scrollTo(RecyclerView recyclerView, int position, boolean smooth) {
        if (smooth) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
