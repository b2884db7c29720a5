/*
 * Coroutine body that limits how much can be typed into the dialog's input field. Like the other
 * InputDialog setters, it waits until the dialog's lifecycle scope runs it.
 */
package app.input;

import android.widget.AutoCompleteTextView;


import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

/**
 * Coroutine step that applies maxLength to the input field through AppUtils.addLengthFilter;
 * ClickHandler passes 8 for tag names.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.common.InputDialog$setMaxLength$1",
        f = "InputDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class MaxLengthSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputDialog dialog;
    // The limit is forwarded unchanged to AppUtils.addLengthFilter; it is not checked against zero
    // or negative values here.
    public final int maxLength;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new instance bound to the caller's continuation runs the body in one pass, since it
        // never suspends.
        return ((MaxLengthSetter)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation) new MaxLengthSetter(this.dialog, this.maxLength, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows a failed Result; launching passes Unit, so execution normally continues.
        ResultKt.throwOnFailure(value);
        DialogInputBinding binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        AutoCompleteTextView input = binding.etInput;
        // Throws NullPointerException if the binding holds no etInput view, before any filter is
        // added.
        Intrinsics.checkNotNullExpressionValue(input, "binding.etInput");
        AppUtils.addLengthFilter(input, this.maxLength);
        return Unit.INSTANCE;
    }

    public MaxLengthSetter(InputDialog dialog, int maxLength, Continuation<? super MaxLengthSetter> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
        this.maxLength = maxLength;
    }
}
