package app.obderio

import androidx.lifecycle.whenCreated
import kotlinx.coroutines.CoroutineScope

class SetArgumentsContinuation(
    private val dialog: CardCollectionEditorDialog, private val defaultName: CharSequence?, private val mode: Int, completion: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = dialog.run {
        lifecycle.whenCreated {
            getViewModel().apply {
                name = defaultName
                count = mode
            }
        }
    }
}
