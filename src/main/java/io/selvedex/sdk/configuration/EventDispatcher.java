/*
 * Callers on any thread add to one of four queues and post drain to the executor. drain pushes
 * registry entries and user-property batches into the registry first, then events once
 * AppState.sdkReady is set, and then saves. It runs each queued command between those flushes.
 * Events raised on the static EventBus go to whatever delegate is set when they arrive. The public
 * fields must all be assigned before the first call, because every entry point touches a queue and
 * the executor.
 */
package io.selvedex.sdk.configuration;

import abx.event.EventBus;
import abx.payload.SessionEvent;
import abx.payload.UserPropertyBatch;
import abx.payload.UserPropertyModel;
import abx.state.AppState;
import abx.storage.StorageEntry;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.component.ErrorLogger;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.registry.RepositoryImpl;

import java.util.Queue;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.RejectedExecutionException;

/**
 * The one controller behind CoreWrapper. Calls come from any thread and are queued; a single
 * worker thread (executor) takes them in order: registry writes, then user-property changes, then
 * events, each command after what was queued before it. Events wait in their queue until
 * INITIALIZE has run.
 */
public final class EventDispatcher {
    public enum Command {
        INITIALIZE,
        ON_RESUME,
        ON_PAUSE,
        DEEPLINK,
        FIRST_OPEN_START_SESSION,
        GDPR_FORGET_ME,
        RUN_IN_BACKGROUND_IN_ORDER,
        RUN_IN_BACKGROUND_WITHOUT_ORDER,
        REGISTER_NETWORK_CALLBACK
    }

    /**
     * The JVM creates INSTANCE when this holder class is first initialized, on the first
     * getInstance call, and class initialization happens once even under concurrent calls.
     */
    public static final class InstanceHolder {
        private static final EventDispatcher INSTANCE = new EventDispatcher();

        public static EventDispatcher getInstance() {
            return INSTANCE;
        }
    }

    /**
     * One queued command with its arguments as passed; from the Runnable overload, args holds the
     * task alone at index 0.
     */
    static final class Order {
        final Command command;
        final Object[] args;

        Order(Command command, Object[] args) {
            this.command = command;
            this.args = args;
        }
    }

    private static final EventBus EVENT_BUS = new EventBus();

    public ComponentProvider components;
    public RepositoryImpl repository;
    public ControllerDelegate delegate;
    public ErrorLogger logger;
    public ExecutorService executor;
    public Queue<SessionEvent> eventQueue;
    public Queue<UserPropertyBatch> userPropertyQueue;
    public Queue<StorageEntry> registryQueue;
    public Queue<Order> commandQueue;
    public DataRegistry storage;
    public boolean firstOpenTriggered;

    private EventDispatcher() {
        // The delegate is read once into a local, so the null check and the call see the same
        // object even if the field is reassigned in between.
        EVENT_BUS.subscribe(event -> {
            ControllerDelegate current = delegate;
            if (current != null) current.onSdkEvent(event);
        });
    }

    public static EventDispatcher getInstance() {
        return InstanceHolder.getInstance();
    }

    public static EventBus getEventBus() {
        return EVENT_BUS;
    }

    /**
     * Every call posts its own drain. Because one drain empties every queue, a later drain often
     * finds nothing new and only flushes and saves.
     */
    public void dispatch(Command command, Object... args) {
        commandQueue.offer(new Order(command, args));
        work();
    }

    public void dispatch(Command command, Runnable task) {
        dispatch(command, new Object[]{task});
    }

    public void logEvent(SessionEvent event) {
        eventQueue.offer(event);
        work();
    }

    public void putRegistryData(StorageEntry entry) {
        registryQueue.offer(entry);
        work();
    }

    public void saveUserPropertyWithoutEvent(UserPropertyBatch batch) {
        userPropertyQueue.offer(batch);
        work();
    }

    /**
     * Also logs set_user_property, which carries the new properties to the server.
     */
    public void saveUserProperty(UserPropertyBatch batch) {
        userPropertyQueue.offer(batch);
        // The batch is offered before the event is logged, so flush applies it before addEvent
        // builds the event. The set_user_property event therefore carries the new properties and
        // the new snapshot id.
        logEvent(new SessionEvent("abx", "set_user_property", null, 0, 0));
    }

    /**
     * The properties with every change queued so far applied.
     */
    public UserPropertyModel getUserInfo() {
        // Runs on the caller's thread. It is synchronized with the worker's own call, so a batch
        // is never applied twice or half-applied by both.
        applyUserProperties();
        return repository.userProperties.getModel();
    }

    private void work() {
        try {
            executor.execute(this::drain);
        } catch (RejectedExecutionException e) {
            // The item was queued before execute was tried, so it stays in its queue and is
            // handled by the next drain that the executor accepts.
            AbxLog.w("SDK stopped; call not carried out", true);
        }
    }

    private void drain() {
        Order order;
        while ((order = commandQueue.poll()) != null) {
            // Flushing before each command means a command sees every write and event that was
            // queued before it.
            flush();
            try {
                delegate.handle(order.command, order.args);
            } catch (RuntimeException e) {
                // A failing command, including one that hits a null delegate, is logged, and the
                // loop goes on to the next order.
                logger.error(order.command + " failed: " + e);
            }
        }
        // Covers calls that queued data but no command.
        flush();
    }

    private void flush() {
        applyQueued();
        // Until sdkReady is set, events stay queued, while registry entries and property batches
        // are still applied.
        if (AppState.InstanceHolder.getInstance().sdkReady.get()) {
            SessionEvent event;
            while ((event = eventQueue.poll()) != null) {
                // Whatever was queued before the event is in place before it is stored.
                applyQueued();
                repository.addEvent(event);
            }
            repository.uploadIfDue();
        }
        // The save runs on every flush, whether or not the SDK is ready.
        storage.save();
    }

    private void applyQueued() {
        StorageEntry entry;
        while ((entry = registryQueue.poll()) != null) {
            storage.put(entry);
        }
        applyUserProperties();
    }

    /**
     * Synchronized because getUserInfo calls this from threads other than the worker.
     */
    private synchronized void applyUserProperties() {
        UserPropertyBatch batch;
        while ((batch = userPropertyQueue.poll()) != null) {
            repository.userProperties.apply(batch);
        }
    }
}
