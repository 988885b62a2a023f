package app.serialization;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

    /**
     * Usable on types and fields; value has no default, so every use must name a class.
     */
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.TYPE, ElementType.FIELD})
    public @interface NullSafeAdapter {

        /** Controls if nulls are safe for the annotated type or field. Defaults to
         * {@code true}. */
        boolean nullSafe() default true;

        Class<?> value();
    }
