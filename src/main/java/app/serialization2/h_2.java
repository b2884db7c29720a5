package app.serialization2;

/**
 * Common base of the formats {@link a_2} and {@link l_2}.
 */
public interface h_2 {
    /**
     * Shared by the byte and string formats; each format supplies its own value.
     */
    androidx.activity.result.d_2 a();
}
