// Stand-in for kotlin.Unit under its minified name: the tree names it as a type argument and
// reads its one value as r_2.a.
package y3;

import kotlin.Unit;

public final class r_2 {
    public static final Unit a = Unit.INSTANCE;

    private r_2() {
    }
}
