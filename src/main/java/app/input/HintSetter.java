/*
 * Coroutine body that sets the hint on the dialog's tilInput once it is launched on the dialog's
 * lifecycle scope; ClickHandler uses it for the add-tag and rename hints. Like the other setters,
 * invoke copies it through create and runs invokeSuspend directly, without suspending.
 */
package app.input;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(
        c = "lanmetor.tool.mycard.common.InputDialog$setHint$1",
        f = "InputDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HintSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputDialog dialog;
    public final CharSequence hint;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new instance bound to the caller's continuation runs the body; this instance's fields
        // are passed on unchanged.
        return ((HintSetter)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation) new HintSetter(this.dialog, this.hint, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // binding is read when the body runs, not at construction, so the setter can be created
        // before the dialog has a view.
        DialogInputBinding binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tilInput.setHint(this.hint);
        return Unit.INSTANCE;
    }

    public HintSetter(InputDialog dialog, CharSequence hint, Continuation<? super HintSetter> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
        this.hint = hint;
    }
}
