/*
 * Coroutine body that prefills the dialog's input field with a text and moves the cursor to its
 * end; ClickHandler uses it to show the current tag in the edit dialog. invoke copies the step
 * through create and runs it in one pass, and the dialog's binding must be set by then.
 */
package app.input;

import android.widget.AutoCompleteTextView;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(
        c = "lanmetor.tool.mycard.common.InputDialog$setInitialInput$1",
        f = "InputDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class InitialInputSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputDialog dialog;
    public final CharSequence text;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((InitialInputSetter)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation) new InitialInputSetter(this.dialog, this.text, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failed Result; launching passes Unit, so the body continues normally.
        ResultKt.throwOnFailure(value);
        DialogInputBinding binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        // setText replaces whatever the field already held with the given text, or clears it when
        // text is null.
        binding.etInput.setText(this.text);
        // binding is fetched and null-checked again before the second use, so both steps use the
        // dialog's current binding.
        binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AutoCompleteTextView input = binding.etInput;
        CharSequence initialText = this.text;
        // Put the cursor behind the initial text.
        input.setSelection(initialText != null ? initialText.length() : 0);
        return Unit.INSTANCE;
    }

    public InitialInputSetter(InputDialog dialog, CharSequence text, Continuation<? super InitialInputSetter> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
        this.text = text;
    }
}
