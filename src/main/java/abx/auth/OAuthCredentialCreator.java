package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.bl;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the seven fields of a DefaultOAuthCredential by id. Id 4 is a nested parcelable read with
 * the bl CREATOR, and the rest are strings.
 */
public final class OAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int end = SafeParcelReader.i0(source);
    String providerId = null;
    String signInMethod = null;
    String idToken = null;
    bl verifyAssertionRequest = null;
    String token1 = null;
    String token2 = null;
    String secret = null;
    // Unknown ids take the default branch. Absent fields stay null, and the constructor receives
    // all values in id order 1 to 7.
    while (source.dataPosition() < end) {
      int i = SafeParcelReader.X(source);
      switch (SafeParcelReader.O(i)) {
        case 1:
          providerId = SafeParcelReader.G(source, i);
          break;
        case 2:
          signInMethod = SafeParcelReader.G(source, i);
          break;
        case 3:
          idToken = SafeParcelReader.G(source, i);
          break;
        case 4:
          verifyAssertionRequest = SafeParcelReader.C(source, i, bl.CREATOR);
          break;
        case 5:
          token1 = SafeParcelReader.G(source, i);
          break;
        case 6:
          token2 = SafeParcelReader.G(source, i);
          break;
        case 7:
          secret = SafeParcelReader.G(source, i);
          break;
        default:
          SafeParcelReader.h0(source, i);
      }
    }
    SafeParcelReader.N(source, end);
    return new DefaultOAuthCredential(providerId, signInMethod, idToken, verifyAssertionRequest, token1, token2, secret);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DefaultOAuthCredential[size];
  }
}
