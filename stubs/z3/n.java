// Stand-in for kotlin.collections.CollectionsKt under its minified name: asSequence (T),
// distinct (U), plus (f0), toMutableList (n0), toList (l0).
package z3;

import java.util.Collection;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.sequences.Sequence;

public final class n {
    private n() {
    }

    public static <T> Sequence<T> T(Iterable<T> iterable) {
        return CollectionsKt.asSequence(iterable);
    }

    public static <T> List<T> U(Iterable<T> iterable) {
        return CollectionsKt.distinct(iterable);
    }

    public static <T> List<T> f0(Collection<T> collection, T[] elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static <T> List<T> n0(Collection<T> collection) {
        return CollectionsKt.toMutableList(collection);
    }

    public static <T> List<T> l0(Iterable<T> iterable) {
        return CollectionsKt.toList(iterable);
    }
}
