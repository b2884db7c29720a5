/*
 * A bottom-sheet dialog that, once set up, launches a coroutine in its lifecycle scope for the
 * remote fetch and attaches a click listener to each of its two buttons. It owns one Ktor HTTP
 * client, built with the Android engine, default response validation, a call into app.core.Servers
 * and a 5-second request timeout. When the view is destroyed, the client is cancelled if it is
 * still active, and any existing file held in downloadedFile or tempFile is deleted.
 */
package app.obderio;

import android.app.Dialog;

import androidx.lifecycle.LifecycleOwnerKt;
import app.input.BindingBottomSheetDialog;
import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.android.Android;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpTimeout;
import java.io.File;
import app.ui.FabClickListener;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.io.FilesKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.databinding.DialogDownloadPrescriptsBinding;

public final class DownloadPrescriptsDialog extends BindingBottomSheetDialog<DialogDownloadPrescriptsBinding> {
    public final String baseUrl = "https://ygo233.com/pre";
    public File downloadedFile;
    public String downloadUrl;
    /**
     * Built once in the constructor and cancelled in onDestroyView.
     */
    public final io.ktor.client.HttpClient httpClient;
    public String fileName;
    public File tempFile;

    @Override
    public void setupDialog(Dialog dialog) {
        Intrinsics.checkNotNullParameter(dialog, "dialog");
        // Starts the fetch as soon as the dialog is set up.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new FetchFromRemoteContinuation(this, null));
        getBinding().btnDownload.setOnClickListener(new FabClickListener(this, 12));
        getBinding().btnOpenInBrowser.setOnClickListener(new FabClickListener(this, 9));
    }

    public DownloadPrescriptsDialog() {
        // The configurer runs once while the client is built, so whatever it installs applies to
        // every request this client makes.
        this.httpClient = HttpClientKt.HttpClient(Android.INSTANCE, HttpClientConfigurer.INSTANCE);
    }

    // Gives code outside the dialog access to its binding.
    public static final DialogDownloadPrescriptsBinding bindingOf(DownloadPrescriptsDialog dialog) {
        return dialog.getBinding();
    }

    /**
     * Stateless singleton used as the receiver lambda for HttpClient. Its invoke takes the
     * HttpClientConfig as its single argument and returns Unit.
     */
    public static final class HttpClientConfigurer extends Lambda implements Function1 {
        public static final HttpClientConfigurer INSTANCE = new HttpClientConfigurer();

        public HttpClientConfigurer() {
            super(1);
        }

        @Override
        public Object invoke(Object o) {
            io.ktor.client.HttpClientConfig config = (io.ktor.client.HttpClientConfig) o;
            Intrinsics.checkNotNullParameter(config, "$this$HttpClient");
            DefaultResponseValidationKt.addDefaultResponseValidation(config);
            app.core.Servers.redirect(config);
            // Installs the HttpTimeout.Plugin feature, configured by TimeoutConfigurer.
            config.install(HttpTimeout.Plugin, TimeoutConfigurer.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stop the HTTP client and delete any files left behind.
        boolean active = CoroutineScopeKt.isActive(this.httpClient);
        // The Ktor client is itself a CoroutineScope, so cancelling it also cancels the work
        // running inside that scope.
        if (active) {
            CoroutineScopeKt.cancel(this.httpClient, null);
        }
        File file = this.downloadedFile;
        // This flag is reused for the tempFile check and stays false when tempFile is null.
        boolean exists = false;
        // A null downloadedFile counts as not existing, so nothing is deleted for it.
        if (file != null ? file.exists() : false) {
            File file_1 = this.downloadedFile;
            if (file_1 != null) {
                // deleteRecursively also removes directories. Its boolean result is ignored, so a
                // failed delete goes unnoticed.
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
