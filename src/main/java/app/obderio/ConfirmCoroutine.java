/*
 * Suspend lambda that stores the given confirm callback on the dialog's view model and finishes in
 * one step without suspending. invoke builds a fresh instance bound to the passed continuation and
 * runs its body; create builds the same kind of instance for the coroutine machinery.
 */
package app.obderio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Sets the callback invoked when the edition is confirmed.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.main.tools.ObdeRioEditorDialog$doOnConfirmed$1",
        f = "ObdeRioEditorDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class ConfirmCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObdeRioEditorDialog dialog;
    public final Function1<Condition, Unit> onConfirmed;

    public ConfirmCoroutine(ObdeRioEditorDialog obdeRioEditorDialog,
                     Function1<? super Condition, Unit> unaryFunction,
                     Continuation<? super ConfirmCoroutine> continuation) {
        // Arity 2 matches Function2: a receiver scope plus the continuation.
        super(2, (Continuation) continuation);
        this.dialog = obdeRioEditorDialog;
        this.onConfirmed = (Function1<Condition, Unit>) unaryFunction;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failure passed in as the resume result is rethrown before the callback is stored.
        ResultKt.throwOnFailure(result);
        // A later run replaces any callback stored before.
        dialog.getViewModel().onConfirmed = onConfirmed;
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope argument is unused; the body runs on a new instance with Unit as the resume
        // value.
        return new ConfirmCoroutine(dialog, onConfirmed, (Continuation) continuation).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        return (Continuation) new ConfirmCoroutine(this.dialog, this.onConfirmed, (Continuation) completion);
    }
}
