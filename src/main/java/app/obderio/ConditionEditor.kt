/*
 * Shows dropdowns, fields and switches for a custom room and turns them into a room name on each
 * button press. Each dropdown is filled from a string array, shows its first entry and passes a
 * picked position to its own lambda. The state starts at 0 and the first host, matching what the
 * dropdowns show. roomName checks the port and LP and returns null when either fails, so both
 * buttons stop there. Otherwise Copy puts the name on the clipboard, and Go starts the game client
 * with host, port, username and name, then closes.
 */
package app.obderio

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import com.google.android.material.textfield.MaterialAutoCompleteTextView
import androidx.fragment.app.DialogFragment
import app.game.GameLauncher
import app.util.ToastUtils
import lanmetor.tool.mycard.R
import lanmetor.tool.mycard.databinding.DialogCustomRoomBinding

/**
 * The room assistant: builds a custom room of the game server from its options, to copy or to
 * open in the game client. The room's name carries the options before "#" and the password after.
 */
class ConditionEditor : DialogFragment() {

    /** The dropdowns' choices: mode, rule, card pool and host. */
    class State {
        /**
         * Positions in the mode, rule and card pool arrays; 0 matches the first entry each
         * dropdown shows.
         */
        @JvmField var firstValue = 0
        @JvmField var secondValue = 0
        @JvmField var thirdValue = 0
        /**
         * The picked host's text, not its position.
         */
        @JvmField var name: String? = null
    }

    @JvmField
    val state = State()

    private lateinit var binding: DialogCustomRoomBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogCustomRoomBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val hosts = resources.getStringArray(R.array.room_hosts)
        binding.apply {
            setUp(menuMode, R.array.room_modes, FirstValueLambda(this@ConditionEditor))
            setUp(menuRule, R.array.room_rules, SecondValueLambda(this@ConditionEditor))
            setUp(menuCardPool, R.array.room_card_pools, ThirdValueLambda(this@ConditionEditor))
            setUp(menuHostName, R.array.room_hosts, StringSelectionLambda(this@ConditionEditor, hosts))
            // Set here because a dropdown left untouched never calls its lambda, and Go reads this
            // value with !!.
            state.name = hosts[0]
            btnCopy.setOnClickListener {
                val room = roomName() ?: return@setOnClickListener
                val clipboard = requireContext().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                clipboard.setPrimaryClip(ClipData.newPlainText("room", room))
                ToastUtils.show(R.string.copied)
            }
            btnGo.setOnClickListener {
                val room = roomName() ?: return@setOnClickListener
                // This check comes after roomName, so empty fields are flagged even when no game
                // client is installed.
                if (!GameLauncher.isAvailable()) {
                    ToastUtils.show(R.string.no_game_launcher_found, Toast.LENGTH_LONG)
                    return@setOnClickListener
                }
                val user = etUsername.text.toString().ifBlank { getString(R.string.default_username) }
                // toInt cannot fail here, since roomName returned null for a port that is not a
                // whole number.
                GameLauncher.join(requireContext(), state.name!!, etPort.text.toString().toInt(), user, room)
                dismiss()
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun setUp(view: MaterialAutoCompleteTextView, items: Int, onSelected: Function1<*, *>) {
        val values = resources.getStringArray(items)
        // Passing false keeps this setText from filtering the dropdown's list down to the first
        // entry.
        view.setText(values[0], false)
        view.setSimpleItems(values)
        // The cast relies on each lambda taking the Int position.
        view.setOnItemClickListener { _, _, position, _ -> (onSelected as (Int) -> Any?)(position) }
    }

    /**
     * The room's name, or null with its field's prompt when the port or the LP is empty or the port
     * is no whole number.
     */
    fun roomName(): String? = binding.run {
        // Both errors are set on every call, so a corrected field loses its old message.
        tilPort.error = if (etPort.text.isNullOrBlank()) getText(R.string.input_is_empty)
            else if (etPort.text.toString().toIntOrNull() == null) getText(R.string.input_not_a_number) else null
        tilLp.error = if (etLp.text.isNullOrBlank()) getText(R.string.input_is_empty) else null
        if (tilPort.error != null || tilLp.error != null) return null
        // Example: positions 0, 1 and 0 with LP 8000, start draw 5, only NS on and password abc
        // give "S,MR2,OT,LP8000,ST5,NS#abc".
        val options = mutableListOf(MODES[state.firstValue], "MR" + (state.secondValue + 1), POOLS[state.thirdValue])
        options += "LP" + etLp.text
        etStartDraw.text?.takeIf { it.isNotBlank() }?.let { options += "ST$it" }
        etPerDraw.text?.takeIf { it.isNotBlank() }?.let { options += "DR$it" }
        etDuration.text?.takeIf { it.isNotBlank() }?.let { options += "TM$it" }
        if (swNoCheck.isChecked) options += "NC"
        if (swNoShuffle.isChecked) options += "NS"
        if (swNoFlList.isChecked) options += "NF"
        // An empty password leaves the name ending in "#".
        options.joinToString(",") + "#" + etPassword.text
    }

    companion object {
        /** Single, match and tag duels. */
        private val MODES = listOf("S", "M", "T")

        /** OCG and TCG, OCG only and TCG only. */
        private val POOLS = listOf("OT", "OO", "TO")
    }
}
