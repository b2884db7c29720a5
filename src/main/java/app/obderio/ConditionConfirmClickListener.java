/*
 * Serves two ObdeRioEditorDialog buttons. Mode 0 toggles the inversion flag at key 2 and refreshes
 * the first description. Any other mode validates the edited condition and confirms it by passing
 * the view model's edition to onConfirmed and then dismissing the dialog. A flag in invertFlags is
 * copied into the edition only when the edition's type equals the flag's key.
 */
package app.obderio;

import android.view.View;
import android.widget.TextView;

import app.util.AppUtils;
import app.util.ToastUtils;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogSingleObdeRioBinding;

public final class ConditionConfirmClickListener implements View.OnClickListener {

    public final int mode;

    public final ObdeRioEditorDialog owner;

    public ConditionConfirmClickListener(ObdeRioEditorDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        // one starts at 1, meaning the name is missing, and becomes 0 only for a non-null,
        // non-empty collectionName.
        int one = 1;
        switch (mode) {
            case 0:
                {
                    ObdeRioEditorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    boolean z = !owner.invertFlags.get(2);
                    // The flag is flipped and stored whatever the edition's type is. The edition
                    // changes only when its type is 2, but the description is refreshed with the
                    // new value in every case.
                    owner.invertFlags.put(2, z);
                    if (owner.getViewModel().getEdition().type == 2) {
                        owner.getViewModel().getEdition().isInverted = z;
                    }
                    ((DialogSingleObdeRioBinding) owner.getBinding())
                        .tvDescription1.setText(owner.getViewModel().getEdition().describe(2, z));
                }
                return;
            default:
                {
                    ObdeRioEditorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // Only type 3 requires a collection name, so other types go straight to
                    // confirmation.
                    if (owner.getViewModel().getEdition().type == 3) {
                        String name = owner.getViewModel().getEdition().collectionName;
                        if (name != null && name.length() != 0) {
                            one = 0;
                        }
                        if (one != 0) {
                            TextView tvCollectionName = ((DialogSingleObdeRioBinding) owner.getBinding()).tvCollectionName;
                            Intrinsics.checkNotNullExpressionValue(tvCollectionName, "binding.tvCollectionName");
                            // A missing name shakes the label, shows a toast and returns, so the
                            // dialog stays open and onConfirmed is not called.
                            AppUtils.shake(tvCollectionName);
                            ToastUtils.show(R.string.prompt_empty_collection_name);
                            return;
                        }
                    }
                    kotlin.jvm.functions.Function1 doOnConfirmed = owner.getViewModel().onConfirmed;
                    // If doOnConfirmed was never set,
                    // Intrinsics.throwUninitializedPropertyAccessException runs, and if it returns,
                    // throw null raises NullPointerException.
                    if (doOnConfirmed == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("doOnConfirmed");
                        throw null;
                    }
                    // The callback runs before dismiss, so it receives the edition while the
                    // dialog is still showing.
                    doOnConfirmed.invoke(owner.getViewModel().getEdition());
                    owner.dismiss();
                }
        }
    }
}
