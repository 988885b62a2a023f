/*
 * Single-method contract: implementers answer isEnabled with a boolean state.
 */
package abx.auth.request;

public interface Enableable {
  boolean isEnabled();
}
