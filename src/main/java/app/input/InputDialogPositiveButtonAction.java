package app.input;

import functions.p_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(c = "lanmetor.tool.mycard.common.InputDialog$setPositiveButton$1", f = "InputDialog.kt", l = {}, m = "invokeSuspend")
public final class InputDialogPositiveButtonAction extends d4.i_2 implements p_2 {

    public final CharSequence positiveText;
    public final InputDialog dialog;
    public final i4.l_2<String, String> callback;

    @Override
    public final Object e(Object obj) {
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
            // Action 0 validates clicks: empty input is rejected, a null return from callback
            // accepts, and any returned string becomes the field error.
            dialogInputBinding.btnPositive.setOnClickListener(new ActionClickListener(inputDialog, this.callback, 0));
            return Unit.INSTANCE;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public Object o(Object obj, Object obj2) {
        InputDialogPositiveButtonAction inputDialogPositiveButtonAction = (InputDialogPositiveButtonAction) a((CoroutineScope) obj, (b4.d_2) obj2);
        Object unit = Unit.INSTANCE;
        inputDialogPositiveButtonAction.e(unit);
        return unit;
    }

    public InputDialogPositiveButtonAction(CharSequence positiveText, InputDialog dialog, i4.l_2<? super String, String> callback, b4.d_2<? super InputDialogPositiveButtonAction> continuation) {
        super(2, (b4.d_2) continuation);
        this.positiveText = positiveText;
        this.dialog = dialog;
        this.callback = (i4.l_2<String, String>) callback;
    }

    @Override
    public final b4.d_2 a(Object obj, b4.d_2<?> continuation) {
        return (b4.d_2) new InputDialogPositiveButtonAction(this.positiveText, this.dialog, this.callback, (b4.d_2) continuation);
    }
}
