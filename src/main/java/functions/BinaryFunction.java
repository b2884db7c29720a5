package functions;

/**
 * Two-argument callback. Headers.forEach calls it once per name with that name's list.
 */
public interface BinaryFunction<P1, P2, R> extends y3.c_2<R> {
    R invoke(P1 p1, P2 p2);
}
