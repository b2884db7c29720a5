// Stand-in for kotlin.collections.EmptyList under its minified name.
package z3;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class p_2 {
    @SuppressWarnings("rawtypes")
    public static final List f = CollectionsKt.emptyList();

    private p_2() {
    }
}
