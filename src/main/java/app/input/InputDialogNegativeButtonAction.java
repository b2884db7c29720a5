/*
 * Coroutine body that can relabel an InputDialog's negative button and then gives it a
 * ClickHandler built from the callback and the dialog. create copies the three fields into a new
 * instance, and invoke runs that instance's invokeSuspend once with Unit; the body never suspends.
 * It reads the dialog's binding, so it must run after the view is inflated or it throws.
 */
package app.input;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(c = "lanmetor.tool.mycard.common.InputDialog$setNegativeButton$1", f = "InputDialog.kt", l = {}, m = "invokeSuspend")
public final class InputDialogNegativeButtonAction extends SuspendLambda implements Function2<Object, Object, Object> {

    // A null label keeps the button's current text, and only the listener is replaced.
    public final CharSequence negativeText;
    public final InputDialog dialog;
    public final Function0<Boolean> callback;

    @Override
    public final Object invokeSuspend(Object obj) {
        // If the coroutine was resumed with a failure, it is rethrown here before any view is
        // touched.
        ResultKt.throwOnFailure(obj);
        CharSequence charSequence = this.negativeText;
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
            // setOnClickListener replaces whatever listener the button had, including the one
            // onViewCreated set if that ran first.
            dialogInputBinding.btnNegative.setOnClickListener(new ClickHandler(this.callback, inputDialog, 0));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        InputDialogNegativeButtonAction inputDialogNegativeButtonAction = (InputDialogNegativeButtonAction) create((CoroutineScope) scope, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        inputDialogNegativeButtonAction.invokeSuspend(unit);
        return unit;
    }

    public InputDialogNegativeButtonAction(CharSequence negativeText, InputDialog dialog, Function0<Boolean> callback, Continuation<? super InputDialogNegativeButtonAction> continuation) {
        // The arity of 2 matches Function2, which takes the scope and the continuation.
        super(2, (Continuation) continuation);
        this.negativeText = negativeText;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return (Continuation) new InputDialogNegativeButtonAction(this.negativeText, this.dialog, this.callback, (Continuation) continuation);
    }
}
