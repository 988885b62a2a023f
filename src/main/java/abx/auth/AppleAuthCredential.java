/*
 * Wraps a token and a provider ID and adds nothing to ProviderCredentialBase, which rejects an
 * empty token.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

public final class AppleAuthCredential extends ProviderCredentialBase {


  public AppleAuthCredential(@RecentlyNonNull String token, @RecentlyNonNull String providerId) {
    super(token, providerId);
  }

}
