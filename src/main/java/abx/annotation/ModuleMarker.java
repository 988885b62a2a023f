/*
 * A runtime-retained marker annotation with no @Target, so Java lets it sit on most declarations.
 * It is itself tagged with KeepAnnotation.
 */
package abx.annotation;

import abx.inject.KeepAnnotation;

import java.lang.annotation.Documented;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@KeepAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ModuleMarker {}
