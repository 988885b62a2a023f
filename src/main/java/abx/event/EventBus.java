/*
 * A synchronous publish-subscribe list: post calls update on every subscriber, in subscription
 * order, before it returns.
 */
package abx.event;

import io.selvedex.sdk.component.IObserver;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands each posted SdkEvent to every subscriber, on the posting thread.
 */
public final class EventBus {
    /**
     * Copy-on-write lets a subscriber be added during a post without a
     * ConcurrentModificationException; a post already running does not reach it.
     */
    private final List<IObserver<SdkEvent>> subscribers = new CopyOnWriteArrayList<>();

    public void subscribe(IObserver<SdkEvent> subscriber) {
        subscribers.add(subscriber);
    }

    public void post(SdkEvent event) {
        for (IObserver<SdkEvent> subscriber : subscribers) {
            subscriber.update(event);
        }
    }
}
