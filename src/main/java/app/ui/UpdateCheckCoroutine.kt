package app.ui

import app.core.AppHolder
import app.crashreport.UpdateChecker
import app.util.AppUtils
import lanmetor.tool.mycard.main.MainActivity

/**
 * Checks whether a newer app version exists and publishes the result to the activity's view model.
 */
class UpdateCheckCoroutine(private val activity: MainActivity) {

    suspend fun run() {
        UpdateChecker().use { it.checkUpdate() }.onSuccess {
            // A build string that isn't a number counts as 0, so it never marks the app outdated.
            // Only builds above 11 do.
            AppHolder.app.appNotUpToDate = UpdateChecker.isNewer(it)
            activity.viewModel.updateAvailable.postValue(AppHolder.app.appNotUpToDate)
            AppUtils.log(it, 0, 2)
        }.onFailure { f ->
            f.printStackTrace()
        }
    }
}
