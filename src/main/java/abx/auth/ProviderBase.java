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

  protected ProviderBase() {
  }

  /** Sets the provider ID that getProviderId returns. */
  protected ProviderBase(@NonNull String providerId) {
    this.providerId = providerId;
  }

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
