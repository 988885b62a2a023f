// Stand-in for androidx.annotation.RecentlyNullable: the Android SDK's android.jar carries it (API 28+), no Maven
// artifact serves it. Play services sources mark their API with it; like Nullable, it only documents.
package androidx.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.CLASS)
@Target({ElementType.METHOD, ElementType.PARAMETER, ElementType.FIELD, ElementType.TYPE_USE})
public @interface RecentlyNullable {
}
