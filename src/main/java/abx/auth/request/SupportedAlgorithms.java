/*
 * Returns a new array of the integers 1 through 7 on each call, so callers can change it without
 * affecting one another.
 */
package abx.auth.request;

public final class SupportedAlgorithms {
  public static int[] getValues() {
    return new int[] {1, 2, 3, 4, 5, 6, 7};
  }
}
