package app.markers;

import abx.runtime.SinceVersion;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Class retention means it is recorded in class files but cannot be read by reflection at runtime.
 * It applies to types only.
 */
@abx.annotation.RetentionSpec(abx.annotation.RetentionKind.BINARY)
@abx.annotation.TargetSpec(allowedTargets = abx.annotation.TargetKind.CLASS)
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.TYPE)
@SinceVersion(version = "1.3")
public @interface ExperimentalApi {

}
