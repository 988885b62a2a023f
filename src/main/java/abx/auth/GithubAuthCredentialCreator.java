/*
 * Reads a GithubAuthCredential from a parcel, keeping only field 1 as the token and skipping every
 * other id. If field 1 appears twice, the later value wins. If it is missing, the constructor
 * throws.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

public final class GithubAuthCredentialCreator implements Parcelable.Creator {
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
    SafeParcelReader.ensureAtEnd(source, end);
    return new GithubAuthCredential(token);
  }

  @Override
  public final Object[] newArray(int size) {
    return new GithubAuthCredential[size];
  }
}
