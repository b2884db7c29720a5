package app.serialization2;

/**
 * Reads a value of type T; {@link #a()} describes its form.
 */
public interface DeserializationStrategy<T> {
    a5.e_2 a();

    /**
     * Reads one value from the decoder; a() describes the expected form.
     */
    T c(b5.c_2 decoder);
}
