/*
 * Bottom sheet callback that finishes the details activity once the sheet reaches the hidden
 * state; other states and slide offsets are ignored.
 */
package app.tags;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import lanmetor.tool.mycard.main.detail.DuelDetailsActivity;

public final class SheetCloseCallback extends BottomSheetBehavior.BottomSheetCallback {

    public final DuelDetailsActivity activity;

    public SheetCloseCallback(DuelDetailsActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onStateChanged(View bottomSheet, int newState) {
        if (newState == BottomSheetBehavior.STATE_HIDDEN) {
            activity.finish();
        }
    }

    /**
     * Slide progress needs no handling here.
     */
    @Override
    public void onSlide(View bottomSheet, float slideOffset) {

    }
}
