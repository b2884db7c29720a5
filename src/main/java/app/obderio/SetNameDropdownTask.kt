/*
 * Fills the name input's dropdown with suggestions from the given list, suspending until the
 * dialog's lifecycle reaches STARTED, so the binding and context are reached only then.
 */
package app.obderio

import androidx.lifecycle.whenStarted
import app.input.SuggestionAdapter
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class SetNameDropdownTask(
    private val dialog: CardCollectionEditorDialog, private val names: List<String>
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is ignored; this simply delegates to the primary constructor.
     */
    constructor(dialog: CardCollectionEditorDialog, names: List<String>, completion: Continuation<*>?) : this(dialog, names)

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.lifecycle.whenStarted {
            dialog.binding.run {
                // distinct drops duplicate names before they reach the adapter.
                etNameInput.setAdapter(SuggestionAdapter(dialog.requireContext(), names.distinct()))
            }
        }
    }
}
