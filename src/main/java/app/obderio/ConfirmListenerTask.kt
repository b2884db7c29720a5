/*
 * Runs as a suspend function on a CoroutineScope, waiting until the dialog's lifecycle reaches
 * STARTED before wiring the positive button to an ActionClickListener that carries the dialog,
 * both string functions and the value 1.
 */
package app.obderio

import androidx.lifecycle.whenStarted
import app.ui.ActionClickListener
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConfirmListenerTask(
    private val dialog: CardCollectionEditorDialog,
    private val nameFormatter: (String) -> String?,
    private val nameValidator: (String) -> String?
) : suspend (CoroutineScope) -> Unit {
    /**
     * The completion argument is dropped; this only adds a signature and delegates to the primary
     * constructor.
     */
    constructor(
        dialog: CardCollectionEditorDialog, nameFormatter: (String) -> String?, nameValidator: (String) -> String?,
        completion: Continuation<*>?
    ) : this(dialog, nameFormatter, nameValidator)

    override suspend fun invoke(scope: CoroutineScope) {
        dialog.lifecycle.whenStarted {
            dialog.binding.run {
                btnPositive.setOnClickListener(
                    ActionClickListener(dialog, nameFormatter, nameValidator, 1)
                )
            }
        }
    }
}
