package abx.auth;

import androidx.annotation.NonNull;

/**
 * Defines the auth provider credential interface.
 */
public abstract class ProviderCredential extends ProviderBase {

  /**
   * Returns the provider ID.
   *
   * @return the provider ID.
   */
  @NonNull
  @Override
  public String getProviderId() {
    // Returns the ProviderBase value unchanged and adds no behaviour beyond the NonNull
    // annotation.
    return super.getProviderId();
  }

  /**
   * Returns the sign in method used to obtain this credential.
   *
   * @return the sign in method.
   */
  @NonNull
  public abstract String getSignInMethod();
}
