package app.input;

import functions.p_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(c = "lanmetor.tool.mycard.common.InputDialog$setTitle$1", f = "InputDialog.kt", l = {}, m = "invokeSuspend")
public final class InputDialogTitleAction extends d4.i_2 implements p_2 {

    public final InputDialog dialog;

    public final CharSequence title;

    @Override
    public final Object e(Object obj) {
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
    public Object o(Object obj, Object obj2) {
        InputDialogTitleAction inputDialogTitleAction = (InputDialogTitleAction) a((CoroutineScope) obj, (b4.d_2) obj2);
        Object unit = Unit.INSTANCE;
        inputDialogTitleAction.e(unit);
        return unit;
    }

    public InputDialogTitleAction(InputDialog dialog, CharSequence charSequence, b4.d_2<? super InputDialogTitleAction> continuation) {
        super(2, (b4.d_2) continuation);
        this.dialog = dialog;
        this.title = charSequence;
    }

    @Override
    public final b4.d_2 a(Object obj, b4.d_2<?> continuation) {
        return (b4.d_2) new InputDialogTitleAction(this.dialog, this.title, (b4.d_2) continuation);
    }
}
