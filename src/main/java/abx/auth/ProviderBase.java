package abx.auth;

import androidx.annotation.NonNull;

/**
 * Base class holding the ID of a provider.
 */
public abstract class ProviderBase {
  /**
   * Public and starts null. getProviderId returns it as is until something assigns it.
   */
  @NonNull
  public String providerId = null;

  /**
   * Returns the provider ID.
   *
   * @return the provider ID.
   */
  @NonNull
  public String getProviderId() {
    return providerId;
  }
}
