/*
 * Rebuilds a GoogleAuthCredential from the two-field parcel that
 * GoogleAuthCredential.writeToParcel writes.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GoogleAuthCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    // The returned offset is the bound of the loop below.
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String token = null;
    String id = null;
    // Fields may arrive in any order; unknown ids are skipped so parcels with extra fields still
    // read.
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2:
          // Field 2 is the access token, which writeToParcel writes second, although the local is
          // named id; field 1, read into token, is the ID token.
          id = SafeParcelReader.createString(parcel, header);
          break;
        case 1:
          token = SafeParcelReader.createString(parcel, header);
      }
    }
    // Throws unless reading stopped exactly at the object's end offset.
    SafeParcelReader.ensureAtEnd(parcel, end);
    // A missing field reaches the constructor as null.
    return new GoogleAuthCredential(token, id);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GoogleAuthCredential[size];
  }
}
