// Stand-in for androidx.core.app.ActivityOptionsCompat.makeSceneTransitionAnimation under an
// invented name.
package transition;

import android.app.Activity;

import androidx.core.app.ActivityOptionsCompat;

public final class ActivityOptionsHelper {
    private ActivityOptionsHelper() {
    }

    public static ActivityOptionsCompat forActivity(Activity activity) {
        return ActivityOptionsCompat.makeSceneTransitionAnimation(activity);
    }
}
