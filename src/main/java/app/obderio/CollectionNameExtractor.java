package app.obderio;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class CollectionNameExtractor extends Lambda implements Function1 {

    public static final CollectionNameExtractor INSTANCE = new CollectionNameExtractor();

    public CollectionNameExtractor() {
        super(1);
    }

    /**
     * Intrinsics.checkNotNull is applied to the name, so pass only conditions with a name set, such
     * as those NameNotEmptyPredicate accepts.
     */
    @Override
    public Object invoke(Object o) {
        Condition it = (Condition) o;
        Intrinsics.checkNotNullParameter(it, "it");
        String name = it.collectionName;
        Intrinsics.checkNotNull(name);
        return name;
    }
}
