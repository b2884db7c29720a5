package app.ui

import app.core.AppHolder
import app.crashreport.UpdateChecker
import app.util.ToastUtils
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlinx.coroutines.CoroutineScope
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogAboutBinding
import kotlin.coroutines.Continuation

/**
 * The version info's update check: a newer build offers the store page, otherwise a toast says
 * the app is up to date. The button is enabled again at the end.
 */
class CheckUpdateAction(private val dialog: AboutDialog, private val binding: DialogAboutBinding) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: AboutDialog, binding: DialogAboutBinding, completion: Continuation<*>?) : this(dialog, binding)

    override suspend fun invoke(scope: CoroutineScope) {
        (dialog.viewModel.value as UpdateChecker).checkUpdate().onSuccess {
            AppHolder.app.appNotUpToDate = UpdateChecker.isNewer(it)
            if (AppHolder.app.appNotUpToDate == true) {
                MaterialAlertDialogBuilder(dialog.requireContext())
                    .setTitle(R.string.new_version_available)
                    .setPositiveButton(android.R.string.ok, DialogClickHandler(dialog, 0))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            } else {
                ToastUtils.show(R.string.already_newest)
            }
        }.onFailure {
            ToastUtils.showError(it)
        }
        binding.btnUpdate.isEnabled = true
    }
}
