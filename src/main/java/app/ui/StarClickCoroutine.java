package app.ui;

import android.widget.ImageButton;

import app.input.ActionClickListener;
import coroutines.SuspendBlock;
import functions.BinaryFunction;
import functions.UnaryFunction;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import suspension.ContinuationHandle;

/**
 * Completes without suspending. It only wires the star button, and the callback runs later on each
 * click, with the dialog handed along.
 */
@DebugMetadata(c = "lanmetor.tool.mycard.main.LeaderboardPlayerInfoDialog$doOnStarClicked$1", f = "LeaderboardPlayerInfoDialog.kt", l = {}, m = "invokeSuspend")
public final class StarClickCoroutine extends SuspendBlock implements BinaryFunction<Object, Object, Object> {
    public final PlayerInfoDialog $dialog;
    public final UnaryFunction<Boolean, Unit> $onStarClick;

    public StarClickCoroutine(PlayerInfoDialog playerInfoDialog, UnaryFunction<? super Boolean, Unit> onStarClick, ContinuationHandle<? super StarClickCoroutine> continuation) {
        super(2, (ContinuationHandle) continuation);
        this.$dialog = playerInfoDialog;
        this.$onStarClick = (UnaryFunction<Boolean, Unit>) onStarClick;
    }

    @Override
    public final ContinuationHandle<Unit> create(Object obj, ContinuationHandle<?> continuation) {
        return (ContinuationHandle) (Object) new StarClickCoroutine(this.$dialog, this.$onStarClick, (ContinuationHandle) continuation);
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        Object coroutineScope = scope;
        ContinuationHandle handle = ContinuationHandle.of((kotlin.coroutines.Continuation) continuation);
        // A fresh instance per call; the result is always Unit.
        StarClickCoroutine coroutine = new StarClickCoroutine(this.$dialog, this.$onStarClick, handle);
        Object unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        int defaultId = PlayerInfoDialog.DEFAULT_ID;
        // Needs the dialog's binding, so this must run after the dialog's view is set up.
        ImageButton imageButton = this.$dialog.getBinding().infoContainer.ibStar;
        imageButton.setOnClickListener(new ActionClickListener((i4.l_2) this.$onStarClick, this.$dialog));
        return Unit.INSTANCE;
    }
}
