package app.obderio;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Maps a chosen index to the matching entry of the options array and stores that string as the
 * editor state's name; an index outside the array throws ArrayIndexOutOfBoundsException.
 */
public final class StringSelectionLambda extends Lambda implements Function1 {
    public final ConditionEditor editor;
    public final String[] options;

    @Override
    public Object invoke(Object obj) {
        int i = ((Number)obj).intValue();
        (editor.state).name = options[i];
        return Unit.INSTANCE;
    }

    public StringSelectionLambda(ConditionEditor editor, String[] strArr) {
        super(1);
        this.editor = editor;
        this.options = strArr;
    }
}
