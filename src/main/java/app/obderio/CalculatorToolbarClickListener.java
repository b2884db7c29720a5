/*
 * Drives the CalculatorDialog toolbar. Each branch reads or changes the owner's fields and views,
 * and two branches pass the work on, either to a coroutine or to a chain of further dialogs. In
 * the examples branch, the chosen index moves through one shared Ref.IntRef:
 * CheckedItemClickListener writes it on each tap in the list, and ClearConfirmListener reads it
 * when OK is pressed.
 */
package app.obderio;

import android.view.View;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;


import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.util.Arrays;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogCalculatorBinding;

/**
 * One listener for four toolbar actions, picked by action. 0 resets a count field to its default,
 * 1 increments the focused number, 2 starts OddsCalculation, and any other value opens the examples
 * list.
 */
public final class CalculatorToolbarClickListener implements View.OnClickListener {

    public final int action;

    public final CalculatorDialog owner;

    public CalculatorToolbarClickListener(CalculatorDialog owner, int action) {
        this.action = action;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (action) {
            case 0:
                {
                    CalculatorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    View focusedView = owner.findFocusedView();
                    // The focused view is compared by identity with the two binding views. Any
                    // other focused view, or none, is left alone, and each cast matches the
                    // binding view it was compared with.
                    if (focusedView == ((DialogCalculatorBinding) owner.getBinding()).etHandCardsCount) {
                        ((EditText) focusedView).setText(String.valueOf(owner.defaultHandCardsCount));
                    } else if (focusedView == ((DialogCalculatorBinding) owner.getBinding()).menuDeckCardCount) {
                        ((AutoCompleteTextView) focusedView).setText(String.valueOf(owner.defaultDeckCardCount));
                    }
                }
                return;
            case 1:
                {
                    CalculatorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    View focusedView = owner.findFocusedView();
                    if (focusedView instanceof EditText) {
                        EditText text = (EditText) focusedView;
                        // Text that toIntOrNull does not turn into an integer is left unchanged.
                        // There is no upper bound, so 40 becomes 41.
                        Integer integer = StringsKt.toIntOrNull(text.getText().toString());
                        if (integer != null) {
                            String formatted =
                                String.format("%d", Arrays.copyOf(new Object[] { Integer.valueOf(integer.intValue() + 1) }, 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                            text.setText(formatted);
                        }
                    }
                }
                return;
            case 2:
                {
                    CalculatorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // OddsCalculation receives the clicked view and the owner. CancellationHandler
                    // is attached to the job returned by the launch.
                    kotlinx.coroutines.Job job =
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(owner), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                            new OddsCalculation(view, owner, null));
                    CancellationHandler handler = new CancellationHandler(owner);
                    // invokeOnCompletion calls the handler whether the job completes normally,
                    // fails or is cancelled.
                    job.invokeOnCompletion(handler);
                }
                return;
            default:
                {
                    CalculatorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // The index starts at 0, matching the item preselected in
                    // setSingleChoiceItems, so pressing OK without tapping anything applies the
                    // first example.
                    Ref.IntRef checkedItem = new Ref.IntRef();
                    MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(owner.requireContext());
                    // Mode 0 only stores the tapped index in checkedItem. Tapping an item in a
                    // single-choice list does not close the dialog.
                    CheckedItemClickListener listener = new CheckedItemClickListener(checkedItem, 0);
                    dialogBuilder.setSingleChoiceItems(R.array.calculator_examples, 0, listener);
                    dialogBuilder.setTitle(R.string.examples);
                    // ClearConfirmListener reads checkedItem only when OK is pressed, so it sees
                    // the last item tapped.
                    dialogBuilder.setPositiveButton(android.R.string.ok, new ClearConfirmListener(owner, checkedItem));
                    dialogBuilder.setNegativeButton(android.R.string.cancel, null);
                    dialogBuilder.show();
                }
                return;
        }
    }
}
