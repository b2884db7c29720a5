package app.serialization2;

/**
 * Format that writes values to byte arrays and reads them back.
 */
public interface a_2 extends h_2 {
    <T> byte[] c(k_2<? super T> serializer, T value);

    <T> T d(b_2<T> deserializer, byte[] bytes);
}
