/*
 * A Runnable that parses the deeplink once with DeeplinkUtils under the key "deeplink". It hands
 * that same result to every observer in the MainThreadObservers list, in list order, on whatever
 * thread runs it.
 */
package abx.tracking;

import io.selvedex.sdk.component.IObserver;

import abx.util3.DeeplinkUtils;

public final class DeeplinkDispatcher implements Runnable {
    public final MainThreadObservers mainThreadObservers;
    public final String deeplink;

    public DeeplinkDispatcher(final MainThreadObservers mainThreadObservers, final String deeplink) {
        this.mainThreadObservers = mainThreadObservers;
        this.deeplink = deeplink;
    }

    @Override
    public final void run() {
        String result = DeeplinkUtils.parse(deeplink, "deeplink");
        for (IObserver<String> observer : mainThreadObservers.observers) {
            observer.update(result);
        }
    }
}
