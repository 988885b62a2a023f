/*
 * Rebuilds a CredentialWrapper from a parcel by reading the object header, keeping field 1 as a bl
 * built with bl.CREATOR, skipping every other field and wrapping the result.
 */
package abx.auth.request;

import abx.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.bl;

public final class CredentialWrapperCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    bl wrapped = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      // If field 1 is absent, wrapped stays null and CredentialWrapper receives null; if field 1
      // appears twice, the later value wins.
      if (SafeParcelReader.getFieldId(header) != 1) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        wrapped = SafeParcelReader.createParcelable(parcel, header, bl.CREATOR);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new CredentialWrapper(wrapped);
  }

  @Override
  public final Object[] newArray(int i) {
    return new CredentialWrapper[i];
  }
}
