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
        View view2 = this.header;
        Insets systemBars = insetsCompat.getInsets(WindowInsetsCompat.Type.systemBars());
        // header must be a RecyclerView, or the cast throws.
        RecyclerView headerList = (RecyclerView) view2;
        View view3 = this.topBar;
        int top = systemBars.top;
        view3.setPadding(view3.getPaddingLeft(), top, view3.getPaddingRight(), view3.getPaddingBottom());
        Ref.IntRef wVar = this.state;
        // The list paddings are only applied once
        if (wVar.element == -1) {
            // Example: a 56 px top bar with a 24 px top inset gives a list top padding of 80.
            wVar.element = this.topBar.getHeight() + systemBars.top;
            View view4 = this.list;
            view4.setPadding(view4.getPaddingLeft(), this.state.element, view4.getPaddingRight(), view4.getPaddingBottom());
            View view5 = this.list;
            int bottom = systemBars.bottom;
            DuelFragment fragment = this.fragment;
            Object count = fragment.getViewModel().count.getValue();
            // count must already hold a non-null number. Example: count 120 plus a 48 px bottom
            // inset gives 168.
            int paddingBottom = ((Number) count).intValue() + bottom;
            view5.setPadding(view5.getPaddingLeft(), view5.getPaddingTop(), view5.getPaddingRight(), paddingBottom);
        }
        // The insets are returned unconsumed, so later views still receive them.
        return windowInsets;
    }
}
