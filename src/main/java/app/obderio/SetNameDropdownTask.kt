package app.obderio

import androidx.lifecycle.whenStarted
import app.input.SuggestionAdapter
import lanmetor.tool.mycard.main.tools.CardCollectionEditorDialog

class SetNameDropdownTask(
    private val dialog: CardCollectionEditorDialog, private val names: List<String>
) {
    suspend fun run() {
        // Suspends until the dialog reaches STARTED before touching its views.
        dialog.lifecycle.whenStarted {
            dialog.binding.run {
                // toSet drops duplicate names before they reach the adapter.
                etNameInput.setAdapter(SuggestionAdapter(dialog.requireContext(), names.toSet()))
            }
        }
    }
}
