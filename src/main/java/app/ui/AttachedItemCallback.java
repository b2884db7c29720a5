/*
 * Links one row view and its duel to the list adapter for a view tracker. The tracker treats the
 * row as gone once the view leaves the window, and it reports a dismissal back to the adapter with
 * that duel.
 */
package app.ui;

import android.view.View;

import model.Duel;
import tracking.ViewTracker;

public final class AttachedItemCallback implements ViewTracker.Callback {

    public final View view;
    public final DuelListAdapter owner;
    public final Duel item;

    @Override
    public View getView() {
        return view;
    }

    @Override
    public boolean isDetached() {
        return !view.isAttachedToWindow();
    }

    @Override
    public void onDismissed() {
        owner.dismiss(item);
    }

    public AttachedItemCallback(View view, DuelListAdapter duelStatusHelper, Duel item) {
        this.owner = duelStatusHelper;
        this.item = item;
        this.view = view;
    }
}
