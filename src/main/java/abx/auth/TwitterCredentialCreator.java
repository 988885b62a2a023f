/*
 * Reads the token (field 1) and the secret (field 2) from a safe-parcel stream, skipping other
 * IDs, and builds a TwitterAuthCredential. A missing field is left null, which the credential's
 * constructor rejects, so such a parcel throws instead of producing a partial credential.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class TwitterCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String token = null;
    String secret = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 2:
          secret = SafeParcelReader.createString(parcel, header);
          break;
        case 1:
          token = SafeParcelReader.createString(parcel, header);
      }
    }
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new TwitterAuthCredential(token, secret);
  }

  @Override
  public final Object[] newArray(int size) {
    return new TwitterAuthCredential[size];
  }
}
