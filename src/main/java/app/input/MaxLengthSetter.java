package app.input;

import android.widget.AutoCompleteTextView;

import androidx.lifecycle.a0_2;

import functions.p_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

/**
 * Coroutine step that applies maxLength to the input field through a0_2.U; ClickHandler passes 8
 * for tag names.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.common.InputDialog$setMaxLength$1",
        f = "InputDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MaxLengthSetter extends d4.i_2 implements p_2 {
    public final InputDialog dialog;
    public final int maxLength;

    @Override
    public Object o(Object value, Object value2) {
        return ((MaxLengthSetter)this.a(value, (b4.d_2)value2)).e(Unit.INSTANCE);
    }

    @Override
    public final b4.d_2 a(Object value, b4.d_2<?> continuation) {
        return (b4.d_2) new MaxLengthSetter(this.dialog, this.maxLength, (b4.d_2) continuation);
    }

    @Override
    public final Object e(Object value) {
        ResultKt.throwOnFailure(value);
        DialogInputBinding binding = this.dialog.binding;
        // A null binding throws, so the limit is never silently skipped.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AutoCompleteTextView input = binding.etInput;
        Intrinsics.checkNotNullExpressionValue(input, "binding.etInput");
        a0_2.U(input, this.maxLength);
        return Unit.INSTANCE;
    }

    public MaxLengthSetter(InputDialog dialog, int maxLength, b4.d_2<? super MaxLengthSetter> completion) {
        super(2, (b4.d_2) completion);
        this.dialog = dialog;
        this.maxLength = maxLength;
    }
}
