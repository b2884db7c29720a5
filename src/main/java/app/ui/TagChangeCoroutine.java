/*
 * A coroutine body that hooks a no-argument callback onto the dialog's tag adapter through that
 * adapter's add listener. Like the star-click body, it never suspends: invoke runs the body right
 * away on the calling thread.
 */
package app.ui;

import app.tags.TagAdapter;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
@DebugMetadata(c = "lanmetor.tool.mycard.main.LeaderboardPlayerInfoDialog$doOnTagChanged$1", f = "LeaderboardPlayerInfoDialog.kt", l = {}, m = "invokeSuspend")
public final class TagChangeCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerInfoDialog dialog;
    public final Function0<Unit> onTagChanged;

    public TagChangeCoroutine(PlayerInfoDialog playerInfoDialog, Function0<Unit> onTagChanged, Continuation<? super TagChangeCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = playerInfoDialog;
        this.onTagChanged = onTagChanged;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Passes on the same dialog and callback, so a restarted body wires the same listener.
        return (Continuation) new TagChangeCoroutine(this.dialog, this.onTagChanged, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object coroutineScope = scope;
        Continuation handle = (Continuation) continuation;
        TagChangeCoroutine coroutine = new TagChangeCoroutine(this.dialog, this.onTagChanged, handle);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Reading the lazy adapter below creates it if it has not been built yet, and building it
        // needs the dialog's player to be set.
        ResultKt.throwOnFailure(obj);
        ((TagAdapter) this.dialog.tagAdapter.getValue()).setTagAddListener(new TagChangeListener(this.onTagChanged));
        return Unit.INSTANCE;
    }
}
