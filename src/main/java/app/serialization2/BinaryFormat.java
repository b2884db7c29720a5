package app.serialization2;

/**
 * Format that writes values to byte arrays and reads them back.
 */
public interface BinaryFormat extends SerialFormat {
    <T> byte[] c(SerializationStrategy<? super T> serializer, T value);

    <T> T d(DeserializationStrategy<T> deserializer, byte[] bytes);
}
