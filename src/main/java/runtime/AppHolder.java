// The app's own helper, under another name that the tree gives it: the app's holder (getApp,
// formatTime, formatDuration, handed on to app.core.AppHolder), with kotlin.io's closeFinally.
package runtime;

import java.io.Closeable;

import kotlin.io.CloseableKt;
import lanmetor.tool.mycard.App;

public final class AppHolder {
    private AppHolder() {
    }

    public static App getApp() {
        return app.core.AppHolder.getApp();
    }

    public static String formatTime(long millis) {
        return app.core.AppHolder.formatTime(millis);
    }

    public static String formatDuration(long millis) {
        return app.core.AppHolder.formatDuration(millis);
    }

    public static void closeFinally(Closeable closeable, Throwable cause) {
        CloseableKt.closeFinally(closeable, cause);
    }
}
