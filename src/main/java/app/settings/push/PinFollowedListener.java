/*
 * Saves the pin-followed-duels switch state to the push preferences, then broadcasts a refresh
 * intent with action code 3 from the application context.
 */
package app.settings.push;

import android.content.Context;
import android.content.Intent;
import android.widget.CompoundButton;

import app.core.AppHolder;

public final class PinFollowedListener implements android.widget.CompoundButton.OnCheckedChangeListener {
    /**
     * It holds no state, so one shared instance serves every switch.
     */
    public static final PinFollowedListener INSTANCE = new PinFollowedListener();

    @Override
    public final void onCheckedChanged(CompoundButton button, boolean isChecked) {
        PushPrefs.getPrefs().edit().putBoolean("pin_followed_duels", isChecked).apply();
        Context context = AppHolder.getApp();
        Intent intent = (new Intent("example.action.REFRESH")).putExtra("example.extra.ACTION", 3);
        context.sendBroadcast(intent);
    }
}
