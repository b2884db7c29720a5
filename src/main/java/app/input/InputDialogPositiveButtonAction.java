/*
 * Coroutine body that can relabel an InputDialog's positive button and then makes clicks run
 * ActionClickListener code 0 with the dialog and the callback. create copies the fields into a new
 * instance, and invoke runs invokeSuspend once with Unit without suspending. It needs the dialog's
 * binding, so it must run after onCreateView or it throws.
 */
package app.input;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(c = "lanmetor.tool.mycard.common.InputDialog$setPositiveButton$1", f = "InputDialog.kt", l = {}, m = "invokeSuspend")
public final class InputDialogPositiveButtonAction extends SuspendLambda implements Function2<Object, Object, Object> {

    public final CharSequence positiveText;
    public final InputDialog dialog;
    // Maps the entered text to an error message: ActionClickListener code 0 dismisses the dialog
    // on null and shows any other return under the field.
    public final Function1<String, String> callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown before the button is
        // touched.
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = this.positiveText;
        // A null label keeps the current text.
        if (charSequence != null) {
            DialogInputBinding binding = this.dialog.binding;
            if (binding != null) {
                binding.btnPositive.setText(charSequence);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("binding");
                throw null;
            }
        }
        InputDialog inputDialog = this.dialog;
        DialogInputBinding dialogInputBinding = inputDialog.binding;
        if (dialogInputBinding != null) {
            // Code 0 expects exactly this pair: the InputDialog as target and the Function1 as
            // handler.
            dialogInputBinding.btnPositive.setOnClickListener(new ActionClickListener(inputDialog, this.callback, 0));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        InputDialogPositiveButtonAction inputDialogPositiveButtonAction = (InputDialogPositiveButtonAction) create((CoroutineScope) scope, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        inputDialogPositiveButtonAction.invokeSuspend(unit);
        return unit;
    }

    public InputDialogPositiveButtonAction(CharSequence positiveText, InputDialog dialog, Function1<? super String, String> callback, Continuation<? super InputDialogPositiveButtonAction> continuation) {
        super(2, (Continuation) continuation);
        this.positiveText = positiveText;
        this.dialog = dialog;
        // The unchecked cast only changes the static type; generics are erased, so nothing is
        // checked at this point.
        this.callback = (Function1<String, String>) callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        // The scope argument is ignored, and a new instance gets the same label, dialog and
        // callback.
        return (Continuation) new InputDialogPositiveButtonAction(this.positiveText, this.dialog, this.callback, (Continuation) continuation);
    }
}
