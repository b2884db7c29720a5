/*
 * Sets the duel list's top padding so its content begins just below the given view, and keeps the
 * other three paddings.
 */
package app.ui;

import android.view.View;

import app.core.AppHolder;
import lanmetor.tool.mycard.databinding.FragmentDuelBinding;

public final class TopPaddingApplier implements Runnable {

    public final View view;

    public final DuelFragment fragment;

    public TopPaddingApplier(View view, DuelFragment fragment) {
        this.view = view;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        View view = this.view;
        FragmentDuelBinding binding = this.fragment.binding;
        View rvDuel = binding.rvDuel;
        int bottom = view.getBottom();
        // Keeps the list 4dp below the bottom of the view.
        float offset = AppHolder.getApp().getResources().getDisplayMetrics().density * 4;
        // Rounds half away from zero. For example, a density of 2.75 gives 11.0 px, so a bottom of
        // 200 gives a top padding of 211.
        int top = bottom + (int) (offset >= 0.0F ? offset + 0.5F : offset - 0.5F);
        rvDuel.setPadding(rvDuel.getPaddingLeft(), top, rvDuel.getPaddingRight(), rvDuel.getPaddingBottom());
    }
}
