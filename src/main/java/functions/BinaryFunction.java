package functions;

/**
 * Two-argument callback. Headers.forEach calls it once per name with that name's list.
 */
public interface BinaryFunction<P1, P2, R> extends kotlin.jvm.functions.Function2<P1, P2, R> {
    R invoke(P1 p1, P2 p2);
}
