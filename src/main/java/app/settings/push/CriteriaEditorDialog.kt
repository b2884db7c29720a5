/*
 * Fills the criterion editor's controls. setupDialog gives each of the two player cards its title
 * and the tag list, then sets up the preset menu and the discard button. It then copies an
 * existing criterion into the fields. Unset values, a -1 rank end or a 0 delay, become empty
 * fields. Picking a preset passes its position to CriteriaDialogUpdater.
 */
package app.settings.push

import android.app.Dialog
import app.input.BindingBottomSheetDialog
import app.push.DuelCriteria
import app.util.AppUtils
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogCriteriaEditorBinding
import lanmetor.tool.mycard.databinding.LayoutPlayerCriteriaEditorBinding
import player.follow.FollowStore

/**
 * Edits a push criterion, or makes a new one when [criteria] is null: two player cards and the
 * push delay, which a preset can fill. Its confirm button is set by DoOnConfirmedCoroutine.
 */
class CriteriaEditorDialog : BindingBottomSheetDialog<DialogCriteriaEditorBinding>() {

    @JvmField
    var criteria: DuelCriteria? = null

    /**
     * Any index other than 0 gives the second card.
     */
    fun getPlayerBinding(index: Int): LayoutPlayerCriteriaEditorBinding =
        if (index == 0) binding.cardPlayer1 else binding.cardPlayer2

    override fun setupDialog(dialog: Dialog) {
        // Read once per setup, so tags added while the dialog is open are not offered.
        val tags = FollowStore.getAllTags()
        for (index in 0..1) {
            // R.array.one_the_other needs at least two entries.
            getPlayerBinding(index).tvTitle.text = resources.getStringArray(R.array.one_the_other)[index]
            // Not spinner mode, so the tag can be typed and the typing filters the list.
            AppUtils.setDropDownData(getPlayerBinding(index).menuTag, tags, false, null)
        }
        AppUtils.setDropDownArray(binding.menuPresetCriteria, R.array.criteria_presets, false, null)
        // The position indexes R.array.criteria_presets, whose order DuelCriteria.presets follows.
        binding.menuPresetCriteria.setOnItemClickListener { _, _, position, _ -> CriteriaDialogUpdater(this).invoke(position) }
        binding.btnDiscard.setOnClickListener { dismiss() }
        criteria?.let { criteria ->
            for (index in 0..1) {
                // A null slot, such as a one-slot criterion's second player, leaves that card as
                // laid out.
                val range = (if (index == 0) criteria.firstPlayer else criteria.secondPlayer) ?: continue
                getPlayerBinding(index).apply {
                    // -1 becomes null text, so an open end shows as blank rather than "-1".
                    etRankStart.setText(range.rankStart.takeIf { it != -1 }?.toString())
                    etRankEnd.setText(range.rankEnd.takeIf { it != -1 }?.toString())
                    swRequireFollowedPlayer.isChecked = range.requireFollowedPlayer
                    menuTag.setText(range.tag)
                }
            }
            // A 0 delay shows as blank, like an open rank end.
            binding.etPushDelay.setText(criteria.pushDelay.takeIf { it != 0 }?.toString())
        }
    }
}
