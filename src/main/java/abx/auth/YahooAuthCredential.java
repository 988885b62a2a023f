/*
 * Passes the token and provider ID to ProviderCredentialBase unchanged; the base rejects an empty
 * token.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

public class YahooAuthCredential extends ProviderCredentialBase {

  public YahooAuthCredential(@RecentlyNonNull String token, @RecentlyNonNull String providerId) {
    super(token, providerId);
  }

}
