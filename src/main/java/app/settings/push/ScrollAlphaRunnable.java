/*
 * Runnable that sets the settings scroll view's background to alpha 234 out of 255, leaving it
 * slightly translucent.
 */
package app.settings.push;

import android.view.View;

import lanmetor.tool.mycard.main.settings.SettingsActivity;

public final class ScrollAlphaRunnable implements Runnable {
    public final SettingsActivity activity;

    @Override
    public final void run() {
        activity.getBinding().scrollView.getBackground().setAlpha(234);
    }

    public ScrollAlphaRunnable(View view, SettingsActivity activity) {
        this.activity = activity;
    }
}
