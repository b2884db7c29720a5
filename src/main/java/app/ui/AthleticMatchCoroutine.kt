/*
 * Reads a number from the athletic match stats endpoint as a float. When it parses, it stores the
 * number as the dialog's expected duration and restarts the dialog's duration ticker. The request
 * runs on the IO dispatcher, and the result is handled back on the calling coroutine's dispatcher.
 */
package app.ui

import app.util.AppUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import android.view.ViewGroup
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsText
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AthleticMatchCoroutine(private val matchDialog: MatchDialog) : suspend (CoroutineScope) -> Unit {
    /**
     * Takes a continuation but ignores it, building the same object as the primary constructor.
     */
    constructor(matchDialog: MatchDialog, completion: Continuation<*>?) : this(matchDialog)

    override suspend fun invoke(scope: CoroutineScope) = run()


    class AthleticStatsFetcher(private val matchDialog: MatchDialog) {

        // The request and the toFloat parse are both wrapped in a Result, so a network error or a
        // non-numeric body becomes a failure instead of throwing.
        suspend fun run() = kotlin.runCatching {
            val client = matchDialog.client
            client.get("https://sapi.moecube.com:444/ygopro/match/stats/athletic")
                .bodyAsText().toFloat()
        }
    }

    suspend fun run() {
        val fetcher = AthleticStatsFetcher(matchDialog)
        val statsResult = withContext(Dispatchers.IO) { fetcher.run() }
        statsResult.onSuccess {
            matchDialog.expectedDuration = it
            AppUtils.log(matchDialog.binding.root.height.toString(), 0, 2)
            // Pending posts of the ticker are dropped before it is run directly, so an earlier
            // queued post does not fire it as well.
            matchDialog.handler.removeCallbacks(matchDialog.durationTicker)
            // The transition is begun before the ticker runs so that it covers the view changes
            // the ticker makes; if the dialog or its content view is null, this step is skipped.
            matchDialog.dialog?.findViewById<ViewGroup>(android.R.id.content)?.let { AppUtils.beginDelayedTransition(it, null, null, null, 7) }
            matchDialog.durationTicker.run()
        }.onFailure {
            it.printStackTrace()
        }
    }
}
