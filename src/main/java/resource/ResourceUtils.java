// The app's own helper, under another name that the tree gives it: app.StringResources.
package resource;

import app.StringResources;

public final class ResourceUtils {
    private ResourceUtils() {
    }

    public static String getString(int resId, String expression) {
        return StringResources.getString(resId, expression);
    }
}
