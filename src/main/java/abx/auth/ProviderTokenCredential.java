/*
 * A credential made of a token and a provider id, both passed unchanged to ProviderCredentialBase.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

public class ProviderTokenCredential extends ProviderCredentialBase {
  /**
   * The token must be non-empty, or the base constructor throws.
   */
  public ProviderTokenCredential(@RecentlyNonNull String token, @RecentlyNonNull String providerID) {
    super(token, providerID);
  }
}
