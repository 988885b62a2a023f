/*
 * Holds the tokens of a sign-in with a provider known only by its id. It turns them into a
 * VerifyAssertionRequest for the sign-in call, or writes them to a Parcel for
 * OAuthCredentialCreator to rebuild. The constructor is the only check, so later code may assume a
 * non-empty providerId while each token may be null.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.android.gms.internal.firebase_auth_api.VerifyAssertionRequest;

/**
 * OAuthCredential of a generic provider (Apple, Microsoft, Yahoo ...). Ids 1 to 7 as
 * OAuthCredentialCreator reads them.
 */
public class DefaultOAuthCredential extends OAuthCredential {
  /**
   * Android finds this static field by name when it unparcels the class, so it must stay public,
   * static and named CREATOR.
   */
  public static final Parcelable.Creator<DefaultOAuthCredential> CREATOR = new OAuthCredentialCreator();

  private final String providerId;
  @Nullable private final String signInMethod;
  @Nullable private final String idToken;
  @Nullable private final VerifyAssertionRequest verifyAssertionRequest;
  @Nullable private final String accessToken;
  @Nullable private final String pendingToken;
  @Nullable private final String secret;

  public DefaultOAuthCredential(String providerId, @Nullable String signInMethod, @Nullable String idToken,
      @Nullable VerifyAssertionRequest verifyAssertionRequest, @Nullable String accessToken,
      @Nullable String pendingToken, @Nullable String secret) {
    // isEmpty treats null and "" alike, so both throw; the other six arguments are stored without
    // any check.
    if (TextUtils.isEmpty(providerId)) {
      throw new IllegalArgumentException("providerId must be given");
    }
    this.providerId = providerId;
    this.signInMethod = signInMethod;
    this.idToken = idToken;
    this.verifyAssertionRequest = verifyAssertionRequest;
    this.accessToken = accessToken;
    this.pendingToken = pendingToken;
    this.secret = secret;
  }

  /** The request that signs in with this credential: the one it carries, or one built from its tokens. */
  @NonNull
  public static VerifyAssertionRequest toVerifyAssertionRequest(@NonNull DefaultOAuthCredential credential, @Nullable String tenantId) {
    // A carried request is returned as is, so the tenantId argument is then ignored; only a built
    // request gets it.
    if (credential.verifyAssertionRequest != null) {
      return credential.verifyAssertionRequest;
    }
    // The argument order follows the VerifyAssertionRequest constructor: idToken, accessToken,
    // providerId, then the secret fifth, tenantId seventh and pendingToken eighth, with null in
    // the other slots.
    return new VerifyAssertionRequest(credential.idToken, credential.accessToken, credential.providerId, null,
        credential.secret, null, tenantId, credential.pendingToken, null);
  }

  @NonNull
  @Override
  public String getProviderId() {
    return providerId;
  }

  @NonNull
  @Override
  public String getSignInMethod() {
    // An absent sign-in method falls back to the provider id, so this never returns null: a
    // credential built with providerId "p" and no method reports "p" for both.
    return signInMethod != null ? signInMethod : providerId;
  }

  @Nullable
  @Override
  public String getIdToken() {
    return idToken;
  }

  @Nullable
  @Override
  public String getAccessToken() {
    return accessToken;
  }

  @Nullable
  @Override
  public String getSecret() {
    return secret;
  }

  @NonNull
  @Override
  public AuthCredential copy() {
    // The copy gets the same VerifyAssertionRequest object, not a clone of it; the strings are
    // immutable, so that object is the only state the two share.
    return new DefaultOAuthCredential(providerId, signInMethod, idToken, verifyAssertionRequest, accessToken, pendingToken, secret);
  }

  @Override
  public void writeToParcel(@NonNull Parcel dest, int flags) {
    // beginObjectHeader reserves the header and returns its offset; finishObjectHeader later fills
    // in the length, which the reader uses to find the object's end.
    int start = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, providerId, false);
    // With writeNull false, a null field is not written at all, so the reader leaves it at its
    // default; the ids must match the ones OAuthCredentialCreator reads.
    SafeParcelWriter.writeString(dest, 2, signInMethod, false);
    SafeParcelWriter.writeString(dest, 3, idToken, false);
    SafeParcelWriter.writeParcelable(dest, 4, verifyAssertionRequest, flags, false);
    SafeParcelWriter.writeString(dest, 5, accessToken, false);
    SafeParcelWriter.writeString(dest, 6, pendingToken, false);
    SafeParcelWriter.writeString(dest, 7, secret, false);
    SafeParcelWriter.finishObjectHeader(dest, start);
  }
}
