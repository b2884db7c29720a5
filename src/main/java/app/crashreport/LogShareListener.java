/*
 * Acts on a log-sharing dialog choice by reading the index held in the shared IntRef rather than
 * the clicked position: 0 mails the log's text, 1 opens a fixed app link through AppUtils.openUrl,
 * and 2 offers the log file to other apps through the system chooser. Any other index does
 * nothing. Checked exceptions, such as an IOException while reading the log, leave onClick
 * unchecked through sneakyThrow.
 */
package app.crashreport;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;

import androidx.core.content.FileProvider;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;

import kotlin.io.CloseableKt;
import kotlin.jvm.internal.Ref;
import kotlin.text.Charsets;
import app.core.AppHolder;
import app.util.AppUtils;
import lanmetor.tool.mycard.R;

public final class LogShareListener implements DialogInterface.OnClickListener {

    /**
     * Read when the button is clicked, so it holds the latest selection rather than the value at
     * construction.
     */
    public final Ref.IntRef checkedItem;
    public final File logFile;
    public final Context context;

    public LogShareListener(Ref.IntRef checkedItem, File logFile, Context context) {
        this.checkedItem = checkedItem;
        this.logFile = logFile;
        this.context = context;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        try {
            switch (checkedItem.element) {
                case 0:
                    shareViaEmail();
                    break;
                case 1:
                    openQQGroupCard();
                    break;
                case 2:
                    shareViaSystemIntent();
                    break;
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    private void shareViaSystemIntent() {
        AppHolder.getApp();
        // The authority string must match a FileProvider declared for the app, or getUriForFile
        // fails.
        Uri fileUri = FileProvider.getUriForFile(context, "lanmetor.tool.mycard.file_provider", logFile);
        Intent intent = new Intent(Intent.ACTION_SEND, fileUri)
                .putExtra(Intent.EXTRA_STREAM, fileUri)
                .setType("text/plain")
                .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
        String title = AppHolder.getApp().getString(R.string.open_via);
        Intent chooser = Intent.createChooser(intent, title);
        AppUtils.startActivity(context, chooser, null, 2);
    }

    private void openQQGroupCard() {
        AppUtils.openUrl(AppHolder.getApp(),
                "mqqapi://card/show_pslcard?src_type=internal&version=1&uin=100000000&card_type=group&source=qrcode",
                null, 2);
    }

    private void shareViaEmail() throws IOException {
        String text;
        Reader reader = new InputStreamReader(new FileInputStream(logFile), Charsets.UTF_8);
        try {
            final StringWriter buffer = new StringWriter();
            final char[] chars = new char[8192];
            int read;
            // read returns -1 at end of stream; each pass copies up to 8192 chars, so the whole
            // file ends up in memory as one UTF-8-decoded string.
            while ((read = reader.read(chars)) >= 0) {
                buffer.write(chars, 0, read);
            }
            text = buffer.toString();
        } catch (Throwable error) {
            try {
                throw error;
            } finally {
                CloseableKt.closeFinally(reader, error);
            }
        }
        CloseableKt.closeFinally(reader, null);
        // ACTION_SENDTO with a bare mailto: URI limits the choice to mail apps; the subject
        // carries the current formatted time, and the recipient is fixed.
        Intent mailIntent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:"))
                .putExtra(Intent.EXTRA_SUBJECT,
                        AppUtils.formatString(R.string.format_mail_subject, AppHolder.formatTime(System.currentTimeMillis())))
                .putExtra(Intent.EXTRA_TEXT, text)
                .putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@mycard.example"});
        AppUtils.startActivity(AppHolder.getApp(), mailIntent, null, 2);
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
