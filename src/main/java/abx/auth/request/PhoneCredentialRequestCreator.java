/*
 * Reads a PhoneAuthCredential at field 1 and strings at fields 2 and 3, then builds a TaskCallable
 * from them, so this creator produces TaskCallable objects and TaskCallable arrays.
 */
package abx.auth.request;

import abx.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

public final class PhoneCredentialRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    PhoneAuthCredential credential = null;
    String field2 = null;
    String field3 = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        credential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
      } else if (fieldId == 2) {
        field2 = SafeParcelReader.createString(parcel, header);
      } else if (fieldId != 3) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        field3 = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Any field missing from the parcel reaches the constructor as null.
    return new TaskCallable(credential, field2, field3);
  }

  @Override
  public final Object[] newArray(int i) {
    return new TaskCallable[i];
  }
}
