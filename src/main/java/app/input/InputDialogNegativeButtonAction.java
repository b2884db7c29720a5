package app.input;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.ResultKt;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.Unit;

import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(c = "lanmetor.tool.mycard.common.InputDialog$setNegativeButton$1", f = "InputDialog.kt", l = {}, m = "invokeSuspend")
public final class InputDialogNegativeButtonAction extends SuspendLambda implements Function2 {

    public final CharSequence negativeText;
    public final InputDialog dialog;
    public final Function0<Boolean> callback;

    @Override
    public Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = this.negativeText;
        // A null label leaves the button's current text unchanged; only the click listener is
        // replaced.
        if (charSequence != null) {
            DialogInputBinding binding = this.dialog.binding;
            if (binding != null) {
                binding.btnNegative.setText(charSequence);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        InputDialog inputDialog = this.dialog;
        DialogInputBinding dialogInputBinding = inputDialog.binding;
        if (dialogInputBinding != null) {
            dialogInputBinding.btnNegative.setOnClickListener(new ClickHandler(this.callback, inputDialog, 0));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Object invoke(Object obj, Object obj2) {
        InputDialogNegativeButtonAction inputDialogNegativeButtonAction = (InputDialogNegativeButtonAction) create(obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        inputDialogNegativeButtonAction.invokeSuspend(unit);
        return unit;
    }

    public InputDialogNegativeButtonAction(CharSequence negativeText, InputDialog dialog, Function0<Boolean> callback, Continuation<? super InputDialogNegativeButtonAction> continuation) {
        super(2, (Continuation) continuation);
        this.negativeText = negativeText;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new InputDialogNegativeButtonAction(this.negativeText, this.dialog, this.callback, (Continuation) continuation);
    }
}
