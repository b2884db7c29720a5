package app.settings.push;

import android.widget.Button;

import app.push.DuelCriteria;
import app.ui.CriteriaClickListener;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import lanmetor.tool.mycard.databinding.DialogCriteriaEditorBinding;

@DebugMetadata(
        c = "lanmetor.tool.mycard.main.settings.DuelPushCriteriaEditorDialog$doOnConfirmed$1",
        f = "DuelPushCriteriaEditorDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DoOnConfirmedCoroutine extends d4.i_2 implements i4.p_2 {
    public final CriteriaEditorDialog editor;
    public final i4.l_2<DuelCriteria, Unit> onConfirm;

    @Override
    public final Object e(Object result) {
        ResultKt.throwOnFailure(result);
        // Two fresh ranges, one per player, are handed to the confirm click listener. The criteria
        // being edited is not touched here.
        DuelCriteria.RankRange[] ranges = new DuelCriteria.RankRange[2];
        for (int i = 0; i < 2; i++) {
            // Kotlin default-arguments constructor: mask 15 takes every default
            ranges[i] = new DuelCriteria.RankRange(0, 0, false, null, 15);
        }
        // Each run replaces the confirm button's listener, so only the latest one stays attached.
        Button btnConfirm = ((DialogCriteriaEditorBinding) editor.getBinding()).btnConfirm;
        btnConfirm.setOnClickListener(new CriteriaClickListener(editor, ranges, onConfirm, 2));
        return Unit.INSTANCE;
    }

    @Override
    public Object o(Object scope, Object continuation) {
        // Runs the body at once on a new instance and returns unit without suspending.
        DoOnConfirmedCoroutine coroutine = new DoOnConfirmedCoroutine(editor, onConfirm, (b4.d_2) continuation);
        Object unit = Unit.INSTANCE;
        coroutine.e(unit);
        return unit;
    }

    public DoOnConfirmedCoroutine(CriteriaEditorDialog editor, i4.l_2<? super DuelCriteria, Unit> onConfirm,
                                  b4.d_2<? super DoOnConfirmedCoroutine> completion) {
        super(2, (b4.d_2) completion);
        this.editor = editor;
        this.onConfirm = (i4.l_2<DuelCriteria, Unit>) onConfirm;
    }

    @Override
    public final b4.d_2 a(Object value, b4.d_2<?> completion) {
        return (b4.d_2) new DoOnConfirmedCoroutine(editor, onConfirm, (b4.d_2) completion);
    }
}
