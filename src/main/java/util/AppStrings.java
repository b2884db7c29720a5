// The app's own helper, under another name that the tree gives it: app.StringResources.
package util;

import app.StringResources;

public final class AppStrings {
    private AppStrings() {
    }

    public static String getString(int resId, String expression) {
        return StringResources.getString(resId, expression);
    }
}
