/*
 * A runtime-retained marker annotation that may be placed on methods and on their parameters. It
 * has no elements, so only its presence can be read.
 */
package abx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.METHOD, ElementType.PARAMETER})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface MethodOrParamMarker {}
