/*
 * Handler subclass bound either to the current thread's looper or to the looper it is given.
 */
package abx.auth.request;

import android.os.Handler;
import android.os.Looper;

public final class MainHandler extends Handler {
  public MainHandler() {
  }

  public MainHandler(Looper handler) {
    super(handler);
  }
}
