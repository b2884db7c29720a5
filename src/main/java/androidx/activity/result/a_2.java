// The app's own helpers, two outlines under the minified name that the tree gives them: the
// application's display metrics (a) and a StringBuilder started with a string (c).
package androidx.activity.result;

import android.util.DisplayMetrics;

import app.core.AppHolder;

public final class a_2 {
    private a_2() {
    }

    public static DisplayMetrics a() {
        return AppHolder.getApp().getResources().getDisplayMetrics();
    }

    public static StringBuilder c(String start) {
        return new StringBuilder(start);
    }
}
