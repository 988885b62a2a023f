/*
 * Checked exception that carries a message and, through the second constructor, an underlying
 * cause.
 */
package abx.auth.request;

public final class AuthException extends Exception {

  public AuthException(String message) {
    super(message);
  }

  public AuthException(String message, Throwable cause) {
    super(message, cause);
  }
}
