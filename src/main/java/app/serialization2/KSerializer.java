package app.serialization2;

/**
 * Both writes and reads values of type T.
 */
public interface KSerializer<T> extends SerializationStrategy<T>, DeserializationStrategy<T> {
    /**
     * Redeclared because both parent interfaces declare a(); one descriptor serves both
     * directions.
     */
    @Override
    a5.e_2 a();
}
