/*
 * Rebuilds a FinalizeMfaSignInRequest by scanning SafeParcel fields up to the end given by the
 * object header: field 1 becomes the PhoneAuthCredential, field 2 the pending string, and other
 * ids are skipped.
 */
package abx.auth.request;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.firebase.auth.PhoneAuthCredential;

public final class FinalizeMfaSignInRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    PhoneAuthCredential phoneAuthCredential = null;
    String pendingCredential = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        phoneAuthCredential = SafeParcelReader.createParcelable(parcel, header, PhoneAuthCredential.CREATOR);
      } else if (fieldId != 2) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        pendingCredential = SafeParcelReader.createString(parcel, header);
      }
    }
    // Throws a ParseException if the field reads did not stop exactly at end.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new FinalizeMfaSignInRequest(phoneAuthCredential, pendingCredential);
  }

  @Override
  public final Object[] newArray(int i) {
    return new FinalizeMfaSignInRequest[i];
  }
}
