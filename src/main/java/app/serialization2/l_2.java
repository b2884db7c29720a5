package app.serialization2;

/**
 * Format that writes values to strings and reads them back.
 */
public interface l_2 extends h_2 {
    <T> String b(k_2<? super T> serializer, T value);

    <T> T e(b_2<T> deserializer, String string);
}
