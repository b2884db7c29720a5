// Stand-in for kotlin.collections.ArraysKt (lastIndex) under its minified name.
package z3;

import kotlin.collections.ArraysKt;

public final class i_2 {
    private i_2() {
    }

    public static <T> int X(T[] array) {
        return ArraysKt.getLastIndex(array);
    }
}
