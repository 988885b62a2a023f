/*
 * Reads field 1 as the token and field 2 as the tenant id, skipping any other id, and builds a
 * SignInWithCustomTokenRequest.
 */
package abx.auth.request;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInWithCustomTokenRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    String token = null;
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String tenantId = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        token = SafeParcelReader.createString(parcel, header);
      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        tenantId = SafeParcelReader.createString(parcel, header);
      }
    }
    // Throws if the loop ended beyond end, which happens when a field's size runs past the object.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new SignInWithCustomTokenRequest(token, tenantId);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SignInWithCustomTokenRequest[i];
  }
}
