package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Kept at runtime so it can be read reflectively; fields only, and both directions default to
 * included.
 */
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface FieldSerialization {

    /**
     * The field should be included in deserialization. Defaults to {@code true}.
     */
    boolean deserialize() default true;

    /**
     * The field should be included in serialization. Defaults to {@code true}.
     */
    boolean serialize() default true;
}
