/*
 * Decodes a SignInWithPhoneNumberRequest: field 1 through the CREATOR of e, field 2 as a string,
 * and every other id skipped.
 */
package abx.auth.request;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.e;

import abx.safeparcel.SafeParcelReader;

public final class SignInWithPhoneNumberRequestCreator
    implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel in) {
    // Both start null, so a field missing from the parcel reaches the constructor as null.
    String tenantId = null;
    e credential = null;
    int end = SafeParcelReader.validateObjectHeader(in);
    while (in.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(in);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        credential = SafeParcelReader.createParcelable(in, header, e.CREATOR);
      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(in, header);
      } else {
        tenantId = SafeParcelReader.createString(in, header);
      }
    }
    // Verifies that the read position landed exactly on the object's end offset.
    SafeParcelReader.ensureAtEnd(in, end);
    return new SignInWithPhoneNumberRequest(credential, tenantId);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SignInWithPhoneNumberRequest[i];
  }
}
