package app.obderio;

import android.content.DialogInterface;

/**
 * Hands the dialog button press to CalculatorDialog.applyChanges along with the stored target. The
 * button index is ignored.
 */
public final class ApplyClickListener implements DialogInterface.OnClickListener {
    public final CalculatorDialog dialog;
    public final j4.w target;

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        CalculatorDialog.applyExample(dialog, target);
    }

    public ApplyClickListener(CalculatorDialog dialog, j4.w target) {
        this.dialog = dialog;
        this.target = target;
    }
}
