/*
 * Holds a single shared, mutable list of Boolean observers. The instance is built when
 * InstanceHolder is first initialized, and callers add to and iterate the public list directly.
 */
package abx.tracking;

import io.selvedex.sdk.component.IObserver;

import java.util.ArrayList;
import java.util.List;

public final class BooleanObservers {
    public List<IObserver<Boolean>> observers = new ArrayList<>();

    public static final class InstanceHolder {
        private static final BooleanObservers INSTANCE = new BooleanObservers();

        public static BooleanObservers getInstance() {
            return INSTANCE;
        }
    }

    private BooleanObservers() {
    }
}
