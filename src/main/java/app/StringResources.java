// The app's own helper, under the name that the tree gives it: the application's string for a
// resource id; the expression's text is what the inlined null check named.
package app;

import app.core.AppHolder;

public final class StringResources {
    private StringResources() {
    }

    public static String getString(int resId, String expression) {
        return AppHolder.getApp().getString(resId);
    }
}
