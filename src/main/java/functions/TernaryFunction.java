package functions;

import kotlin.Function;

/**
 * Three-argument callback returning R, on the same Function base.
 */
public interface TernaryFunction<P1, P2, P3, R> extends Function<R> {
    R invoke(P1 p1, P2 p2, P3 p3);
}
