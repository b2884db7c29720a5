package app.serialization2;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the serializer class to use for the annotated type.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.TYPE)
public @interface i_2 {
    /**
     * Defaults to the interface c_2 itself when no serializer class is given.
     */
    Class<? extends c_2> with() default c_2.class;
}
