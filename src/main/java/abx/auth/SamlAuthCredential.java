/*
 * Passes both strings to ProviderCredentialBase, which applies its non-empty check to the first.
 */
package abx.auth;

import androidx.annotation.RecentlyNonNull;

public class SamlAuthCredential extends ProviderCredentialBase {

public SamlAuthCredential(@RecentlyNonNull String id, @RecentlyNonNull String provider) {
    super(id, provider);
  }

}
