/*
 * Single-method interface whose run takes no arguments and returns nothing.
 */
package abx.auth.request;

public interface Callback {
  void run();
}
