/*
 * After every edit, copies the remark field's whole text into the edition held by the
 * ObdeRioEditorDialog's view model; the other two callbacks do nothing.
 */
package app.obderio;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Keeps the edited condition's remark as the remark field's text.
 */
public final class RemarkWatcher implements TextWatcher {
    public final ObdeRioEditorDialog dialog;

    public RemarkWatcher(ObdeRioEditorDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Each edit overwrites the whole remark, which becomes empty when the field is cleared.
        dialog.getViewModel().getEdition().remark = editable.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }
}
