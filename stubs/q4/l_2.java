// Stand-in for kotlin.sequences.TransformingSequence (map) under its minified name.
package q4;

import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class l_2<T, R> implements Sequence<R> {
    private final Sequence<R> sequence;

    public l_2(Sequence<T> sequence, Function1<? super T, ? extends R> transformer) {
        this.sequence = SequencesKt.map(sequence, transformer);
    }

    @Override
    public Iterator<R> iterator() {
        return sequence.iterator();
    }
}
