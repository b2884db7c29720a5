package app.input;

import android.widget.AutoCompleteTextView;

import functions.p_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

/**
 * Coroutine step that fills the input field with text and places the cursor at its end.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.common.InputDialog$setInitialInput$1",
        f = "InputDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitialInputSetter extends d4.i_2 implements p_2 {
    public final InputDialog dialog;
    public final CharSequence text;

    @Override
    public Object o(Object value, Object value2) {
        return ((InitialInputSetter)this.a(value, (b4.d_2)value2)).e(Unit.INSTANCE);
    }

    @Override
    public final b4.d_2 a(Object value, b4.d_2<?> continuation) {
        return (b4.d_2) new InitialInputSetter(this.dialog, this.text, (b4.d_2) continuation);
    }

    @Override
    public final Object e(Object value) {
        ResultKt.throwOnFailure(value);
        DialogInputBinding binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.etInput.setText(this.text);
        // binding is read and checked again before its second use; either null check throws.
        binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AutoCompleteTextView input = binding.etInput;
        // A null text puts the cursor at 0; "abc" puts it at 3.
        CharSequence initialText = this.text;
        // Put the cursor behind the initial text.
        input.setSelection(initialText != null ? initialText.length() : 0);
        return Unit.INSTANCE;
    }

    public InitialInputSetter(InputDialog dialog, CharSequence text, b4.d_2<? super InitialInputSetter> completion) {
        super(2, (b4.d_2) completion);
        this.dialog = dialog;
        this.text = text;
    }
}
