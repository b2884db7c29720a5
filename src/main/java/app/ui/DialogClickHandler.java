package app.ui;

import android.content.DialogInterface;

import androidx.fragment.app.DialogFragment;

import app.obderio.CalculatorDialog;
import app.util.AppUtils;
import kotlin.jvm.internal.Intrinsics;
/**
 * Shared button listener where type picks the owner class. Type 0 needs an AboutDialog owner and
 * any other type a CalculatorDialog, otherwise the cast throws.
 */
public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final Object owner;
    public final int type;

    public DialogClickHandler(DialogFragment fragment, int type) {
        this.type = type;
        this.owner = fragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        switch (this.type) {
            case 0:
                // requireContext throws if the dialog is no longer attached.
                AppUtils.openUrl(((AboutDialog) this.owner).requireContext(), "https://www.coolapk.com/apk/279523", null, 2);
                return;
            default:
                CalculatorDialog calculator = (CalculatorDialog) this.owner;
                Intrinsics.checkNotNullParameter(calculator, "this$0");
                calculator.confirm(true);
                return;
        }
    }
}
