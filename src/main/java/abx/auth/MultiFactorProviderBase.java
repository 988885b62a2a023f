package abx.auth;

import androidx.annotation.NonNull;

/**
 * Definition to represent the multi-factor provider user interface.
 */
public abstract class MultiFactorProviderBase extends ProviderBase {

  /**
   * Gets the multi-factor information.
   *
   * @return the multi-factor information.
   */
  @NonNull
  public abstract MultiFactorInfo getMultiFactorInfo();
}
