/*
 * Holds a fixed version string as a constant in a class that cannot be instantiated.
 */
package abx.reflect;

public final class BuildVersion {
  private BuildVersion() {
  }

  public static final String VERSION = "2.8.6";
}
