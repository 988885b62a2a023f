package abx.auth;

import androidx.annotation.NonNull;

/**
 * Defines the provider data interface.
 */
public abstract class ProviderData {

  /**
   * Returns the provider ID.
   *
   * @return the provider ID.
   */
  @NonNull
  public abstract String getProviderId();
}
