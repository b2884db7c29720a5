package app.input;

import functions.p_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

/**
 * Coroutine step that sets the hint on the input layout, tilInput, rather than on the text field.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.common.InputDialog$setHint$1",
        f = "InputDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class HintSetter extends d4.i_2 implements p_2 {
    public final InputDialog dialog;
    public final CharSequence hint;

    @Override
    public Object o(Object value, Object value2) {
        // Makes a fresh step with the same dialog and hint and runs it once.
        return ((HintSetter)this.a(value, (b4.d_2)value2)).e(Unit.INSTANCE);
    }

    @Override
    public final b4.d_2 a(Object value, b4.d_2<?> continuation) {
        return (b4.d_2) new HintSetter(this.dialog, this.hint, (b4.d_2) continuation);
    }

    @Override
    public final Object e(Object value) {
        ResultKt.throwOnFailure(value);
        DialogInputBinding binding = this.dialog.binding;
        // A missing binding throws instead of skipping the hint.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        binding.tilInput.setHint(this.hint);
        return Unit.INSTANCE;
    }

    public HintSetter(InputDialog dialog, CharSequence hint, b4.d_2<? super HintSetter> completion) {
        super(2, (b4.d_2) completion);
        this.dialog = dialog;
        this.hint = hint;
    }
}
