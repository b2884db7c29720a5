// Stand-in for androidx.core.app.ActivityOptionsCompat under its minified name: a (the scene
// transition options of an activity) and b (toBundle).
package z;

import android.app.Activity;
import android.os.Bundle;

import androidx.core.app.ActivityOptionsCompat;

public final class c_2 {
    private final ActivityOptionsCompat options;

    private c_2(ActivityOptionsCompat options) {
        this.options = options;
    }

    public static c_2 a(Activity activity) {
        return new c_2(ActivityOptionsCompat.makeSceneTransitionAnimation(activity));
    }

    public Bundle b() {
        return options.toBundle();
    }
}
