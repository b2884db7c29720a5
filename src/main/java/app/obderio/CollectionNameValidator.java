/*
 * Checks a typed collection name. It returns an error message for blank input, or null after it
 * shows the name and stores it in the edition.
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
 * Validate the input of collection name
 */
public final class CollectionNameValidator extends Lambda implements Function1 {

    public final ObdeRioEditorDialog dialog;

    public CollectionNameValidator(ObdeRioEditorDialog dialog) {
        super(1);
        this.dialog = dialog;
    }

    @Override
    public Object invoke(Object obj) {
        String it = (String) obj;
        String result;
        // Whitespace-only text counts as empty; any other text is stored exactly as typed, with no
        // trimming.
        if (StringsKt.isBlank(it)) {
            result = AppHolder.getApp().getString(R.string.input_is_empty);
        } else {
            TextView textView = dialog.getBinding().tvCollectionName;
            textView.setText(AppUtils.formatString(R.string.format_collection_name, it));
            Condition edition = dialog.getViewModel().getEdition();
            edition.collectionName = it;
            result = null;
        }
        return result;
    }
}
