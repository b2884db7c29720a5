package app.obderio

import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.whenCreated
import kotlinx.coroutines.launch

fun CardCollectionEditorDialog.setArguments(defaultName: CharSequence, mode: Int) {
    lifecycleScope.launch {
        lifecycle.whenCreated {
            params.apply {
                text = defaultName
                this.mode = mode
            }
        }
    }
}
