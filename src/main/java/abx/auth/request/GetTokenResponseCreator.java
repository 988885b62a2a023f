/*
 * Builds a gk by reading field 2 as a GetAccountInfoUserListRequest through that class's CREATOR
 * and passing it to the gk constructor.
 */
package abx.auth.request;

import abx.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.gk;

public final class GetTokenResponseCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    GetAccountInfoUserListRequest getAccountInfoUserListRequest = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // Only field id 2 is read; field 1 and every other id are skipped, and if field 2 is absent,
      // gk gets a null argument.
      if (SafeParcelReader.getFieldId(header) != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        getAccountInfoUserListRequest = SafeParcelReader.createParcelable(parcel, header, GetAccountInfoUserListRequest.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new gk(getAccountInfoUserListRequest);
  }

  @Override
  public final Object[] newArray(int i) {
    // The array type is gk[], matching what createFromParcel returns.
    return new gk[i];
  }
}
