package app.ui;

import android.view.View;
import android.view.WindowInsets;

import androidx.core.graphics.Insets;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Ref;

/**
 * Pads the top bar for the top system inset on every insets pass. The list paddings are set only
 * on the first pass.
 */
public final class DuelInsetsListener implements View.OnApplyWindowInsetsListener {
    /**
     * The Header.
     */
    public final View header;

    /**
     * The Top bar.
     */
    public final View topBar;

    /**
     * The State.
     */
    public final Ref.IntRef state;

    /**
     * The List.
     */
    public final RecyclerView list;

    /**
     * The Fragment.
     */
    public final DuelFragment fragment;

    /**
     * Instantiates a new Duel insets listener.
     *
     * @param header   The Header.
     * @param topBar   The Top bar.
     * @param state    The State.
     * @param list     The List.
     * @param fragment The Fragment.
     */
    public DuelInsetsListener(View header, View topBar, Ref.IntRef state, RecyclerView list, DuelFragment fragment) {
        this.header = header;
        this.topBar = topBar;
        this.state = state;
        this.list = list;
        this.fragment = fragment;
    }

    @Override
    public final WindowInsets onApplyWindowInsets(View view, WindowInsets windowInsets) {
        WindowInsetsCompat insetsCompat = WindowInsetsCompat.toWindowInsetsCompat(windowInsets, null);
        Insets systemBars = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // header must be a RecyclerView, or the cast throws.
        RecyclerView headerList = (RecyclerView) this.header;
        View topBar = this.topBar;
        int top = systemBars.top;
        topBar.setPadding(topBar.getPaddingLeft(), top, topBar.getPaddingRight(), topBar.getPaddingBottom());
        Ref.IntRef state = this.state;
        // The list paddings are only applied once
        if (state.element == -1) {
            // Example: a 56 px top bar with a 24 px top inset gives a list top padding of 80.
            state.element = this.topBar.getHeight() + systemBars.top;
            View list = this.list;
            list.setPadding(list.getPaddingLeft(), this.state.element, list.getPaddingRight(), list.getPaddingBottom());
            int bottom = systemBars.bottom;
            DuelFragment fragment = this.fragment;
            Object count = fragment.getViewModel().navigationBarHeight.getValue();
            // count must already hold a non-null number. Example: count 120 plus a 48 px bottom
            // inset gives 168.
            int paddingBottom = ((Number) count).intValue() + bottom;
            list.setPadding(list.getPaddingLeft(), list.getPaddingTop(), list.getPaddingRight(), paddingBottom);
        }
        // The insets are returned unconsumed, so later views still receive them.
        return windowInsets;
    }
}
