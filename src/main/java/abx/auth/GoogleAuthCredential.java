/*
 * Carries the tokens of a Google sign-in and requires at least one of them to be present. It turns
 * them into a VerifyAssertionRequest or into a two-field parcel. The provider id and the sign-in
 * method are fixed constants of GoogleAuthProvider, not stored values.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.VerifyAssertionRequest;

/**
 * Google sign-in credential: an ID token, an access token or both (ids 1 and 2, read back by
 * GoogleAuthCredentialCreator).
 */
public class GoogleAuthCredential extends AuthCredential {
  public static final Parcelable.Creator<GoogleAuthCredential> CREATOR = new GoogleAuthCredentialCreator();

  @Nullable private final String idToken;
  @Nullable private final String accessToken;

  public GoogleAuthCredential(@Nullable String idToken, @Nullable String accessToken) {
    // Both must be empty to throw: (null, "") fails, while ("t", null) or (null, "a") passes.
    if (TextUtils.isEmpty(idToken) && TextUtils.isEmpty(accessToken)) {
      throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
    }
    this.idToken = idToken;
    this.accessToken = accessToken;
  }

  @NonNull
  public static VerifyAssertionRequest toVerifyAssertionRequest(@NonNull GoogleAuthCredential credential, @Nullable String tenantId) {
    // The argument is checked before any field is read, so a null credential fails here with a
    // NullPointerException.
    Preconditions.checkNotNull(credential);
    return new VerifyAssertionRequest(credential.idToken, credential.accessToken, credential.getProviderId(), null, null, null, tenantId, null, null);
  }

  @Nullable
  public String getIdToken() {
    return idToken;
  }

  @Nullable
  public String getAccessToken() {
    return accessToken;
  }

  @NonNull
  @Override
  public AuthCredential copy() {
    // Goes back through the constructor, whose check always passes here because the source object
    // already passed it.
    return new GoogleAuthCredential(idToken, accessToken);
  }

  @NonNull
  @Override
  public String getProviderId() {
    return GoogleAuthProvider.PROVIDER_ID;
  }

  @NonNull
  @Override
  public String getSignInMethod() {
    return GoogleAuthProvider.SIGN_IN_METHOD;
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    int start = SafeParcelWriter.beginObjectHeader(dest);
    // Null fields are not written, so the creator passes null for them.
    SafeParcelWriter.writeString(dest, 1, idToken, false);
    SafeParcelWriter.writeString(dest, 2, accessToken, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
