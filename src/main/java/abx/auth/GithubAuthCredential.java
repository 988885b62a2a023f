/*
 * Wraps one non-empty token as a credential whose provider id and sign-in method both come from
 * GithubAuthProvider. The token is written as parcel field 1, and GithubAuthCredentialCreator
 * reads it back through this constructor. toVerifyAssertionRequest turns the credential into a
 * request that carries the token, the provider id and an optional email.
 */
package abx.auth;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.firebase_auth_api.VerifyAssertionRequest;

/**
 * Concrete implementation of the Github AuthCredential.
 */
@SafeParcelable.Class(creator = "GithubAuthCredentialCreator")
public class GithubAuthCredential extends AuthCredential {

  @RecentlyNonNull
  public static final Parcelable.Creator<GithubAuthCredential> CREATOR = new GithubAuthCredentialCreator();

  @SafeParcelable.Field(id = 1, getter = "getToken")
  private String token = null;

  @SafeParcelable.Constructor
  public GithubAuthCredential(@SafeParcelable.Param(id = 1) String token) {
    super();
    // checkNotEmpty throws on a null or empty token, including when a parcel had no field 1.
    this.token = Preconditions.checkNotEmpty(token);
  }

  public static VerifyAssertionRequest toVerifyAssertionRequest(@NonNull GithubAuthCredential credential, @Nullable String requestEmail) {
    Preconditions.checkNotNull(credential);
    // Only the token (second argument), the provider id (third) and requestEmail (seventh) are
    // filled; every other slot is null, and requestEmail may be null too.
    return new VerifyAssertionRequest(null, credential.token, credential.getProviderId(), null, null, null, requestEmail, null, null);
  }

  @RecentlyNonNull
  @Override
  public final AuthCredential copy() {
    return new GithubAuthCredential(token);
  }

  @Override
  public final void writeToParcel(@RecentlyNonNull Parcel dest, int flags) {
    int parcelableSize = SafeParcelWriter.beginObjectHeader(dest);
    SafeParcelWriter.writeString(dest, 1, token, false);
    SafeParcelWriter.finishObjectHeader(dest, parcelableSize);
  }

  @Override
  @NonNull
  public String getProviderId() {
    return GithubAuthProvider.PROVIDER_ID;
  }

  @Override
  @NonNull
  public String getSignInMethod() {
    return GithubAuthProvider.SIGN_IN_METHOD;
  }

}
