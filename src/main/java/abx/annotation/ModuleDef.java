/*
 * A runtime-retained type annotation whose single element, modules, lists classes and defaults to
 * empty. It nests two runtime-retained marker annotations for types, which carry no values of
 * their own.
 */
package abx.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ModuleDef {
    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    public @interface ModuleScope {}

    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    public @interface SubmoduleScope {}

    Class<?>[] modules() default {};
}
