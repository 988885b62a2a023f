/*
 * Reads a GetAccessTokenRequest from a parcel, keeping field 1 as the refresh token and skipping
 * every other field id.
 */
package abx.auth.request;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class GetAccessTokenRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String refreshToken = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // If field 1 never appears, refreshToken stays null; if it appears twice, the last one is
      // kept.
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        refreshToken = SafeParcelReader.createString(parcel, header);
      }
    }
    // Fails if reading did not end exactly at the header's end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new GetAccessTokenRequest(refreshToken);
  }

  @Override
  public final Object[] newArray(int i) {
    return new GetAccessTokenRequest[i];
  }
}
