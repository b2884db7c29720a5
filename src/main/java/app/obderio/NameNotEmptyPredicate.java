/*
 * Tests whether a Condition has a collection name that is neither null nor empty, and returns the
 * answer as a Boolean.
 */
package app.obderio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class NameNotEmptyPredicate extends Lambda implements Function1 {

    public static final NameNotEmptyPredicate INSTANCE = new NameNotEmptyPredicate();

    public NameNotEmptyPredicate() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        Condition it = (Condition) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String name = it.collectionName;
        // Only length is checked, so a whitespace-only name such as " " has length 1 and passes.
        return !(name == null || name.length() == 0);
    }
}
