package app.input;

import functions.p_2;

import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.jvm.internal.Intrinsics;
import lanmetor.tool.mycard.databinding.DialogInputBinding;

/**
 * Coroutine step that sets a SuggestionAdapter over CollectionsKt.toMutableList(data) on the dialog's input field.
 */
@DebugMetadata(
        c = "lanmetor.tool.mycard.common.InputDialog$setDropDownData$1",
        f = "InputDialog.kt",
        l = {},
        m = "invokeSuspend"
)
public final class DropDownDataSetter extends d4.i_2 implements p_2 {
    public final InputDialog dialog;
    public final List<String> data;

    @Override
    public Object o(Object value, Object value2) {
        // Makes a fresh step with the same dialog and data and runs it once.
        return ((DropDownDataSetter)this.a(value, (b4.d_2)value2)).e(Unit.INSTANCE);
    }

    @Override
    public final b4.d_2 a(Object value, b4.d_2<?> continuation) {
        return (b4.d_2) new DropDownDataSetter(this.dialog, this.data, (b4.d_2) continuation);
    }

    @Override
    public final Object e(Object value) {
        ResultKt.throwOnFailure(value);
        DialogInputBinding binding = this.dialog.binding;
        // A null binding ends in an exception, so this step needs the dialog's view to exist.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The dialog's i0() supplies the adapter's context.
        binding.etInput.setAdapter(new SuggestionAdapter(this.dialog.i0(), CollectionsKt.toMutableList(this.data)));
        return Unit.INSTANCE;
    }

    public DropDownDataSetter(InputDialog dialog, List<String> data, b4.d_2<? super DropDownDataSetter> completion) {
        super(2, (b4.d_2) completion);
        this.dialog = dialog;
        this.data = data;
    }
}
