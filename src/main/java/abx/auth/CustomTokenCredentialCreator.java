package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Only field id 1 sets the token. Any other id takes the first branch and never touches it, and if
 * id 1 repeats, the last one wins.
 */
public final class CustomTokenCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int end = SafeParcelReader.i0(source);
    String token = null;
    while (source.dataPosition() < end) {
      int i = SafeParcelReader.X(source);
      if (SafeParcelReader.O(i) != 1) {
        SafeParcelReader.h0(source, i);
        continue;
      }

      token = SafeParcelReader.G(source, i);
    }
    SafeParcelReader.N(source, end);
    return new FacebookAuthCredential(token);
  }

  @Override
  public final Object[] newArray(int size) {
    return new FacebookAuthCredential[size];
  }
}
