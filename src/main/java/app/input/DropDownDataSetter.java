/*
 * Coroutine body that gives the dialog's input field a suggestion drop-down when it is launched on
 * the dialog's lifecycle scope. invoke builds a fresh instance bound to the given continuation
 * through create and runs invokeSuspend at once. There is no suspension point, so the body
 * finishes in one step. The dialog's binding must exist by then, or
 * UninitializedPropertyAccessException for "binding" is thrown.
 */
package app.input;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

/**
 * Coroutine step that sets a SuggestionAdapter over CollectionsKt.toMutableList(data) on the
 * dialog's input field.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.common.InputDialog$setDropDownData$1",
        f = "InputDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DropDownDataSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    public final InputDialog dialog;
    public final List<String> data;

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((DropDownDataSetter)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation) new DropDownDataSetter(this.dialog, this.data, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        // Rethrows if the resumed value is a failed Result; invoke always passes Unit, so this
        // returns normally here.
        ResultKt.throwOnFailure(value);
        DialogInputBinding binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The dialog's requireContext() supplies the adapter's context.
        binding.etInput.setAdapter(new SuggestionAdapter(this.dialog.requireContext(), CollectionsKt.toMutableList(this.data)));
        return Unit.INSTANCE;
    }

    public DropDownDataSetter(InputDialog dialog, List<String> data, Continuation<? super DropDownDataSetter> completion) {
        // Arity 2 matches Function2, which takes a scope and a continuation.
        super(2, (Continuation) completion);
        this.dialog = dialog;
        this.data = data;
    }
}
