/*
 * A thread-safe FIFO of property changes, each one a SET with a value or a CLEAR of a key.
 */
package abx.payload;

import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

/**
 * Changes to the user's properties, applied in order.
 */
public final class UserPropertyBatch {
    public enum Action {
        SET,
        CLEAR
    }

    public static final class Item {
        public final Action action;
        public final String key;
        public final Object value;

        public Item(Action action, String key, Object value) {
            this.action = action;
            this.key = key;
            this.value = value;
        }
    }

    public final Queue<Item> items = new ConcurrentLinkedQueue<>();

    public void add(String key, Object value) {
        // add only ever queues a SET; a CLEAR item has to be offered to items directly.
        items.offer(new Item(Action.SET, key, value));
    }
}
