// Stand-in for androidx.core.view.OneShotPreDrawListener (add) under its minified name.
package j0;

import android.view.View;

import androidx.core.view.OneShotPreDrawListener;

public final class s_2 {
    private s_2() {
    }

    public static OneShotPreDrawListener a(View view, Runnable runnable) {
        return OneShotPreDrawListener.add(view, runnable);
    }
}
