/*
 * Waits until the editor dialog's lifecycle has reached CREATED, then writes the given name and
 * mode into its view model's name and count.
 */
package app.obderio

import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Seeds the collection editor with a name and a count once it is created.
 */
class SetArgumentsContinuation(
    private val dialog: CardCollectionEditorDialog, private val defaultName: CharSequence?, private val mode: Int
) : suspend (CoroutineScope) -> Unit {
    constructor(dialog: CardCollectionEditorDialog, defaultName: CharSequence?, mode: Int, completion: Continuation<*>?) :
        this(dialog, defaultName, mode)

    override suspend fun invoke(scope: CoroutineScope) {
        // whenCreated suspends while the lifecycle is below CREATED, so the view model is only
        // touched after creation.
        dialog.lifecycle.whenCreated {
            dialog.getViewModel().apply {
                name = defaultName
                count = mode
            }
        }
    }
}
