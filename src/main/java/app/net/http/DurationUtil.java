/*
 * Holds a shared instance, two named symbols, and a conversion from milliseconds to nanoseconds
 * that clamps its result at both ends.
 */
package app.net.http;

public final class DurationUtil {

    public static final DurationUtil INSTANCE = new DurationUtil();

    public static final symbols.NamedSymbol REMOVED_TASK = new symbols.NamedSymbol("REMOVED_TASK");

    public static final symbols.NamedSymbol CLOSED_EMPTY = new symbols.NamedSymbol("CLOSED_EMPTY");

    public static final long toNanos(long millis) {
        // Zero and negative inputs give 0.
        if (millis <= 0L) {
            return 0L;
        }
        // From 9223372036854 up, the result is Long.MAX_VALUE.
        if (millis >= 9223372036854L) {
            return Long.MAX_VALUE;
        }
        return millis * 1000000L;
    }
}
