/*
 * A runtime-retained type annotation that carries two class arrays, modules and dependencies, both
 * empty by default. It also nests two runtime-retained marker annotations for types, which
 * reflection can read alongside it.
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
public @interface ComponentDef {
    Class<?>[] modules() default {};

    Class<?>[] dependencies() default {};

    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    public @interface ComponentScope {}

    @Target(ElementType.TYPE)
    @Retention(RetentionPolicy.RUNTIME)
    @Documented
    public @interface SubcomponentScope {}
}
