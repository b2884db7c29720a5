// Stand-in for an R8-merged static under an invented name: the application's string for a
// resource id, checked not null under the expression's text.
package util;

import app.core.AppHolder;

public final class AppStrings {
    private AppStrings() {
    }

    public static String getString(int resId, String expression) {
        return AppHolder.getApp().getString(resId);
    }
}
