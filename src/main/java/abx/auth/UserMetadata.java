package abx.auth;

import abx.safeparcel.AbstractSafeParcelable;

/**
 * Declares nothing itself; it only gives subclasses the safe-parcel base.
 */
public abstract class UserMetadata extends AbstractSafeParcelable {
}
