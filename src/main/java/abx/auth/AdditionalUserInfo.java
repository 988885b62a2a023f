package abx.auth;

import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

import java.util.Map;

/**
 * Defines the auth additional user info interface. Additional user info has additional metadata associated with the
 * user from the identity provider.
 */
public interface AdditionalUserInfo extends SafeParcelable {

  /**
   * Returns the IDP specific information for the user as a generic map.
   *
   * @return the IDP specific user info.
   */
  @RecentlyNullable
  Map<String, Object> getProfile();

  /**
   * Returns the name of the identity provider for the corresponding user, such as facebook.com or google.com.
   *
   * @return the provider ID.
   */
  @RecentlyNullable
  String getProviderId();

  /**
   * Returns the username.
   */
  @RecentlyNullable
  String getUsername();

  /**
   * Returns whether the user is new or existing.
   *
   * @return {@code true} if the user signing in is new, {@code false} if this is an existing user.
   */
  boolean isNewUser();
}
