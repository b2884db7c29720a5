/*
 * Suspend lambda that fills default collection details into the edition, but only when it has no
 * collection name yet. The name is filled in only for type 3, while the card count is filled in
 * for any type when one is given. An edition that already has a name is left untouched.
 */
package app.obderio;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Fills in the default collection when the edition has no collection name yet.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.main.tools.ObdeRioEditorDialog$setDefCollection$1",
        f = "ObdeRioEditorDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class SetDefCollectionCoroutine
        extends SuspendLambda
        implements Function2<Object, Object, Object> {

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        boolean z;
        // z records whether a name was already set. It is taken once, before the name may be
        // filled in below, so the count check still sees the starting state.
        if (this.dialog.getViewModel().getEdition().collectionName != null) {
            z = true;
        } else {
            z = false;
        }
        if (!z && this.dialog.getViewModel().getEdition()
                .type == 3) {
            this.dialog.getViewModel().getEdition().collectionName = this.collectionName;
        }
        // Example: an edition of type 1 with no name, given "A" and 5, keeps a null name but gets
        // collectionCount 5. A null cardCount leaves the count as it was.
        if (this.cardCount != null && !z) {
            this.dialog.getViewModel().getEdition().collectionCount = this.cardCount.intValue();
        }
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        return ((SetDefCollectionCoroutine) (Continuation) create(scope, (Continuation<?>) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public final ObdeRioEditorDialog dialog;
    public final String collectionName;
    public final Integer cardCount;


    public SetDefCollectionCoroutine(ObdeRioEditorDialog obdeRioEditorDialog
            , String str
            , Integer num
            , Continuation<? super SetDefCollectionCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = obdeRioEditorDialog;
        this.collectionName = str;
        this.cardCount = num;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new SetDefCollectionCoroutine(dialog, this.collectionName, this.cardCount, (Continuation) continuation);
    }
}
