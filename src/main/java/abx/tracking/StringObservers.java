/*
 * Holds a single shared list of string observers. notifyObservers calls each observer in insertion
 * order on the caller's thread, and changing the list from inside update makes the ArrayList
 * iterator throw.
 */
package abx.tracking;

import io.selvedex.sdk.component.IObserver;

import java.util.ArrayList;
import java.util.List;

public final class StringObservers {
    public List<IObserver<String>> observers = new ArrayList<>();

    public static final class InstanceHolder {
        private static final StringObservers INSTANCE = new StringObservers();

        public static StringObservers getInstance() {
            return INSTANCE;
        }
    }

    public final void notifyObservers(String data) {
        for (IObserver<String> observer : observers) {
            observer.update(data);
        }
    }

    private StringObservers() {

    }
}
