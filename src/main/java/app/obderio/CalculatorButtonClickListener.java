/*
 * Handles three CalculatorDialog buttons, chosen by action. Action 0 lowers the integer in the
 * focused text field by one. Action 1 shows a dialog that lists each selection's result together
 * with their combined sum, odds and percentage. Any other value either warns that the selection
 * limit is reached or opens a prompt with retain, do-not-retain and cancel choices. The listener
 * stores only the action code and the owner; every value it reads or changes belongs to the owner
 * dialog.
 */
package app.obderio;

import android.text.Spanned;
import android.view.View;
import android.widget.EditText;


import androidx.core.text.HtmlCompat;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.Arrays;

import app.core.AppHolder;
import app.ui.DialogClickHandler;
import app.ui.DialogClickListener;
import app.util.AppUtils;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import lanmetor.tool.mycard.R;

public final class CalculatorButtonClickListener implements View.OnClickListener {

    /**
     * Chooses the branch in onClick, so one class can serve several buttons that differ only in
     * this code.
     */
    public final int action;

    public final CalculatorDialog owner;

    public CalculatorButtonClickListener(CalculatorDialog owner, int action) {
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
                    // Only an EditText is changed, so a null focused view or a view of any other
                    // type does nothing.
                    if (focusedView instanceof EditText) {
                        EditText text = (EditText) focusedView;
                        // Text that toIntOrNull does not turn into an integer leaves the field
                        // unchanged.
                        Integer integer = StringsKt.toIntOrNull(text.getText().toString());
                        if (integer != null) {
                            String formatted =
                                String.format("%d", Arrays.copyOf(new Object[] { Integer.valueOf(integer.intValue() - 1) }, 1));
                            Intrinsics.checkNotNullExpressionValue(formatted, "format(format, *args)");
                            text.setText(formatted);
                        }
                    }
                }
                return;
            case 1:
                {
                    CalculatorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    StringBuilder builder = new StringBuilder();
                    Iterable selections = owner.selections;
                    // Keeps only the selections that have a computed result, so selections without
                    // one are left out of the breakdown.
                    ArrayList list = new ArrayList<>();
                    for (Object o : selections) {
                        if (((CurrentSelection) o).result != null) {
                            list.add(o);
                        }
                    }
                    for (CurrentSelection selection : (ArrayList<CurrentSelection>) list) {
                        builder.append(selection.name);
                        builder.append("(");
                        BigDecimal result = selection.result;
                        // The filter above has already excluded null results, so this call only
                        // asserts what is known.
                        Intrinsics.checkNotNull(result);
                        String plain = result.toPlainString();
                        Intrinsics.checkNotNullExpressionValue(plain, "it.getResult()!!.toPlainString()");
                        // Each entry is appended as name, an opening parenthesis, the
                        // formatDecimal text of the result, and then ") + ". For selections A and
                        // B the builder holds "A(x) + B(y) + ".
                        builder.append(owner.formatDecimal(plain, 2));
                        builder.append(") + ");
                    }
                    // An empty builder means no selection has a result, and then no dialog opens.
                    if (builder.length() > 0) {
                        // getLastIndex points at the final space of ") + ", so delete(L-2, L)
                        // removes the space before the "+" and the "+" itself. For example, "A(1)
                        // + " has length 7 and L = 6; deleting indices 4 and 5 leaves "A(1) ".
                        builder.delete(StringsKt.getLastIndex(builder) - 2, StringsKt.getLastIndex(builder));
                        String string;
                        // With a zero sum, the division in the else branch would throw
                        // ArithmeticException, so the R.string.bar text is used instead.
                        if (owner.resultSum.signum() == 0) {
                            string = AppHolder.getApp().getString(R.string.bar);
                            Intrinsics.checkNotNullExpressionValue(string, "app.getString(this)");
                        } else {
                            // The odds are shown as 1/n, where n is 1 divided by resultSum to two
                            // decimals, rounded up. For example, a resultSum of 0.3 gives 3.333…,
                            // which rounds up to 3.34, so the text is "1/3.34".
                            string = Intrinsics.stringPlus("1/", BigDecimal.ONE.divide(owner.resultSum,
                                2, RoundingMode.CEILING).toPlainString());
                        }
                        // The four arguments fill R.string.html_sum_details in order: the
                        // breakdown, the formatted sum, the odds text and the percentage.
                        Object[] args = new Object[4];
                        args[0] = builder.toString();
                        String resultSumText = owner.resultSum.toPlainString();
                        Intrinsics.checkNotNullExpressionValue(resultSumText, "resultSum.toPlainString()");
                        args[1] = owner.formatDecimal(resultSumText, 2);
                        args[2] = string;
                        BigDecimal resultSum = owner.resultSum;
                        Intrinsics.checkNotNullExpressionValue(resultSum, "resultSum");
                        // The percentage is resultSum times 100 with no rounding here. For
                        // example, 0.3 has scale 1, so the product is 30.0 before formatDecimal
                        // and the "%" sign are applied.
                        BigDecimal divide = resultSum.multiply(new BigDecimal(100));
                        Intrinsics.checkNotNullExpressionValue(divide, "this.multiply(other)");
                        String percent = divide.toPlainString();
                        Intrinsics.checkNotNullExpressionValue(percent, "resultSum * BigDecimal(100)).toPlainString()");
                        args[3] = Intrinsics.stringPlus(owner.formatDecimal(percent, 2), "%");
                        Spanned spanned =
                            HtmlCompat.fromHtml(AppUtils.formatString(R.string.html_sum_details, args), HtmlCompat.FROM_HTML_MODE_LEGACY, null, null);
                        Intrinsics.checkNotNullExpressionValue(spanned, "fromHtml(this, flags, imageGetter, tagHandler)");
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(owner.requireContext());
                        dialogBuilder.setTitle(R.string.sum_probability);
                        dialogBuilder.setMessage(spanned);
                        // OK has no listener, so it only closes the dialog.
                        dialogBuilder.setPositiveButton(android.R.string.ok, null);
                        dialogBuilder.show();
                    }
                }
                return;
            default:
                {
                    CalculatorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // At 18 or more selections a toast is shown and no prompt opens.
                    if (owner.selections.size() >= 18) {
                        ToastUtils.show(R.string.prompt_reach_max_limit);
                    } else {
                        MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(owner.requireContext());
                        dialogBuilder.setMessage(R.string.prompt_retain_current);
                        dialogBuilder.setTitle(R.string.prompt);
                        // OK goes to DialogClickHandler and "do not retain" goes to
                        // DialogClickListener, both built with owner and code 1. Cancel has no
                        // listener.
                        dialogBuilder.setPositiveButton(android.R.string.ok, new DialogClickHandler(owner, 1));
                        dialogBuilder.setNegativeButton(R.string.do_not_retain, new DialogClickListener(owner, 1));
                        dialogBuilder.setNeutralButton(android.R.string.cancel, null);
                        dialogBuilder.show();
                    }
                }
                return;
        }
    }
}
