// Stand-in for an R8-merged class of statics under an invented name: the app's holder
// (getApp, formatTime, formatDuration, handed on to app.core.AppHolder) and kotlin.io's
// closeFinally.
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
