/*
 * Reads a PlayGamesCredential back from a safe-parcel stream. Only field 1, a string, is
 * recognised, and every other field is skipped. If field 1 is absent, the credential is built with
 * null.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class PlayGamesCredentialCreator implements Parcelable.Creator {

  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = SafeParcelReader.validateObjectHeader(parcel);
    String serverResponse = null;
    while (parcel.dataPosition() < end) {
      int header = SafeParcelReader.readHeader(parcel);
      switch (SafeParcelReader.getFieldId(header)) {
        default:
          SafeParcelReader.skipUnknownField(parcel, header);
          break;
        case 1:
          serverResponse = SafeParcelReader.createString(parcel, header);
      }
    }
    // Throws if reading stopped before or past the recorded end, so a malformed parcel is
    // rejected.
    SafeParcelReader.ensureAtEnd(parcel, end);
    return new PlayGamesCredential(serverResponse);
  }

  @Override
  public final Object[] newArray(int size) {
    return new PlayGamesCredential[size];
  }
}
