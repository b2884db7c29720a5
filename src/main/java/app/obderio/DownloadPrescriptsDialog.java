package app.obderio;

import android.app.Dialog;

import app.input.BindingBottomSheetDialog;
import java.io.File;
import app.ui.FabClickListener;
import v2.f1_2;
import v2.z0_2;
import lanmetor.tool.mycard.databinding.DialogDownloadPrescriptsBinding;

public final class DownloadPrescriptsDialog extends BindingBottomSheetDialog<DialogDownloadPrescriptsBinding> {
    public static final int DEFAULT_STATE;
    public final String baseUrl = "https://ygo233.com/pre";
    public File downloadedFile;
    public String downloadUrl;
    public final io.ktor.client.HttpClient httpClient;
    public String fileName;
    public File tempFile;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void setupDialog(Dialog dialog) {
        s4.h0_2.f(dialog, "dialog");
        // Starts the fetch as soon as the dialog is set up. The mask 3 leaves the two arguments
        // before the block at their defaults.
        n5.r_2.s(i2.e_2.m(this), null, 0, new FetchFromRemoteContinuation(this, null), 3, null);
        getBinding().btnDownload.setOnClickListener(new FabClickListener(this, 12));
        getBinding().btnOpenInBrowser.setOnClickListener(new FabClickListener(this, 9));
    }

    public DownloadPrescriptsDialog() {
        // One client per dialog, built here and closed in S.
        this.httpClient = p2.j_2.a(t2.a_2.a, HttpClientConfigurer.INSTANCE);
    }

    // Gives code outside the dialog access to its binding.
    public static final DialogDownloadPrescriptsBinding bindingOf(DownloadPrescriptsDialog dialog) {
        return dialog.getBinding();
    }

    /**
     * Config block with no state, so one shared INSTANCE serves every dialog.
     */
    public static final class HttpClientConfigurer extends j4.l_2 implements i4.l_2 {
        public static final HttpClientConfigurer INSTANCE = new HttpClientConfigurer();

        public HttpClientConfigurer() {
            super(1);
        }

        @Override
        public Object r(Object o) {
            io.ktor.client.HttpClientConfig config = (io.ktor.client.HttpClientConfig) o;
            s4.h0_2.f(config, "$this$HttpClient");
            f1_2.a(config);
            app.core.Servers.redirect(config);
            // Installs the z0_2.d feature, configured by TimeoutConfigurer.
            config.install(z0_2.d, TimeoutConfigurer.INSTANCE);
            return y3.r_2.a;
        }
    }

    @Override
    public void S() {
        super.S();
        // Stop the HTTP client and delete any files left behind.
        boolean active = j4.f_2.F(this.httpClient);
        if (active) {
            j4.f_2.j(this.httpClient, null, 1);
        }
        File file = this.downloadedFile;
        boolean exists = false;
        // Either file may be null or never written. Each is deleted only when it is set and exists
        // on disk.
        if (file != null ? file.exists() : false) {
            File file_1 = this.downloadedFile;
            if (file_1 != null) {
                h4.b_2.O(file_1);
            }
        }
        File file_2 = this.tempFile;
        if (file_2 != null) {
            exists = file_2.exists();
        }
        if (exists) {
            File file_3 = this.tempFile;
            if (file_3 != null) {
                h4.b_2.O(file_3);
            }
        }
    }
}
