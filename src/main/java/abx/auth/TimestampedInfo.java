/*
 * A parcelable type that exposes two timestamps, one for creation and one for the latest sign-in.
 */
package abx.auth;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public interface TimestampedInfo extends SafeParcelable {
    long getCreationTimestamp();

    long getLastSignInTimestamp();
}
