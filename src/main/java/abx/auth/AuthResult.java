package abx.auth;

import androidx.annotation.RecentlyNullable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelable;


/**
 * Defines the auth result interface. Auth result has the logged in user along with the additional info and the auth
 * credential that was used to sign in the user.
 */
public interface AuthResult extends SafeParcelable {

  /**
   * Returns the additional user information after the operation, such as {@code signInWithCredential}, gets completed.
   *
   * @return the additional user information.
   */
  @RecentlyNullable
  AdditionalUserInfo getAdditionalUserInfo();

  /**
   * Returns the user associated with the successful operation, such as {@code signInWithCredential} gets completed.
   *
   * @return the firebase user upon success.
   */
  @RecentlyNullable
  AuthUser getUser();

  /**
   * Returns the authentication credential of the auth provider that was used by the user to login.
   *
   * @return the auth credential used for the operation.
   */
  @RecentlyNullable
  AuthCredential getCredential();
}
