/*
 * Opens the download dialog from the account page and waits until the release notes are shown and
 * the download button is enabled. A click must end in an ACTION_VIEW intent with a content URI
 * from the app's file provider authority. After that, the unzipped file under the dialog's
 * tempFile must hold exactly the bytes of StandInServer.PRE_RELEASE_CARDS.
 */
package app.obderio

import android.content.Intent
import lanmetor.tool.mycard.Host
import lanmetor.tool.mycard.R
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.StandInServer
import java.io.File

@RunWith(RobolectricTestRunner::class)
class DownloadPrescriptsDialogTest {

    private val server = StandInServer()

    @Before
    fun start() = Host.start(server)

    @After
    fun stop() = server.close()

    @Test
    fun downloadUnzipsTheCardsAndHandsThemOnThroughTheFileProvider() {
        // Clears the cached roots, so the URI is built against this test's data folder.
        Host.forgetFileProviderRoots()
        val page = Host.openAccountPage()
        page.binding.itemDownloadPrescripts.performClick()
        val manager = page.parentFragmentManager
        Host.waitFor { manager.findFragmentByTag("download")?.isResumed == true }
        val dialog = manager.findFragmentByTag("download") as DownloadPrescriptsDialog
        // The page's notes show, and the button offers the download.
        Host.waitFor { dialog.binding.tvUpdateHistory.text.isNotEmpty() && dialog.binding.btnDownload.isEnabled }
        assertEquals(dialog.getString(R.string.download_and_install), dialog.binding.btnDownload.text.toString())
        dialog.binding.btnDownload.performClick()
        var view: Intent? = null
        // Downloading and unzipping finish asynchronously; the loop pops started activities until
        // one appears and keeps it.
        Host.waitFor { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity?.also { view = it } != null }
        assertEquals(Intent.ACTION_VIEW, view!!.action)
        assertEquals("content", view!!.data!!.scheme)
        assertEquals("lanmetor.tool.mycard.file_provider", view!!.data!!.authority)
        // tempFile is read as the folder that the archive was unzipped into.
        val cards = File(dialog.tempFile, "expansions/ygo233.com-pre-release.ypk")
        assertTrue(cards.readBytes().contentEquals(StandInServer.PRE_RELEASE_CARDS))
    }
}
