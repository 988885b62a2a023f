/*
 * Declares a runtime-retained annotation for fields and methods with a required string name and an
 * optional string array that defaults to empty.
 */
package app.serialization;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.FIELD, ElementType.METHOD})
public @interface AlternateName {

    String value();

    String[] alternate() default {};
}
