/*
 * Coroutine body that writes a given title into an InputDialog's title view. create copies the
 * dialog and the title into a new instance, and invoke runs it once with Unit without suspending.
 * It reads the binding, so it must run after the dialog's view is inflated or it throws.
 */
package app.input;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(c = "lanmetor.tool.mycard.common.InputDialog$setTitle$1", f = "InputDialog.kt", l = {}, m = "invokeSuspend")
public final class InputDialogTitleAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final InputDialog dialog;

    public final CharSequence title;

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown before the view is changed.
        ResultKt.throwOnFailure(obj);
        DialogInputBinding binding = this.dialog.binding;
        if (binding != null) {
            // The title is set as given; TextView shows a null text as empty.
            binding.tvTitle.setText(this.title);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        InputDialogTitleAction inputDialogTitleAction = (InputDialogTitleAction) create((CoroutineScope) scope, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        inputDialogTitleAction.invokeSuspend(unit);
        return unit;
    }

    public InputDialogTitleAction(InputDialog dialog, CharSequence charSequence, Continuation<? super InputDialogTitleAction> continuation) {
        // The arity of 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.dialog = dialog;
        this.title = charSequence;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored, and only the dialog, the title and the new continuation
        // are carried over.
        return (Continuation) new InputDialogTitleAction(this.dialog, this.title, (Continuation) continuation);
    }
}
