package app.input;

import functions.p_2;

import java.util.List;

import s4.h0_2;

import lanmetor.tool.mycard.databinding.DialogInputBinding;

import y3.r_2;

/**
 * Coroutine step that sets a SuggestionAdapter over z3.n.n0(data) on the dialog's input field.
 */
@d4.e_2(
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
        return ((DropDownDataSetter)this.a(value, (b4.d_2)value2)).e(r_2.a);
    }

    @Override
    public final b4.d_2 a(Object value, b4.d_2<?> continuation) {
        return (b4.d_2) new DropDownDataSetter(this.dialog, this.data, (b4.d_2) continuation);
    }

    @Override
    public final Object e(Object value) {
        j4.f_2.V(value);
        DialogInputBinding binding = this.dialog.binding;
        // A null binding ends in an exception, so this step needs the dialog's view to exist.
        if (binding == null) {
            h0_2.o("binding");
            throw null;
        }
        // The dialog's i0() supplies the adapter's context.
        binding.etInput.setAdapter(new SuggestionAdapter(this.dialog.i0(), z3.n.n0(this.data)));
        return r_2.a;
    }

    public DropDownDataSetter(InputDialog dialog, List<String> data, b4.d_2<? super DropDownDataSetter> completion) {
        super(2, (b4.d_2) completion);
        this.dialog = dialog;
        this.data = data;
    }
}
