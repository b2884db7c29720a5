/*
 * Handles OK in the examples list by applying the example at checkedItem to CalculatorDialog. When
 * more than one selection exists, it asks for confirmation first. The index is read when OK is
 * clicked, not when the listener is built, so it reflects the last tap.
 */
package app.obderio;

import android.content.Context;
import android.content.DialogInterface;


import app.core.AppHolder;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import lanmetor.tool.mycard.R;

public final class ClearConfirmListener implements DialogInterface.OnClickListener {

    public final CalculatorDialog owner;

    public final Ref.IntRef checkedItem;

    public ClearConfirmListener(CalculatorDialog owner, Ref.IntRef checkedItem) {
        this.owner = owner;
        this.checkedItem = checkedItem;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        CalculatorDialog owner = this.owner;
        Ref.IntRef checkedItem = this.checkedItem;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(checkedItem, "$checkedItem");
        // With zero or one selection the example is applied at once. With two or more, a second
        // prompt appears, and its OK passes the same owner and checkedItem on to
        // ApplyClickListener.
        if (owner.selections.size() > 1) {
            Context context = owner.requireContext();
            // The title and message come from the application via AppHolder, while the builder
            // uses the dialog's context.
            CharSequence title = AppHolder.getApp().getText(R.string.prompt);
            CharSequence message = AppHolder.getApp().getText(R.string.prompt_discard_condition_sets);
            MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(context);
            builder.setTitle(title);
            builder.setMessage(message);
            builder.setNegativeButton(android.R.string.cancel, null);
            builder.setPositiveButton(android.R.string.ok, new ApplyClickListener(owner, checkedItem));
            builder.show();
        } else {
            CalculatorDialog.applyExample(owner, checkedItem);
        }
    }
}
