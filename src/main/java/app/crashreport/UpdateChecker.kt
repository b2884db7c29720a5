package app.crashreport

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import app.core.Servers
import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.engine.android.Android
import io.ktor.client.plugins.addDefaultResponseValidation
import io.ktor.client.plugins.contentnegotiation.ContentNegotiation
import io.ktor.client.request.get
import model.UpdateInfo
import java.io.Closeable

/**
 * Asks the update service for the latest build.
 */
class UpdateChecker() : Closeable {

    /** A checker that closes itself when [lifecycle] ends. */
    constructor(lifecycle: Lifecycle) : this() {
        lifecycle.addObserver(LifecycleEventObserver { _, event -> if (event == Lifecycle.Event.ON_DESTROY) close() })
    }

    private val client = HttpClient(Android) {
        addDefaultResponseValidation()
        Servers.redirect(this)
        install(ContentNegotiation) { ModuleInstaller.instance.invoke(this) }
    }

    suspend fun checkUpdate(): Result<UpdateInfo> = runCatching {
        client.get(ADDRESS).body<UpdateInfo>()
    }

    override fun close() = client.close()

    companion object {
        /** The update service's address for this app's latest build. */
        const val ADDRESS = "https://update.lanmetor.tool/mycard/latest"

        /** This build's version code, which a newer build on the service exceeds. */
        const val VERSION_CODE = 11

        /** Whether [info] is a newer build; a build that isn't a number counts as 0. */
        @JvmStatic
        fun isNewer(info: UpdateInfo): Boolean = (info.build.toIntOrNull() ?: 0) > VERSION_CODE
    }
}
