/*
 * Coroutine body that marks the input dialog's negative button as important by giving its outline
 * and text the theme's error color. It needs a dialog that is attached, because of requireContext,
 * and whose binding is set. ClickHandler launches it only for the edit-tag dialog, where that
 * button deletes the tag.
 */
package app.input;

import android.content.res.ColorStateList;


import app.core.AppHolder;
import app.util.AppUtils;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.R;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

@DebugMetadata(
        c = "lanmetor.tool.mycard.common.InputDialog$setNegativeAsImportant$1",
        f = "InputDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class NegativeButtonImportantSetter extends SuspendLambda implements Function2<Object, Object, Object> {
    // Dialog whose context resolves the attribute and whose binding holds btnNegative.
    public final InputDialog dialog;

    @Override
    public Object invoke(Object scope, Object continuation) {
        // A new instance bound to the caller's continuation runs the body without suspending.
        return ((NegativeButtonImportantSetter)this.create(scope, (Continuation)continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object value, Continuation<?> continuation) {
        return (Continuation) new NegativeButtonImportantSetter(this.dialog, (Continuation) continuation);
    }

    @Override
    public final Object invokeSuspend(Object value) {
        ResultKt.throwOnFailure(value);
        // Tint the negative button with the theme's error color.
        int id = AppUtils.getAttrResourceId(this.dialog.requireContext(), R.attr.colorError);
        // The attribute is resolved against the dialog's context, but the color is read from
        // AppHolder.getApp() resources.
        ColorStateList colorList = ColorStateList.valueOf(AppHolder.getApp().getColor(id));
        Intrinsics.checkNotNullExpressionValue(colorList, "valueOf(this)");
        // ColorStateList.valueOf holds one color for every state, so pressed, disabled and normal
        // buttons all show the same error color.
        ColorStateList cl = colorList;
        DialogInputBinding binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.btnNegative.setStrokeColor(cl);
        // binding is re-read and null-checked before the second use, the same way as for the
        // stroke.
        binding = this.dialog.binding;
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }

        binding.btnNegative.setTextColor(cl);
        return Unit.INSTANCE;
    }

    public NegativeButtonImportantSetter(InputDialog dialog, Continuation<? super NegativeButtonImportantSetter> completion) {
        super(2, (Continuation) completion);
        this.dialog = dialog;
    }
}
