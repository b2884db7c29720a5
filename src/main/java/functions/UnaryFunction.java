package functions;

import kotlin.Function;

/**
 * One-argument callback returning R, sharing the Function base with the others.
 */
public interface UnaryFunction<P1, R> extends kotlin.jvm.functions.Function1<P1, R> {
    R invoke(P1 p1);
}
