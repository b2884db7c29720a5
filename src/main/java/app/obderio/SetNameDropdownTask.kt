package app.obderio

import androidx.lifecycle.whenStarted
import app.input.SuggestionAdapter
import kotlinx.coroutines.CoroutineScope

class SetNameDropdownTask(
    private val dialog: CardCollectionEditorDialog, private val names: List<String>, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // Suspends until the dialog reaches STARTED before touching its views.
        dialog.lifecycle.whenStarted {
            dialog.binding.run {
                // toSet drops duplicate names before they reach the adapter.
                etNameInput.setAdapter(SuggestionAdapter(dialog.requireContext(), names.toSet().toList()))
            }
        }
    }
}
