// Stand-in for kotlin.collections.EmptySet under its minified name.
package z3;

import java.util.Set;

import kotlin.collections.SetsKt;

public final class r_2 {
    public static final Set<Object> f = SetsKt.emptySet();

    private r_2() {
    }
}
