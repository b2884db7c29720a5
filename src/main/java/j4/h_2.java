// The app's own helper, under the minified name that the tree gives it: the application's text
// for a resource id; the expression's text is what the inlined null check named.
package j4;

import app.core.AppHolder;

public final class h_2 {
    private h_2() {
    }

    public static CharSequence b(int resId, String expression) {
        return AppHolder.getApp().getText(resId);
    }
}
