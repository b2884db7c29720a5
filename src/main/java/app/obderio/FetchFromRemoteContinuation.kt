/*
 * Loads a web page, pulls an archive link and a release-notes list out of its HTML, and switches
 * the dialog between loading, failed and ready states. The button is disabled and a progress
 * indicator shown before the request; afterwards, on the caller's context, the UI shows either a
 * reload prompt or the notes with a download label. The link stored in fileName is what
 * downloadAndInstall later fetches.
 */
package app.obderio

import android.view.View
import androidx.core.text.HtmlCompat
import androidx.core.text.parseAsHtml
import androidx.core.view.updateLayoutParams
import app.core.AppHolder
import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R

/**
 * The dialog's page fetch as the block that the dialog launches when it is set up.
 */
class FetchFromRemoteContinuation(private val dialog: DownloadPrescriptsDialog) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: DownloadPrescriptsDialog, completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) = dialog.fetchFromRemote()
}

suspend fun DownloadPrescriptsDialog.fetchFromRemote() {
    binding.btnDownload.isEnabled = false
    binding.progressIndicator.visibility = View.VISIBLE
    binding.scrollView.visibility = View.GONE
    withContext(Dispatchers.IO) {
        // Errors are swallowed here; the UI below judges the outcome only by whether fileName is
        // null.
        runCatching {
            val string = httpClient.get(baseUrl).bodyAsText()
            // Pick the archive link and the release notes list out of the page
            fileName = Regex("href=\"(https:.+?ygosrv233-pre-mobile\\.zip)").find(string)?.groupValues?.get(1)
            // DOT_MATCHES_ALL lets the lazy group span lines and stop at the first closing list
            // tag, so the HTML list items land in downloadUrl.
            downloadUrl = Regex(
                "<ul class=\"auto-generated\">\n(.+?)\n</ul>", RegexOption.DOT_MATCHES_ALL
            ).find(string)?.groupValues?.get(1)
        }
    }
    binding.run {
        AppUtils.beginDelayedTransition(root.rootView, null, null, null, 7)
        if (fileName == null) {
            btnDownload.setIconResource(R.drawable.ic_twotone_replay_24)
            btnDownload.setText(R.string.reload)
            tvUpdateHistory.text = AppHolder.app.getString(R.string.prompt_load_failed)
        } else {
            btnDownload.setIconResource(R.drawable.ic_twotone_cloud_download_24)
            btnDownload.setText(R.string.download_and_install)
            tvUpdateHistory.text =
                downloadUrl?.parseAsHtml(HtmlCompat.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM)
            scrollView.updateLayoutParams {
                // Sets the notes area to half the root view's height.
                height = binding.root.rootView.height / 2
            }
        }
        scrollView.visibility = View.VISIBLE
        btnDownload.isEnabled = true
        progressIndicator.visibility = View.GONE
    }
}
