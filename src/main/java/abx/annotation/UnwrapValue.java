/*
 * A meta-annotation that can only be placed on other annotation types. It carries a
 * runtime-readable boolean, unwrapValue, which defaults to true.
 */
package abx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.ANNOTATION_TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface UnwrapValue {
    boolean unwrapValue() default true;
}
