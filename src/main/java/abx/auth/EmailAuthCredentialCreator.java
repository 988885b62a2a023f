package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reverse of EmailAuthCredential.writeToParcel. Ids 1-4 are strings and id 5 is the linking flag.
 */
public final class EmailAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int end = SafeParcelReader.i0(source);
    String email = null;
    String password = null;
    String signInLink = null;
    String cachedState = null;
    boolean forLinking = false;
    // Absent fields stay null or false. If both password and link are empty, the constructor
    // throws IllegalArgumentException, so a parcel with neither cannot be read.
    while (source.dataPosition() < end) {
      int i = SafeParcelReader.X(source);
      switch (SafeParcelReader.O(i)) {
        case 1:
          email = SafeParcelReader.G(source, i);
          break;
        case 2:
          password = SafeParcelReader.G(source, i);
          break;
        case 3:
          signInLink = SafeParcelReader.G(source, i);
          break;
        case 4:
          cachedState = SafeParcelReader.G(source, i);
          break;
        case 5:
          forLinking = SafeParcelReader.P(source, i);
          break;
        default:
          SafeParcelReader.h0(source, i);
      }
    }
    SafeParcelReader.N(source, end);
    return new EmailAuthCredential(email, password, signInLink, cachedState, forLinking);
  }

  @Override
  public final Object[] newArray(int size) {
    return new EmailAuthCredential[size];
  }
}
