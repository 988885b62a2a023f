/*
 * An empty parcelable base for user metadata; subclasses must supply the fields and the parcel
 * writing.
 */
package abx.auth;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

public abstract class UserMetadata extends AbstractSafeParcelable {
}
