package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;

/**
 * Concrete implementation of the Github authentication provider.
 */
public class GithubAuthProvider {
  /**
   * String representing the Github identity provider.
   */
  @RecentlyNonNull
  public static final String PROVIDER_ID = "github.com";

  /**
   * Sign in method to be returned when user signs in with this provider.
   */
  @RecentlyNonNull
  public static final String SIGN_IN_METHOD = "github.com";

  /**
   * Private constructor to prevent getting the instance of this class.
   */
  private GithubAuthProvider() {
  }

  /**
   * Creates a credential for a github sign in.
   *
   * @param token A String representing the token.
   * @return the credential.
   */
  @NonNull
  public static AuthCredential getCredential(@RecentlyNonNull String token) {
    // The token is passed through unchanged. This method makes no check of its own, so any
    // validation happens in the GithubAuthCredential constructor.
    return new GithubAuthCredential(token);
  }

}
