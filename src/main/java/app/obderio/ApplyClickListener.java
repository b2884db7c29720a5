/*
 * Forwards a dialog button click to CalculatorDialog.applyExample, passing the dialog and the
 * shared IntRef given at construction, so the listener itself holds no other state.
 */
package app.obderio;

import android.content.DialogInterface;
import kotlin.jvm.internal.Ref;

public final class ApplyClickListener implements DialogInterface.OnClickListener {
    public final CalculatorDialog dialog;
    public final Ref.IntRef target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CalculatorDialog.applyExample(dialog, target);
    }

    public ApplyClickListener(CalculatorDialog dialog, Ref.IntRef target) {
        this.dialog = dialog;
        this.target = target;
    }
}
