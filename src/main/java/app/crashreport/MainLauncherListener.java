/*
 * Restarts MainActivity on click with FLAG_ACTIVITY_CLEAR_TASK. When no activity is found from the
 * application context it also adds FLAG_ACTIVITY_NEW_TASK, which starting from a non-activity
 * context requires; otherwise it casts that context to Activity and opens MainActivity with a
 * scene transition.
 */
package app.crashreport;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.core.app.ActivityOptionsCompat;

import app.core.AppHolder;
import app.util.AppUtils;

import lanmetor.tool.mycard.main.MainActivity;

public final class MainLauncherListener implements View.OnClickListener {

    /**
     * Holds no state, so one shared instance can serve every view.
     */
    public static final MainLauncherListener instance = new MainLauncherListener();

    @Override
    public final void onClick(View v) {
        final Context context = AppHolder.getApp();
        if (AppUtils.findActivity(context) == null) {
            Intent intent = new Intent(context, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent);
        } else {
            Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context).toBundle();
            Intent intent = new Intent(context, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            context.startActivity(intent, options);
        }
    }
}
