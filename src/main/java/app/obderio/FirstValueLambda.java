/*
 * Takes one Number argument, narrows it to an int and stores it as firstValue in the editor's
 * shared state, returning Unit as Kotlin function types require.
 */
package app.obderio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class FirstValueLambda extends Lambda implements Function1 {
    public final ConditionEditor editor;

    @Override
    public Object invoke(Object obj) {
        int i = ((Number)obj).intValue();
        (editor.state).firstValue = i;
        return Unit.INSTANCE;
    }

    public FirstValueLambda(ConditionEditor editor) {
        super(1);
        this.editor = editor;
    }
}
