/*
 * Serves three ObdeRioEditorDialog controls. Mode 0 closes the dialog, mode 1 opens a
 * CardCollectionEditorDialog filled in from the current edition, and other modes toggle the
 * inversion flag at key 3. Before show is called, the collection editor gets three coroutines
 * launched in its own lifecycle scope, which hand it the validators, the known collection names
 * and the current name and count.
 */
package app.obderio;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import lanmetor.tool.mycard.databinding.DialogSingleObdeRioBinding;

public final class ConditionOptionClickListener implements View.OnClickListener {

    public final int mode;

    public final ObdeRioEditorDialog owner;

    public ConditionOptionClickListener(ObdeRioEditorDialog owner, int mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        switch (mode) {
            case 0:
                {
                    BottomSheetDialogFragment dialog = owner;
                    Intrinsics.checkNotNullParameter(dialog, "this$0");
                    dialog.dismiss();
                }
                return;
            case 1:
                {
                    ObdeRioEditorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    CardCollectionEditorDialog dialog = new CardCollectionEditorDialog();
                    // Both validators are built around owner, the condition editor, not around the
                    // new collection dialog.
                    CollectionNameValidator nameValidator = new CollectionNameValidator(owner);
                    CardCountValidator countValidator = new CardCountValidator(owner);
                    // These three tasks start in the editor dialog's scope before it is shown.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new ConfirmListenerTask(dialog, nameValidator, countValidator, null));
                    List<String> preset = owner.getViewModel().existingCollectionNames;
                    // A null existingCollectionNames throws here, after the first task is launched
                    // but before the second one.
                    Intrinsics.checkNotNullParameter(preset, "preset");
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SetNameDropdownTask(dialog, preset, null));
                    // The name may be null, and both values are passed on as read, without any
                    // check at this point.
                    String collectionName = owner.getViewModel().getEdition().collectionName;
                    int collectionCount = owner.getViewModel().getEdition().collectionCount;
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(dialog), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        new SetArgumentsContinuation(dialog, collectionName, collectionCount, null));
                    dialog.show(owner.getParentFragmentManager(), "collection-editor");
                }
                return;
            default:
                {
                    ObdeRioEditorDialog owner = this.owner;
                    Intrinsics.checkNotNullParameter(owner, "this$0");
                    // This is the same toggle as ConditionConfirmClickListener mode 0, but at key
                    // 3. The edition changes only when its type is 3, and tvDescription2 is
                    // refreshed in either case.
                    boolean z = !owner.invertFlags.get(3);
                    owner.invertFlags.put(3, z);
                    if (owner.getViewModel().getEdition().type == 3) {
                        owner.getViewModel().getEdition().isInverted = z;
                    }
                    ((DialogSingleObdeRioBinding) owner.getBinding())
                        .tvDescription2.setText(owner.getViewModel().getEdition().describe(3, z));
                }
        }
    }
}
