package app.ui

import android.app.ActivityOptions
import android.content.Intent
import android.view.View
import android.widget.AdapterView
import app.settings.push.FollowedPlayerRemover
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import androidx.lifecycle.lifecycleScope
import app.input.InputDialog
import app.obderio.CardCollectionEditorDialog
import app.obderio.DownloadPrescriptsDialog
import app.obderio.downloadAndInstall
import app.obderio.fetchFromRemote
import app.settings.push.FollowedPlayerManagerDialog
import app.settings.push.TagManagerDialog
import app.util.AppUtils
import app.util.ToastUtils
import kotlinx.coroutines.launch
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.settings.SettingsActivity
import player.follow.FollowStore

/**
 * The app's small click actions, chosen by kind and by what the owner is.
 */
class FabClickListener(private val owner: Any, private val kind: Int) : View.OnClickListener, AdapterView.OnItemClickListener {
    override fun onClick(view: View) {
        when (owner) {
            // The input dialog's own buttons close it.
            is InputDialog -> owner.dismiss()
            is CardCollectionEditorDialog -> owner.dismiss()
            // The duel list's config button opens the push settings with a shared-element move.
            is DuelFragment -> owner.requireActivity().let {
                it.startActivity(
                    Intent(it, SettingsActivity::class.java),
                    ActivityOptions.makeSceneTransitionAnimation(it, view, "settings").toBundle()
                )
            }
            // Donate: the app's store page.
            is AboutDialog -> AppUtils.openUrl(owner.requireContext(), "https://www.coolapk.com/apk/279523", null, 2)
            // Cancelling closes the sheet, whose client then ends the request.
            is MatchDialog -> owner.dismiss()
            is SettingsActivity -> TagManagerDialog().show(owner.supportFragmentManager, "tag-manager")
            is DownloadPrescriptsDialog -> if (kind == 9) {
                AppUtils.openUrl(owner.requireContext(), owner.baseUrl, null, 2)
            } else owner.lifecycleScope.launch {
                // Without a found link the button reloads the page.
                if (owner.fileName == null) owner.fetchFromRemote() else owner.downloadAndInstall()
            }
            is TagManagerDialog -> TagManagerDialog.getBinding(owner).etAddPlayer.text.toString().let {
                if (it.isBlank()) {
                    ToastUtils.show(R.string.input_is_empty)
                } else {
                    owner.selectedTag = it
                    TagManagerDialog.getBinding(owner).menuTaggedPlayer.setText(it, false)
                    owner.refreshTagList()
                }
            }
            is FollowedPlayerManagerDialog -> owner.binding.etPlayerName.text.toString().let {
                if (it.isBlank()) {
                    ToastUtils.show(R.string.input_is_empty)
                } else {
                    if (!FollowStore.isFollowing(it)) FollowStore.toggleFollow(it)
                    if (it !in owner.getFollowedPlayers()) owner.getFollowedPlayers().add(it)
                    owner.getAdapter().notifyDataSetChanged()
                    ToastUtils.show(AppUtils.formatString(R.string.format_follow_player, it))
                }
            }
            // Any other owner is a handler that takes the clicked view.
            else -> @Suppress("UNCHECKED_CAST") (owner as (View) -> Any?)(view)
        }
    }

    /** A followed player picked in the manager's list: unfollowed after a confirm. */
    override fun onItemClick(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
        val dialog = owner as FollowedPlayerManagerDialog
        val name = dialog.getAdapter().getItem(position) as String
        MaterialAlertDialogBuilder(dialog.requireContext())
            .setTitle(R.string.prompt)
            .setMessage(AppUtils.formatString(R.string.format_unfollow_player_prompt, name))
            .setPositiveButton(android.R.string.ok, FollowedPlayerRemover(name, dialog, dialog.getFollowedPlayers().indexOf(name)))
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }
}
