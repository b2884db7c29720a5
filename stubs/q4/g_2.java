// Stand-in for kotlin.sequences.FilteringSequence under its minified name.
package q4;

import java.util.Iterator;

import kotlin.sequences.Sequence;

public final class g_2<T> implements Sequence<T> {
    private final Sequence<T> sequence;

    g_2(Sequence<T> sequence) {
        this.sequence = sequence;
    }

    @Override
    public Iterator<T> iterator() {
        return sequence.iterator();
    }
}
