/*
 * Suspend lambda that replaces the view model's list of existing collection names with the given
 * list and finishes in one step. invoke runs a fresh instance made by create, and create passes
 * the same dialog and list to that instance, so every run stores the same arguments.
 */
package app.obderio;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Sets the existing collection names on the view model.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.main.tools.ObdeRioEditorDialog$setExistingCollectionNames$1",
        f = "ObdeRioEditorDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetExistingNamesCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object obj) {
        // A failure passed in as the resume result is rethrown before the list is stored.
        ResultKt.throwOnFailure(obj);
        // The reference is stored as given, with no copy made here, and replaces the empty default
        // list.
        dialog.getViewModel().existingCollectionNames = names;
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetExistingNamesCoroutine) (Continuation) create(scope, ((Continuation<?>) continuation))).invokeSuspend(Unit.INSTANCE);
    }

    public final ObdeRioEditorDialog dialog;
    public final List<String> names;

    public SetExistingNamesCoroutine(
            ObdeRioEditorDialog obdeRioEditorDialog,
            List<String> list,
            Continuation<? super SetExistingNamesCoroutine> continuation) {
        // Arity 2: the coroutine scope receiver plus the continuation.
        super(2, (Continuation) continuation);
        this.dialog = obdeRioEditorDialog;
        this.names = list;

    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SetExistingNamesCoroutine(dialog, names, (Continuation) continuation);
    }
}
