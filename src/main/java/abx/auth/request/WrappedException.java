/*
 * Unchecked exception whose only content is the cause passed to its constructor.
 */
package abx.auth.request;

public final class WrappedException extends RuntimeException {
  public WrappedException(Throwable cause) {
    super(cause);
  }
}
