/*
 * Handles a switch toggle in one of two roles chosen by type. Type 0 copies the checked state into
 * a rank range's require-followed-player flag. Any other type saves the checked state as the
 * notification_disabled preference. When that switch is turned on while duel notifications are
 * active, it also shows a dialog asking whether to clear them.
 */
package app.settings.push;

import android.widget.CompoundButton;


import app.core.AppHolder;
import app.push.DuelCriteria;
import app.push.PushNotifier;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.main.settings.SettingsActivity;

public final class CheckedChangeHandler implements CompoundButton.OnCheckedChangeListener {
    // Selects which of the merged listeners this instance acts as
    public final int type;
    /**
     * Cast at toggle time to a RankRange for type 0 and to a SettingsActivity otherwise, so it
     * must match the type passed in.
     */
    public final Object target;

    public CheckedChangeHandler(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        switch (type) {
            case 0: {
                DuelCriteria.RankRange range = (DuelCriteria.RankRange) target;
                range.requireFollowedPlayer = isChecked;
                return;
            }
            default: {
                SettingsActivity activity = (SettingsActivity) target;
                PushPrefs.getPrefs().edit().putBoolean("notification_disabled", isChecked).apply();
                // The prompt appears only when notifications are being disabled and at least one
                // duel notification is active. OK runs ConfirmClickListener and Cancel just
                // closes. The preference above is saved either way.
                if (isChecked && !PushNotifier.INSTANCE.getActiveDuelNotifications().isEmpty()) {
                    CharSequence title = AppHolder.getApp().getText(R.string.prompt);
                    CharSequence message = AppHolder.getApp().getText(R.string.prompt_clear_all_notifications);
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle(title);
                    builder.setMessage(message);
                    builder.setNegativeButton(android.R.string.cancel, null);
                    builder.setPositiveButton(android.R.string.ok, new ConfirmClickListener());
                    builder.show();
                }
                return;
            }
        }
    }
}
