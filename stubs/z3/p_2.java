// Stand-in for kotlin.collections.EmptyList under its minified name.
package z3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    public static final List<Object> f = CollectionsKt.emptyList();

    private p_2() {
    }
}
