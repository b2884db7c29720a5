package app.serialization2;

/**
 * Writes a value of type T; {@link #a()} describes its form.
 */
public interface SerializationStrategy<T> {
    a5.e_2 a();

    /**
     * Writes value through the encoder in the form that a() describes.
     */
    void d(b5.d_2 encoder, T value);
}
