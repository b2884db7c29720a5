package app.serialization2;

/**
 * Both writes and reads values of type T.
 */
public interface c_2<T> extends k_2<T>, b_2<T> {
    /**
     * Redeclared because both parent interfaces declare a(); one descriptor serves both
     * directions.
     */
    @Override
    a5.e_2 a();
}
