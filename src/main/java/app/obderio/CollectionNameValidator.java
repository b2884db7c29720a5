package app.obderio;

import android.widget.TextView;

import androidx.lifecycle.a0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.text.StringsKt;
import resource.ResourceUtils;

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
        if (StringsKt.isBlank(it)) {
            result = ResourceUtils.getString(R.string.input_is_empty, "app.getString(this)");
        } else {
            TextView textView = dialog.getBinding().tvCollectionName;
            textView.setText(a0_2.t(R.string.format_collection_name, it));
            Condition edition = dialog.getViewModel().getEdition();
            edition.collectionName = it;
            result = null;
        }
        return result;
    }
}
