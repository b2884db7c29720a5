/*
 * Runnable that sets the activity's bottom sheet peek height to a view's height, read at the
 * moment it runs.
 */
package app.tags;

import android.view.View;

import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class SheetPeekHeightUpdater implements Runnable {

    public final View view;

    public final DuelDetailsActivity activity;

    public SheetPeekHeightUpdater(View view, DuelDetailsActivity activity) {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public void run() {
        // False applies the height without animating; a view not yet laid out reports 0.
        activity.getSheetBehavior().setPeekHeight(view.getHeight(), false);
    }
}
