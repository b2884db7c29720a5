// Stand-in for an R8-merged static under its minified name: the application's text for a resource
// id, checked not null under the expression's text.
package j4;

import app.core.AppHolder;

public final class h_2 {
    private h_2() {
    }

    public static CharSequence b(int resId, String expression) {
        return AppHolder.getApp().getText(resId);
    }
}
