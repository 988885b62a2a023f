package abx.auth;

import androidx.annotation.RecentlyNonNull;

public class GitHubAuthCredential extends ProviderCredentialBase {
  /**
   * The token must be non-empty, or the base constructor throws.
   */
  public GitHubAuthCredential(@RecentlyNonNull String token, @RecentlyNonNull String providerID) {
    super(token, providerID);
  }
}
