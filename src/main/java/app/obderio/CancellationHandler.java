/*
 * Callback that takes a Throwable and, only when it is a CancellationException, marks the
 * calculator's current selection as cancelled; it returns Unit whatever it receives.
 */
package app.obderio;

import java.util.concurrent.CancellationException;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Marks the current selection as cancelled on a [CancellationException].
 */
public final class CancellationHandler extends Lambda implements Function1 {

    public final CalculatorDialog editor;

    @Override
    public Object invoke( Object obj) {
            Throwable th = (Throwable) obj;
            if (th instanceof CancellationException) {
                // The selection is looked up when the callback runs, so the flag lands on
                // whichever selection is current at that moment.
                editor.currentSelection.cancelled = true;
            }
        return Unit.INSTANCE;
    }

    public CancellationHandler(CalculatorDialog calculator) {
        super(1);
        this.editor = calculator;
    }
}
