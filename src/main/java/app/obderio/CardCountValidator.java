/*
 * Checks a typed collection card count. It returns an error message string for bad input, or null
 * after it stores an accepted count in the edition and shows it in the dialog.
 */
package app.obderio;

import android.widget.TextView;


import app.core.AppHolder;
import app.util.AppUtils;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;

import lanmetor.tool.mycard.R;

/**
 * Input validator for collection card count.
 */
public final class CardCountValidator extends Lambda implements Function1 {

    public final ObdeRioEditorDialog dialog;

    public CardCountValidator(ObdeRioEditorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        int parseInt;
        String it = (String) obj;
        // Null means the input was accepted; any returned string is an error to show.
        String result = null;
        if (it.length() == 0) {
            result = AppHolder.getApp().getString(R.string.input_is_empty);
        } else if (StringsKt.toIntOrNull(it) == null) {
            // A lone sign, other text or a number past the int range is refused.
            result = AppHolder.getApp().getString(R.string.input_not_a_number);
        } else {
            parseInt = Integer.parseInt(it);
            // The upper bound is the view model's maxCardCount and the lower bound is fixed at 2.
            // Example: with maxCardCount 10, "11" is too large, "1" too small and "5" is stored.
            if (parseInt > dialog.getViewModel().maxCardCount) {
                return AppHolder.getApp().getString(R.string.input_too_large);
            }
            if (parseInt < 2) {
                return AppUtils.formatString(R.string.format_input_too_small, 2);
            }
            Condition edition = dialog.getViewModel().getEdition();
            // The edition is written only after both bounds pass, so a rejected value leaves the
            // earlier count in place.
            edition.collectionCount = parseInt;
            TextView textView = dialog.getBinding().tvCollectionCardCount;
            textView.setText(AppUtils.formatString(R.string.format_collection_card_count, parseInt));
        }
        return result;
    }
}
