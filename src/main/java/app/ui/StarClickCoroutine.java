/*
 * A coroutine body that sets the star button's click listener on a player info dialog, wrapping
 * the given callback together with the dialog. It never suspends. invoke builds a fresh instance
 * and runs the body at once on the calling thread, and create builds the instance that the
 * coroutine machinery starts.
 */
package app.ui;

import android.widget.ImageButton;

import app.input.ActionClickListener;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
@DebugMetadata(c = "lanmetor.tool.mycard.main.LeaderboardPlayerInfoDialog$doOnStarClicked$1", f = "LeaderboardPlayerInfoDialog.kt", l = {}, m = "invokeSuspend")
public final class StarClickCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final PlayerInfoDialog dialog;
    public final Function1<Boolean, Unit> onStarClick;

    public StarClickCoroutine(PlayerInfoDialog playerInfoDialog, Function1<? super Boolean, Unit> onStarClick, Continuation<? super StarClickCoroutine> continuation) {
        super(2, (Continuation) continuation);
        this.dialog = playerInfoDialog;
        this.onStarClick = (Function1<Boolean, Unit>) onStarClick;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation) new StarClickCoroutine(this.dialog, this.onStarClick, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object coroutineScope = scope;
        Continuation handle = (Continuation) continuation;
        StarClickCoroutine coroutine = new StarClickCoroutine(this.dialog, this.onStarClick, handle);
        Object unit = Unit.INSTANCE;
        // The body's result is discarded, and Unit is returned.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        // Reads the dialog's binding, which must exist when the body runs; each run sets a new
        // listener on the star.
        ImageButton imageButton = this.dialog.getBinding().infoContainer.ibStar;
        imageButton.setOnClickListener(new ActionClickListener((Function1) this.onStarClick, this.dialog));
        return Unit.INSTANCE;
    }
}
