/*
 * Tests for ASCII uppercase only: 'Q' gives true, while 'q' and 'É' give false.
 */
package abx.auth.request;

public final class UpperCaseChecker {

  public static boolean isUpperCase(char c) {
    return c >= 'A' && c <= 'Z';
  }

}
