package app.obderio;

import app.ui.FabClickListener;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlin.io.FilesKt;
import kotlin.jvm.internal.Lambda;
import androidx.lifecycle.LifecycleOwnerKt;
import kotlin.Unit;

import android.app.Dialog;

import app.core.Servers;
import app.input.BindingBottomSheetDialog;
import java.io.File;
import io.ktor.client.HttpClient;
import io.ktor.client.HttpClientConfig;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.android.Android;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpTimeout;
import lanmetor.tool.mycard.databinding.DialogDownloadPrescriptsBinding;

public final class DownloadPrescriptsDialog extends BindingBottomSheetDialog<DialogDownloadPrescriptsBinding> {
    public static final int DEFAULT_STATE;
    public final String baseUrl = "https://ygo233.com/pre";
    public File downloadedFile;
    public String downloadUrl;
    public final HttpClient httpClient;
    public String fileName;
    public File tempFile;

    static {
        DEFAULT_STATE = 0;
    }

    @Override
    public void setupDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Starts the fetch as soon as the dialog is set up. The mask 3 leaves the two arguments
        // before the block at their defaults.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchFromRemoteContinuation(this, null));
        getBinding().btnDownload.setOnClickListener(new FabClickListener(this, 12));
        getBinding().btnOpenInBrowser.setOnClickListener(new FabClickListener(this, 9));
    }

    public DownloadPrescriptsDialog() {
        // One client per dialog, built here and closed in S.
        this.httpClient = HttpClientKt.HttpClient(Android.INSTANCE, HttpClientConfigurer.INSTANCE);
    }

    // Gives code outside the dialog access to its binding.
    public static final DialogDownloadPrescriptsBinding bindingOf(DownloadPrescriptsDialog dialog) {
        return dialog.getBinding();
    }

    /**
     * Config block with no state, so one shared INSTANCE serves every dialog.
     */
    public static final class HttpClientConfigurer extends Lambda implements Function1 {
        public static final HttpClientConfigurer INSTANCE = new HttpClientConfigurer();

        public HttpClientConfigurer() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            HttpClientConfig config = (HttpClientConfig) o;
            Intrinsics.checkNotNullParameter(config, "$this$HttpClient");
            DefaultResponseValidationKt.addDefaultResponseValidation(config);
            Servers.redirect(config);
            // Installs the z0_2.d feature, configured by TimeoutConfigurer.
            config.install(HttpTimeout.Plugin, TimeoutConfigurer.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stop the HTTP client and delete any files left behind.
        boolean active = CoroutineScopeKt.isActive(this.httpClient);
        if (active) {
            CoroutineScopeKt.cancel(this.httpClient, null);
        }
        File file = this.downloadedFile;
        boolean exists = false;
        // Either file may be null or never written. Each is deleted only when it is set and exists
        // on disk.
        if (file != null ? file.exists() : false) {
            File file_1 = this.downloadedFile;
            if (file_1 != null) {
                FilesKt.deleteRecursively(file_1);
            }
        }
        File file_2 = this.tempFile;
        if (file_2 != null) {
            exists = file_2.exists();
        }
        if (exists) {
            File file_3 = this.tempFile;
            if (file_3 != null) {
                FilesKt.deleteRecursively(file_3);
            }
        }
    }
}
