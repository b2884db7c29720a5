package app.serialization2;

/**
 * Format that writes values to strings and reads them back.
 */
public interface StringFormat extends SerialFormat {
    <T> String b(SerializationStrategy<? super T> serializer, T value);

    <T> T e(DeserializationStrategy<T> deserializer, String string);
}
