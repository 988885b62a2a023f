/*
 * Rebuilds a SignInWithEmailAndPasswordRequest from field ids 1, 2 and 3 (email, password, tenant
 * id), ignoring any other id.
 */
package abx.auth.request;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import android.os.Parcel;
import android.os.Parcelable;

public final class SignInWithEmailAndPasswordRequestCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String email = null;
    String password = null;
    String tenantId = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      int fieldId = SafeParcelReader.getFieldId(header);
      if (fieldId == 1) {
        email = SafeParcelReader.createString(parcel, header);
      } else if (fieldId == 2) {
        password = SafeParcelReader.createString(parcel, header);
      } else if (fieldId != 3) {
        SafeParcelReader.skipUnknownField(parcel, header);
      } else {
        tenantId = SafeParcelReader.createString(parcel, header);
      }
    }
    // Rejects a parcel whose fields overrun the size in the object header.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // Missing fields reach the constructor as null; for example, a parcel holding only ids 1 and 2
    // gives a null tenantId.
    return new SignInWithEmailAndPasswordRequest(email, password, tenantId);
  }

  @Override
  public final Object[] newArray(int i) {
    return new SignInWithEmailAndPasswordRequest[i];
  }
}
