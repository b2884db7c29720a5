/*
 * Suspend lambda that loads the dialog's view model with a copy of the given condition as its
 * edition, together with a card-count limit, and finishes in one step. Edits made in the dialog go
 * to that copy, not to the object passed in. invoke goes through create and then runs the body
 * once.
 */
package app.obderio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets a copy of the given condition as the edition and the maximum card count.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.main.tools.ObdeRioEditorDialog$setArguments$1",
        f = "ObdeRioEditorDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetArgumentsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final ObdeRioEditorDialog dialog;
    public final Condition edition;
    // Stored as the view model's maxCardCount, which CardCountValidator uses as its upper bound.
    public final int position;

    public SetArgumentsCoroutine(
            ObdeRioEditorDialog dialog,
            Condition condition,
            int position,
            Continuation<? super SetArgumentsCoroutine> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
        this.edition = condition;
        this.position = position;

    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume result is rethrown before the view model is touched.
        ResultKt.throwOnFailure(obj);
        dialog.getViewModel().edition = Condition.copy(edition, null, 0, 0, null, false, 31);
        dialog.getViewModel().maxCardCount = position;
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        // The scope is passed through to create; the new instance then runs with Unit as the
        // resume value.
        return ((SetArgumentsCoroutine) (Continuation) create(scope, ((Continuation<?>) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SetArgumentsCoroutine(dialog, edition, position, (Continuation) continuation);
    }
}
