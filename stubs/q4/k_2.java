// Stand-in for kotlin.sequences.SequencesKt (filter as h0, toList as i0) under its minified name.
package q4;

import java.util.List;

import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;
import kotlin.sequences.SequencesKt;

public final class k_2 {
    private k_2() {
    }

    public static <T> g_2<T> h0(Sequence<T> sequence, Function1<? super T, Boolean> predicate) {
        return new g_2<>(SequencesKt.filter(sequence, predicate));
    }

    public static <T> List<T> i0(Sequence<T> sequence) {
        return SequencesKt.toList(sequence);
    }
}
