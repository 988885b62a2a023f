package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

/**
 * Holds only static constants and a factory, and cannot be instantiated.
 */
public class GoogleAuthProvider {
  /**
   * String representing the Google identity provider.
   */
  @RecentlyNonNull
  public static final String PROVIDER_ID = "google.com";

  /**
   * Sign in method to be returned when user signs in with this provider.
   */
  @RecentlyNonNull
  public static final String SIGN_IN_METHOD = "google.com";

  /**
   * Private constructor to prevent getting the instance of this class.
   */
  private GoogleAuthProvider() {
  }

  /**
   * Creates a credential for a google sign in.
   *
   * @param idToken     The optional Google ID Token.
   * @param accessToken The optional Google access token.
   * @return the credential.
   */
  @NonNull
  public static AuthCredential getCredential(@Nullable String idToken, @Nullable String accessToken) {
    // No check is made here. Both tokens go to GoogleAuthCredential exactly as given, including
    // when either or both are null.
    return new GoogleAuthCredential(idToken, accessToken);
  }
}
