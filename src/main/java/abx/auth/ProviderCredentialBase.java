/*
 * Adds a token to the provider ID kept by ProviderBase. The constructor rejects a null or empty
 * token, and getToken returns the stored value unchanged.
 */
package abx.auth;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;

public class ProviderCredentialBase extends ProviderBase {
  private final String token;

  public ProviderCredentialBase(@NonNull String token, @NonNull String providerID) {
    super(providerID);
    this.token = Preconditions.checkNotEmpty(token);
  }

  @NonNull
  public String getToken() {
    return token;
  }

}
