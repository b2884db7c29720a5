// Stand-in for an R8-merged static under an invented name: scrolls a list to a position,
// smoothly or at once (RecyclerView.smoothScrollToPosition / scrollToPosition).
package widgets;

import androidx.recyclerview.widget.RecyclerView;

public final class RecyclerViewUtils {
    private RecyclerViewUtils() {
    }

    public static void scrollToPosition(RecyclerView recyclerView, int position, boolean smooth) {
        if (smooth) {
            recyclerView.smoothScrollToPosition(position);
        } else {
            recyclerView.scrollToPosition(position);
        }
    }
}
