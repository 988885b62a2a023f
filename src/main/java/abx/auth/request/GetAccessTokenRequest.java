/*
 * Parcelable request carrying one refresh-token string as SafeParcel field 1, which
 * GetAccessTokenRequestCreator reads back into the constructor.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

@SafeParcelable.Class(creator = "GetAccessTokenAidlRequestCreator")
public final class GetAccessTokenRequest extends AbstractSafeParcelable {
  public static final Parcelable.Creator<GetAccessTokenRequest> CREATOR = new GetAccessTokenRequestCreator();

  @SafeParcelable.Field(id = 1, getter = "getRefreshToken")
  private final String refreshToken;

  @SafeParcelable.Constructor
  public GetAccessTokenRequest(@SafeParcelable.Param(id = 1) String refreshToken) {
    this.refreshToken = refreshToken;
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(parcel);
    // A null token writes no field at all, and the creator then passes null to the constructor, so
    // null survives the round trip.
    SafeParcelWriter.writeString(parcel, 1, this.refreshToken, false);
    // Records the byte length in the header, so a reader stops at this object's end even when it
    // skips fields.
    SafeParcelWriter.finishObjectHeader(parcel, start);
  }

  public final String getRefreshToken() {
    return refreshToken;
  }
}
