/*
 * Rebuilds an EmailAuthCredential from a parcel. It reads field headers up to the end recorded in
 * the object header, maps ids 1 to 5 onto locals and skips other ids, then calls the public
 * constructor. A parcel with no email, or with neither a password nor a link, therefore throws
 * there.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class EmailAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int end = SafeParcelReader.validateObjectHeader(source);
    String email = null;
    String password = null;
    String signInLink = null;
    String cachedState = null;
    boolean forLinking = false;
    while (source.dataPosition() < end) {
      int i = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(i)) {
        case 1:
          email = SafeParcelReader.createString(source, i);
          break;
        case 2:
          password = SafeParcelReader.createString(source, i);
          break;
        case 3:
          signInLink = SafeParcelReader.createString(source, i);
          break;
        case 4:
          cachedState = SafeParcelReader.createString(source, i);
          break;
        case 5:
          forLinking = SafeParcelReader.readBoolean(source, i);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, i);
      }
    }
    // ensureAtEnd throws if reading stopped anywhere other than end, which catches a field size
    // that runs past the object.
    SafeParcelReader.ensureAtEnd(source, end);
    return new EmailAuthCredential(email, password, signInLink, cachedState, forLinking);
  }

  @Override
  public final Object[] newArray(int size) {
    return new EmailAuthCredential[size];
  }
}
