package app.obderio

import androidx.lifecycle.whenStarted
import app.ui.ActionClickListener
import lanmetor.tool.mycard.main.tools.CardCollectionEditorDialog

class ConfirmListenerTask(
    private val dialog: CardCollectionEditorDialog,
    private val nameFormatter: (String) -> String?,
    private val nameValidator: (String) -> String?
) {
    suspend fun run() {
        // Suspends until the dialog's lifecycle reaches STARTED, so the confirm listener is
        // attached only after the dialog has started.
        dialog.lifecycle.whenStarted {
            dialog.binding.run {
                btnPositive.setOnClickListener(
                    ActionClickListener(dialog, nameFormatter, nameValidator, 1)
                )
            }
        }
    }
}
