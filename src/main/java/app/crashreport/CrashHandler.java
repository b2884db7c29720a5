/*
 * Handles uncaught exceptions by writing a crash report to a timestamped text file under the cache
 * directory's crash folder, then opening CrashReportActivity with that file's path, then ending
 * the process with status 1. The report holds the time string, the output of App.dumpAppInfo and
 * the exception's CrashInfo dump. Whatever goes wrong along the way is rethrown unchecked through
 * sneakyThrow.
 */
package app.crashreport;

import android.app.Activity;
import android.app.ApplicationErrorReport;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.PrintStreamPrinter;

import androidx.core.app.ActivityOptionsCompat;

import java.io.File;
import java.io.FileOutputStream;
import java.io.PrintStream;

import app.core.AppHolder;
import app.util.AppUtils;

import kotlin.io.CloseableKt;
import lanmetor.tool.mycard.App;
import lanmetor.tool.mycard.outer.CrashReportActivity;

public final class CrashHandler implements Thread.UncaughtExceptionHandler {
    public static final CrashHandler instance = new CrashHandler();

    /**
     * Writes a crash report into the cache directory, opens {@link CrashReportActivity} with it
     * and terminates the process.
     */
    @Override
    public void uncaughtException(Thread t, Throwable e) {
        try {
            e.printStackTrace();
            final String filename = AppHolder.formatTime(System.currentTimeMillis());
            final File dir = new File(AppHolder.getApp().getCacheDir(), "crash");
            final File logFile = new File(dir, filename + ".txt");
            // createNewFile returns false when a file of that name already exists, such as for a
            // second crash formatted to the same time; then no report is written or shown, but the
            // process still exits.
            if ((dir.exists() || dir.mkdirs()) && logFile.createNewFile()) {
                FileOutputStream stream = new FileOutputStream(logFile, true);
                try {
                    // Auto-flush pushes each printed line to the file as it is written.
                    PrintStreamPrinter printer = new PrintStreamPrinter(new PrintStream(stream, true));
                    printer.println(filename);
                    App.dumpAppInfo(printer);
                    new ApplicationErrorReport.CrashInfo(e).dump(printer, "");
                } catch (Throwable error) {
                    try {
                        throw error;
                    } finally {
                        CloseableKt.closeFinally(stream, error);
                    }
                }
                CloseableKt.closeFinally(stream, null);
                Context context = AppHolder.getApp();
                // With no activity found, the intent needs FLAG_ACTIVITY_NEW_TASK to start from
                // the application context; otherwise the context is cast to Activity so the report
                // opens with a scene transition.
                if (AppUtils.findActivity(context) == null) {
                    Intent intent = new Intent(context, CrashReportActivity.class).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    intent.putExtra("sample.extra.LOG_FILE_PATH", logFile.getPath());
                    context.startActivity(intent);
                } else {
                    Bundle options = ActivityOptionsCompat.makeSceneTransitionAnimation((Activity) context).toBundle();
                    Intent intent = new Intent(context, CrashReportActivity.class);
                    intent.putExtra("sample.extra.LOG_FILE_PATH", logFile.getPath());
                    context.startActivity(intent, options);
                }
            }
            System.exit(1);
            // Reached only if System.exit returns.
            throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
