/*
 * Rebuilds a DefaultOAuthCredential from a parcel by walking field headers up to the end from the
 * object header. Each known id is stored in a local, and all seven values go to the constructor in
 * id order; any other id is skipped.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.internal.firebase_auth_api.VerifyAssertionRequest;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;

/**
 * Reads the seven fields of a DefaultOAuthCredential by id. Id 4 is a nested parcelable read with
 * the VerifyAssertionRequest CREATOR, and the rest are strings.
 */
public final class OAuthCredentialCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel source) {
    int end = SafeParcelReader.validateObjectHeader(source);
    String providerId = null;
    String signInMethod = null;
    String idToken = null;
    // Absent fields stay null here, and how null values are handled is up to the
    // DefaultOAuthCredential constructor, not this reader.
    VerifyAssertionRequest verifyAssertionRequest = null;
    String token1 = null;
    String token2 = null;
    String secret = null;
    while (source.dataPosition() < end) {
      int i = SafeParcelReader.readHeader(source);
      switch (SafeParcelReader.getFieldId(i)) {
        case 1:
          providerId = SafeParcelReader.createString(source, i);
          break;
        case 2:
          signInMethod = SafeParcelReader.createString(source, i);
          break;
        case 3:
          idToken = SafeParcelReader.createString(source, i);
          break;
        case 4:
          // createParcelable reads the nested object through the given CREATOR, so it expects
          // whatever layout VerifyAssertionRequest writes.
          verifyAssertionRequest = SafeParcelReader.createParcelable(source, i, VerifyAssertionRequest.CREATOR);
          break;
        case 5:
          token1 = SafeParcelReader.createString(source, i);
          break;
        case 6:
          token2 = SafeParcelReader.createString(source, i);
          break;
        case 7:
          secret = SafeParcelReader.createString(source, i);
          break;
        default:
          SafeParcelReader.skipUnknownField(source, i);
      }
    }
    // ensureAtEnd throws unless the loop stopped exactly at end.
    SafeParcelReader.ensureAtEnd(source, end);
    return new DefaultOAuthCredential(providerId, signInMethod, idToken, verifyAssertionRequest, token1, token2, secret);
  }

  @Override
  public final Object[] newArray(int size) {
    return new DefaultOAuthCredential[size];
  }
}
