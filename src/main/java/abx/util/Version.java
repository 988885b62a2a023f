/*
 * Exposes a single constant version string; the private constructor prevents instantiation
 * elsewhere.
 */
package abx.util;

public final class Version {
  public final static String VERSION = "2.8.5";
  private Version(){
  }
}
