/*
 * Clears the followed-player menu's text when the manager dialog is dismissed, so no typed or
 * picked name stays in it.
 */
package app.settings.push;

import android.content.DialogInterface;

public final class FollowedDismissListener implements DialogInterface.OnDismissListener {
    public final FollowedPlayerManagerDialog dialog;

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        dialog.getBinding().menuFollowedPlayer.setText(null);
    }

    public FollowedDismissListener(FollowedPlayerManagerDialog dialog) {
        this.dialog = dialog;
    }
}
