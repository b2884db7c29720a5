package app.obderio;

import s4.h0_2;

public final class CollectionNameExtractor extends j4.l_2 implements i4.l_2 {

    public static final CollectionNameExtractor INSTANCE = new CollectionNameExtractor();

    public CollectionNameExtractor() {
        super(1);
    }

    /**
     * h0_2.d is applied to the name, so pass only conditions with a name set, such as those
     * NameNotEmptyPredicate accepts.
     */
    @Override
    public Object r(Object o) {
        Condition it = (Condition) o;
        h0_2.f(it, "it");
        String name = it.collectionName;
        h0_2.d(name);
        return name;
    }
}
