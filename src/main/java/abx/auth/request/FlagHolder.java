/*
 * Keeps one process-wide boolean, false until first set, shared by every caller through static
 * methods.
 */
package abx.auth.request;

public final class FlagHolder {
  private static boolean flag;

  public static boolean getFlag() {
    return flag;
  }

  /**
   * Returns the value just stored, so the call can be used inline in an expression.
   */
  public static boolean setFlag(boolean value) {
    flag = value;
    return value;
  }
}
