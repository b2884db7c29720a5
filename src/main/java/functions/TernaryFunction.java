package functions;

/**
 * Three-argument callback returning R, on the same y3.c_2 base.
 */
public interface TernaryFunction<P1, P2, P3, R> extends y3.c_2<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
