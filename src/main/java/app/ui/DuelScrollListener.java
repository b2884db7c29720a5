package app.ui;

import androidx.recyclerview.widget.RecyclerView;

public final class DuelScrollListener extends RecyclerView.OnScrollListener {

    /**
     * The Fragment.
     */
    public final DuelFragment fragment;

    /**
     * Instantiates a new {@link RecyclerView.OnScrollListener}.
     *
     * @param fragment The Fragment.
     */
    public DuelScrollListener(DuelFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        // dy 0 is ignored. Scrolling with dy < 0 sets navigationBarShown to true, and dy > 0 sets
        // it to false.
        if (dy != 0) {
            DuelFragment duelFragment = this.fragment;
            duelFragment.getViewModel().navigationBarShown.setValue(dy < 0);
        }
    }
}
