/*
 * Rebuilds a FacebookAuthCredential from a safe-parcel object. It walks the fields up to the end
 * offset given in the header, keeps field 1 as the token, and passes that token, possibly null, to
 * the constructor.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Only field id 1 sets the token. Any other id takes the first branch and never touches it, and if
 * id 1 repeats, the last one wins.
 */
public final class FacebookAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int end = SafeParcelReader.validateObjectHeader(source);
    String token = null;
    while (source.dataPosition() < end) {
      int i = SafeParcelReader.readHeader(source);
      if (SafeParcelReader.getFieldId(i) != 1) {
        SafeParcelReader.skipUnknownField(source, i);
        continue;
      }

      token = SafeParcelReader.createString(source, i);
    }
    // Throws if the last field ran past the end offset, so a corrupt length is not silently
    // accepted.
    SafeParcelReader.ensureAtEnd(source, end);
    return new FacebookAuthCredential(token);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FacebookAuthCredential[size];
  }
}
