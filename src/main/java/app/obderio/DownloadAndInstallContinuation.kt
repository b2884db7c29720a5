/*
 * Downloads the archive whose link the dialog holds, unpacks it into the app cache and opens one
 * unpacked file through a FileProvider view intent. downloadAndInstall does the network and file
 * work on the IO dispatcher, then back on the caller's context shows a toast and resets the
 * download button. It needs fetchFromRemote to have set fileName first, and it stores
 * downloadedFile and tempFile on the dialog.
 */
package app.obderio

import android.content.Intent
import androidx.core.content.FileProvider
import app.util.AppUtils
import app.util.ToastUtils
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import io.ktor.client.request.get
import io.ktor.client.statement.bodyAsChannel
import io.ktor.utils.io.readRemaining
import io.ktor.utils.io.streams.writePacket
import java.io.File
import java.io.FileInputStream
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipInputStream
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import lanmetor.tool.mycard.R

/**
 * The dialog's download as the block that its download button launches.
 */
class DownloadAndInstallContinuation(private val dialog: DownloadPrescriptsDialog) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: DownloadPrescriptsDialog, completion: Continuation<*>?) : this(dialog)

    override suspend fun invoke(scope: CoroutineScope) = dialog.downloadAndInstall()
}

suspend fun DownloadPrescriptsDialog.downloadAndInstall() {
    withContext(Dispatchers.IO) {
        // A throw from downloading, unpacking or launching becomes a failed Result, handled once
        // withContext returns.
        runCatching {
            // fileName holds the full archive link found by fetchFromRemote; if it is null the
            // assertion throws and ends in onFailure.
            fileName!!.run {
                // Example: a link ending in /x/pack.zip is saved as cacheDir/pack.zip and unpacked
                // into cacheDir/pack.
                val name = substringAfterLast('/')
                downloadedFile = File(requireContext().cacheDir, name).also {
                    if (!it.exists()) {
                        it.createNewFile()
                    }
                }
                val channel = httpClient.get(this).bodyAsChannel()
                FileOutputStream(downloadedFile!!).use {
                    // readRemaining buffers the whole response body in memory before it is written
                    // to the file.
                    it.writePacket(channel.readRemaining())
                    it.flush()
                }
                val input = ZipInputStream(FileInputStream(downloadedFile!!))
                // Unpack the archive into a cache folder named after it
                tempFile = File(
                    requireContext().cacheDir, name.substringBeforeLast('.')
                )
                tempFile!!.mkdirs()
                // The archive is closed even when an entry fails mid-way.
                input.use {
                    while (true) {
                        val entry = input.nextEntry ?: break
                        if (entry.isDirectory) {
                            tempFile!!.resolveEntry(entry.name).mkdirs()
                        } else {
                            tempFile!!.resolveEntry(entry.name).apply {
                                createNewFile()
                                outputStream().use {
                                    // readBytes stops at the end of the current entry, so each
                                    // file gets only its own bytes.
                                    it.write(input.readBytes())
                                }
                            }
                        }
                        input.closeEntry()
                    }
                }
                val apk = File(tempFile!!, "/expansions/ygo233.com-pre-release.ypk")
                val provider = FileProvider.getUriForFile(
                    requireContext(), "lanmetor.tool.mycard.file_provider", apk
                )
                val intent = Intent(Intent.ACTION_VIEW, provider).apply {
                    addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                }
                AppUtils.startActivity(requireContext(), intent, null, 2)
            }
        }
    }.onSuccess {
        ToastUtils.show(R.string.download_successfully)
    }.onFailure {
        it.printStackTrace()
        ToastUtils.showError(it)
        // Only failure re-enables the button; the label below is reset on both paths.
        binding.btnDownload.isEnabled = true
    }
    binding.btnDownload.setText(R.string.download_and_install)
}

private fun File.resolveEntry(name: String): File {
    val target = File(this, name)
    val base = canonicalPath
    val path = target.canonicalPath
    // The added separator stops a sibling like /c/tx passing a prefix test against base /c/t; an
    // entry named ../o resolves to /c/o and throws.
    if (path != base && !path.startsWith(base + File.separator)) {
        throw IOException("Zip entry is outside of the target folder: $name")
    }
    return target
}
