package app.serialization2;

/**
 * Common base of the formats {@link BinaryFormat} and {@link StringFormat}.
 */
public interface SerialFormat {
    /**
     * Shared by the byte and string formats; each format supplies its own value.
     */
    androidx.activity.result.d_2 a();
}
