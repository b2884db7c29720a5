// Stand-in for androidx.core.view.OneShotPreDrawListener under an invented name.
package viewcompat;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class PreDrawHelper {
    private PreDrawHelper() {
    }

    public static void runOnPreDraw(View view, Runnable action) {
        OneShotPreDrawListener.add(view, action);
    }
}
