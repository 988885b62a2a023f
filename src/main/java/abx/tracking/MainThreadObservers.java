/*
 * Holds a single shared list of string observers, read by DeeplinkDispatcher. It also holds a
 * Handler bound to the main looper, created along with the instance on first InstanceHolder use.
 */
package abx.tracking;

import android.os.Handler;
import android.os.Looper;

import io.selvedex.sdk.component.IObserver;

import java.util.ArrayList;
import java.util.List;

public final class MainThreadObservers {
    public List<IObserver<String>> observers = new ArrayList<>();
    public Handler mainHandler = new Handler(Looper.getMainLooper());

    public static final class InstanceHolder {
        private static final MainThreadObservers INSTANCE = new MainThreadObservers();

        public static MainThreadObservers getInstance() {
            return INSTANCE;
        }
    }

    private MainThreadObservers() {
    }
}
