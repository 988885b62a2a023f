/*
 * Has no members, and its private constructor prevents any instance from being created.
 */
package abx.auth;

public final class AuthUtils {

  private AuthUtils() {}
}
