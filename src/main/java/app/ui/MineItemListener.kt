/*
 * Handles one click on the account page; the kind fixed at construction picks the action.
 */
package app.ui

import android.view.View
import app.obderio.ConditionEditor
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import kotlin.jvm.internal.Ref
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.main.MineFragment

/**
 * The account page's entries: 0 reloads the player's numbers, 1 opens the room assistant,
 * 2 the version info, 3 the feedback chooser.
 */
class MineItemListener(private val fragment: MineFragment, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // Any kind other than 0, 1 or 2 opens the feedback chooser.
        when (kind) {
            0 -> fragment.loadPlayerInfo(true)
            // Both dialogs are shown on the parent fragment manager.
            1 -> ConditionEditor().show(fragment.parentFragmentManager, "room")
            2 -> AboutDialog().show(fragment.parentFragmentManager, "about")
            else -> {
                // Holds the chosen way for DialogClickListener. It starts at 0, matching the
                // preselected item 0, so OK without a tap gives the first way.
                val checkedItem = Ref.IntRef()
                MaterialAlertDialogBuilder(fragment.requireContext())
                    .setTitle(R.string.feedback)
                    .setSingleChoiceItems(R.array.feedback_ways, 0) { _, which -> checkedItem.element = which }
                    .setPositiveButton(android.R.string.ok, DialogClickListener(checkedItem, 2))
                    .setNegativeButton(android.R.string.cancel, null)
                    .show()
            }
        }
    }
}
