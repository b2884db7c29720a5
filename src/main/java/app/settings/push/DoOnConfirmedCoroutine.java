/*
 * Coroutine body launched once the criteria editor is started. It attaches the confirm button's
 * click handler, handing it two fresh rank ranges and the onConfirm callback. invoke and create
 * each build a new instance carrying the same editor and callback. invoke then runs the body at
 * once with Unit.
 */
package app.settings.push;

import android.widget.Button;

import app.push.DuelCriteria;
import app.ui.CriteriaClickListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import lanmetor.tool.mycard.databinding.DialogCriteriaEditorBinding;

@DebugMetadata(
        c = "lanmetor.tool.mycard.main.settings.DuelPushCriteriaEditorDialog$doOnConfirmed$1",
        f = "DuelPushCriteriaEditorDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DoOnConfirmedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CriteriaEditorDialog editor;
    public final Function1<DuelCriteria, Unit> onConfirm;

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any view is touched.
        ResultKt.throwOnFailure(result);
        // There is one slot per player, each starting as an all-defaults RankRange; this same
        // array is handed to the click listener.
        DuelCriteria.RankRange[] ranges = new DuelCriteria.RankRange[2];
        for (int i = 0; i < 2; i++) {
            // Kotlin default-arguments constructor: mask 15 takes every default
            ranges[i] = new DuelCriteria.RankRange(0, 0, false, null, 15);
        }
        Button btnConfirm = ((DialogCriteriaEditorBinding) editor.getBinding()).btnConfirm;
        // setOnClickListener replaces any listener set earlier on the confirm button.
        btnConfirm.setOnClickListener(new CriteriaClickListener(editor, ranges, onConfirm, 2));
        return Unit.INSTANCE;
    }

    @Override
    public Object invoke(Object scope, Object continuation) {
        DoOnConfirmedCoroutine coroutine = new DoOnConfirmedCoroutine(editor, onConfirm, (Continuation) continuation);
        Object unit = Unit.INSTANCE;
        // The body has no suspension point, so it runs to completion here and the result is Unit.
        coroutine.invokeSuspend(unit);
        return unit;
    }

    public DoOnConfirmedCoroutine(CriteriaEditorDialog editor, Function1<? super DuelCriteria, Unit> onConfirm,
                                  Continuation<? super DoOnConfirmedCoroutine> completion) {
        super(2, (Continuation) completion);
        this.editor = editor;
        this.onConfirm = (Function1<DuelCriteria, Unit>) onConfirm;
    }

    @Override
    public final Continuation create(Object value, Continuation<?> completion) {
        return (Continuation) new DoOnConfirmedCoroutine(editor, onConfirm, (Continuation) completion);
    }
}
