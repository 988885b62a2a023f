package abx.auth;

import androidx.annotation.NonNull;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

/**
 * Defines the auth credential interface.
 */
public abstract class AuthCredential extends AbstractSafeParcelable {

  /**
   * Creates a copy of this instance.
   *
   * @return the cloned credential.
   */
  @NonNull
  public abstract AuthCredential copy();

  /**
   * Returns the provider ID.
   *
   * @return provider ID.
   */
  @NonNull
  public abstract String getProviderId();

  /**
   * Returns the sign in method to be returned when user signs in with this provider.
   *
   * @return the sign in method.
   */
  @NonNull
  public abstract String getSignInMethod();
}
