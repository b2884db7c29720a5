package app.input;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(c = "lanmetor.tool.mycard.common.InputDialog$setTitle$1", f = "InputDialog.kt", l = {}, m = "invokeSuspend")
public final class InputDialogTitleAction extends SuspendLambda implements Function2 {

    public final InputDialog dialog;

    public final CharSequence title;

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        DialogInputBinding binding = this.dialog.binding;
        if (binding != null) {
            // Unlike the button actions, there is no null check here, so a null title clears the
            // text.
            binding.tvTitle.setText(this.title);
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        InputDialogTitleAction inputDialogTitleAction = (InputDialogTitleAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        inputDialogTitleAction.invokeSuspend(unit);
        return unit;
    }

    public InputDialogTitleAction(InputDialog dialog, CharSequence charSequence, Continuation<? super InputDialogTitleAction> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = dialog;
        this.title = charSequence;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InputDialogTitleAction(this.dialog, this.title, (Continuation) continuation);
    }
}
