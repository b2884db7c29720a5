/*
 * Bottom sheet for matching that the user cannot cancel. It starts two coroutines when set up and
 * shows a running duration label. setupDialog records the start time, launches the coroutines and
 * starts a ticker that redraws the label every second on the main thread. onDestroyView closes the
 * HTTP client and drops the ticker's pending posts. The HTTP client is configured with default
 * response validation, server redirection, a request timeout and JSON content negotiation.
 */
package app.ui;

import android.app.Dialog;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Handler;
import android.os.LocaleList;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwnerKt;

import io.ktor.client.HttpClientKt;
import io.ktor.client.engine.android.Android;
import io.ktor.client.plugins.DefaultResponseValidationKt;
import io.ktor.client.plugins.HttpTimeout;
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation;
import java.util.Locale;

import app.input.BindingBottomSheetDialog;
import app.ui.FabClickListener;
import app.core.AppHolder;
import app.util.AppUtils;
import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogMatchBinding;

public final class MatchDialog extends BindingBottomSheetDialog<DialogMatchBinding> {

    /**
     * Built once per dialog with HttpClientConfigurer, then closed in onDestroyView().
     */
    public final io.ktor.client.HttpClient client = HttpClientKt.HttpClient(Android.INSTANCE, HttpClientConfigurer.INSTANCE);

    /**
     * Stays -1 until setupDialog sets it, which happens before the ticker's first run.
     */
    public long startTime = -1L;

    /**
     * The value -1 means no expected duration is known, and the ticker then leaves out the
     * expected part.
     */
    public float expectedDuration = -1.0f;

    /**
     * Bound to the main looper so the ticker's posts run on the thread that may touch views.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    public final DurationTicker durationTicker = new DurationTicker();

    public static final class HttpClientConfigurer extends Lambda implements Function1 {

        public static final HttpClientConfigurer INSTANCE = new HttpClientConfigurer();

        public HttpClientConfigurer() {
            super(1);
        }

        @Override
        public Object invoke(Object obj) {
            io.ktor.client.HttpClientConfig config = (io.ktor.client.HttpClientConfig) obj;
            DefaultResponseValidationKt.addDefaultResponseValidation(config);
            app.core.Servers.redirect(config);
            config.install(HttpTimeout.Plugin, TimeoutConfigurer.INSTANCE);
            config.install(ContentNegotiation.Plugin, ContentConfigurer.INSTANCE);
            return Unit.INSTANCE;
        }
    }

    /**
     * Updates the duration label and reposts itself every second on the main looper. It stops only
     * when onDestroyView() clears the handler.
     */
    public final class DurationTicker implements Runnable {

        public DurationTicker() {
        }

        @Override
        public void run() {
            String durationText = AppHolder.formatDuration(System.currentTimeMillis() - MatchDialog.this.startTime);
            // For example, with an expected duration of 5.0 the label reads the elapsed time, a
            // slash, then the formatted expected value. With -1 it reads the elapsed time alone.
            String text = MatchDialog.this.expectedDuration != -1.0f
                    ? durationText + "/" + AppUtils.formatString(R.string.format_expected_duration,
                    Float.valueOf(MatchDialog.this.expectedDuration)) : durationText;
            MatchDialog.this.getBinding().tvMatchDuration.setText(AppUtils.formatString(R.string.format_match_duration, text));
            MatchDialog.this.handler.postDelayed(this, 1000L);
        }
    }

    /**
     * Builds a language-country tag from the first configured locale, such as en-US. A locale
     * without a country gives a tag ending in a hyphen.
     */
    public static final String getLanguageTag(MatchDialog dialog) {
        Configuration configuration = AppHolder.getApp().getResources().getConfiguration();
        androidx.core.os.LocaleListCompat locales;
        // Locale lists exist from API 24; older releases expose only a single locale.
        if (Build.VERSION.SDK_INT >= 24) {
            LocaleList list = configuration.getLocales();
            locales = androidx.core.os.LocaleListCompat.wrap(list);
        } else {
            locales = androidx.core.os.LocaleListCompat.create(configuration.locale);
        }
        Locale locale = locales.get(0);
        return locale.getLanguage() + "-" + locale.getCountry();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.client.close();
        // Removing every callback stops the ticker. Without this step it would keep reposting
        // after the view is gone.
        this.handler.removeCallbacksAndMessages(null);
    }

    @Override
    public void setupDialog(Dialog dialog) {
        getBinding().btnCancel.setOnClickListener(new FabClickListener(this, 4));
        // Both the fragment and its dialog are made non-cancelable, so back presses and outside
        // taps do not close the sheet.
        setCancelable(false);
        Dialog hostDialog = getDialog();
        if (hostDialog != null) {
            hostDialog.setCancelable(false);
        }
        this.startTime = System.currentTimeMillis();
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AthleticMatchCoroutine(this, null));
        // This coroutine uses the activity's lifecycle scope, so unlike the one above it is not
        // cancelled when the dialog goes away.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(requireActivity()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new MatchJoinCoroutine(this, null));
        // Runs once now so the label appears at once; that run then schedules the next tick.
        this.durationTicker.run();
    }
}
