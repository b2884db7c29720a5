/*
 * On Enter, moves input focus from the name field of CardCollectionEditorDialog to its count
 * field.
 */
package app.obderio;

import android.view.KeyEvent;
import android.view.View;

/**
 * Key listener that switches focus when enter key is pressed.
 */
public final class EnterKeyFocusListener implements View.OnKeyListener {
    public final CardCollectionEditorDialog owner;

    public EnterKeyFocusListener(CardCollectionEditorDialog owner) {
        this.owner = owner;
    }

    @Override
    public final boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the key-up of Enter is handled and consumed. The key-down and every other key
        // return false, so the view still processes them normally.
        if (keyCode == KeyEvent.KEYCODE_ENTER && event.getAction() == KeyEvent.ACTION_UP) {
            owner.binding.etNameInput.clearFocus();
            owner.binding.etCountInput.requestFocus();
            return true;
        }
        return false;
    }
}
