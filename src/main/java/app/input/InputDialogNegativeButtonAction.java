package app.input;

import functions.p_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(c = "lanmetor.tool.mycard.common.InputDialog$setNegativeButton$1", f = "InputDialog.kt", l = {}, m = "invokeSuspend")
public final class InputDialogNegativeButtonAction extends d4.i_2 implements p_2 {

    public final CharSequence negativeText;
    public final InputDialog dialog;
    public final i4.a_2<Boolean> callback;

    @Override
    public final Object e(Object obj) {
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
    public Object o(Object obj, Object obj2) {
        InputDialogNegativeButtonAction inputDialogNegativeButtonAction = (InputDialogNegativeButtonAction) a((CoroutineScope) obj, (b4.d_2) obj2);
        Object unit = Unit.INSTANCE;
        inputDialogNegativeButtonAction.e(unit);
        return unit;
    }

    public InputDialogNegativeButtonAction(CharSequence negativeText, InputDialog dialog, i4.a_2<Boolean> callback, b4.d_2<? super InputDialogNegativeButtonAction> continuation) {
        super(2, (b4.d_2) continuation);
        this.negativeText = negativeText;
        this.dialog = dialog;
        this.callback = callback;
    }

    @Override
    public final b4.d_2 a(Object obj, b4.d_2<?> continuation) {
        return (b4.d_2) new InputDialogNegativeButtonAction(this.negativeText, this.dialog, this.callback, (b4.d_2) continuation);
    }
}
