/*
 * Declares an empty, documented marker annotation, which TestTimeSource carries. It may go on
 * types, fields, methods, parameters, constructors, local variables and other annotations. The abx
 * annotation specs list the matching Kotlin targets, including properties, accessors and type
 * aliases. Class-file retention keeps it in compiled output without exposing it to runtime
 * reflection.
 */
package app.testing;

import abx.runtime.SinceVersion;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import kotlin.a0;
import kotlin.h;

@abx.annotation.DocumentedMarker
@abx.annotation.RetentionSpec(abx.annotation.RetentionKind.BINARY)
@abx.annotation.TargetSpec(allowedTargets = {abx.annotation.TargetKind.CLASS, abx.annotation.TargetKind.ANNOTATION_CLASS,
        abx.annotation.TargetKind.PROPERTY, abx.annotation.TargetKind.FIELD, abx.annotation.TargetKind.LOCAL_VARIABLE,
        abx.annotation.TargetKind.VALUE_PARAMETER, abx.annotation.TargetKind.CONSTRUCTOR, abx.annotation.TargetKind.FUNCTION,
        abx.annotation.TargetKind.PROPERTY_GETTER, abx.annotation.TargetKind.PROPERTY_SETTER, abx.annotation.TargetKind.TYPEALIAS})
@Documented
@Retention(RetentionPolicy.CLASS)
@Target({ElementType.TYPE, ElementType.FIELD, ElementType.METHOD, ElementType.PARAMETER, ElementType.CONSTRUCTOR,
        ElementType.LOCAL_VARIABLE, ElementType.ANNOTATION_TYPE})
@SinceVersion(version = "1.3")
@a0(level = a0.a.ERROR)
@h(level = h.a.ERROR)
public @interface TimeSourceMarker {

}
