package abx.auth;

import androidx.annotation.RecentlyNonNull;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.tasks.Task;

import java.util.List;

/**
 * Definition to represent the multi-factor user interface.
 */
public abstract class MultiFactorUser {

  /**
   * Returns the list of enrolled second factors.
   *
   * @return the list of {@link MultiFactorInfo} information.
   */
  @NonNull
  public abstract List<MultiFactorInfo> getEnrolledFactors();

  /**
   * Returns a task that completes with the ID token result.
   */
  @NonNull
  public abstract Task<IdTokenResult> getIdToken();

  /**
   * Links the given provider data.
   *
   * @param providerData the provider data to link.
   * @param displayName  the optional display name.
   * @return a task which completes when the operation has finished.
   */
  @NonNull
  public abstract Task<Void> linkWith(@RecentlyNonNull ProviderData providerData, @Nullable String displayName);

  /**
   * Unenroll the user from the second factor by passing in the corresponding {@link MultiFactorInfo}.
   *
   * @param multiFactorInfo The {@link MultiFactorInfo} of the second factor to remove.
   * @return a task which completes when the operation has finished.
   */
  @NonNull
  public abstract Task<Void> unenrollFactor(@RecentlyNonNull MultiFactorInfo multiFactorInfo);

  /**
   * Unenroll the user from the second factor by using the uid of the second factor.
   *
   * @param factorUid The uid of the second factor to remove.
   * @return a task which completes when the operation has finished.
   */
  @NonNull
  public abstract Task<Void> unenrollFactorById(@RecentlyNonNull String factorUid);
}
