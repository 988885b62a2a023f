/*
 * Each EventDispatcher command is carried out in handle: lifecycle commands go to the repository's
 * SessionManager, runnables run inline or on a new thread, and the pause path schedules the
 * session end back through the dispatcher so it queues behind later commands. It shares
 * RepositoryImpl's sessionManager, logger, store and context, and RemoteConfig's static flags,
 * with other SDK classes. Commands listed in NEEDS_INITIALIZE are dropped until AppState reports
 * the SDK ready, so INITIALIZE has to be dispatched before them.
 */
package io.selvedex.sdk.configuration;

import abx.event.SdkEvent;
import abx.payload.SessionEvent;
import abx.state.AppState;
import abx.state.RemoteConfig;
import abx.storage.StorageEntry;
import abx.storage.StorageKey;
import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.firstopen.SessionManager;
import io.selvedex.sdk.component.firstopen.SessionTimerTask;
import io.selvedex.sdk.registry.RepositoryImpl;

import java.util.EnumSet;
import java.util.Timer;
import java.util.TimerTask;

/**
 * Carries out the dispatcher's commands, one at a time on its worker thread.
 */
public final class ControllerDelegate {
    /**
     * How long after the app leaves the foreground its session ends, unless it comes back first.
     */
    public long endSessionDelayMillis = 10_000;

    /**
     * INITIALIZE and the run commands are left out, so they pass before the SDK is ready. A
     * dropped command is only logged and is never queued again.
     */
    private static final EnumSet<EventDispatcher.Command> NEEDS_INITIALIZE = EnumSet.of(
            EventDispatcher.Command.ON_RESUME, EventDispatcher.Command.ON_PAUSE,
            EventDispatcher.Command.DEEPLINK, EventDispatcher.Command.GDPR_FORGET_ME);

    private final EventDispatcher dispatcher;
    private final RepositoryImpl repository;

    public ControllerDelegate(EventDispatcher dispatcher, RepositoryImpl repository) {
        this.dispatcher = dispatcher;
        this.repository = repository;
    }

    /**
     * A notice from the SDK's event bus.
     */
    void onSdkEvent(SdkEvent event) {
        if ("SelvedexAllStop".equals(event.name)) {
            // The stop is queued as an ordered command rather than run on the event's thread, so
            // it runs after the commands already waiting.
            dispatcher.dispatch(EventDispatcher.Command.RUN_IN_BACKGROUND_IN_ORDER, this::allStop);
        }
    }

    void handle(EventDispatcher.Command command, Object[] args) {
        if (!AppState.InstanceHolder.getInstance().sdkReady.get() && NEEDS_INITIALIZE.contains(command)) {
            AbxLog.w(command + " before initialize is ignored", true);
            return;
        }
        switch (command) {
            case INITIALIZE:
                // Only args[1] and args[2] are read, so the INITIALIZE dispatch has to pass at
                // least three arguments.
                repository.initialize((String) args[1], (String) args[2]);
                break;
            case ON_RESUME:
                // args[0] has to be the resumed Activity; SessionManager takes over from there,
                // including cancelling a pending end timer.
                repository.sessionManager.onActivityResumed((Activity) args[0]);
                break;
            case ON_PAUSE:
                pause();
                break;
            case DEEPLINK:
                repository.trackDeeplink((Activity) args[0]);
                break;
            case FIRST_OPEN_START_SESSION:
            // Both run the runnable inline on the worker thread, so it finishes before the next
            // command starts.
            case RUN_IN_BACKGROUND_IN_ORDER:
                ((Runnable) args[0]).run();
                break;
            case RUN_IN_BACKGROUND_WITHOUT_ORDER:
                // A new thread per command, so these runnables can overlap later commands and keep
                // no order.
                new Thread((Runnable) args[0]).start();
                break;
            case GDPR_FORGET_ME:
                repository.forgetMe();
                break;
            case REGISTER_NETWORK_CALLBACK:
                registerNetworkCallback();
                break;
        }
    }

    /**
     * Records when the app left the foreground, sends what is waiting, and ends the session after
     * endSessionDelayMillis unless the app resumes first (SessionManager cancels the timer).
     */
    private void pause() {
        final SessionManager sessions = repository.sessionManager;
        // The end time is kept in memory and also saved through the repository's logger, so it is
        // still there after a restart.
        sessions.endTime = System.currentTimeMillis();
        repository.logger.saveEntry(new StorageEntry(StorageKey.LONG_LAST_SESSION_END_TIME, sessions.endTime, 5, SessionManager.class.getName(), true));
        // Any end timer from an earlier pause is cancelled first, so with the default delay two
        // pauses in a row end the session once, 10 s after the later one.
        sessions.cancelTimer();
        // The session length is read now, at pause time, not when the timer fires.
        final SessionTimerTask end = new SessionTimerTask(sessions,
                new SessionEvent("abx", "end_session", null, 0, sessions.getSessionLength()));
        // A daemon timer, so a pending end does not keep the process alive.
        sessions.sessionTimer = new Timer(true);
        sessions.sessionTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                // The end runs on the worker thread, after any resume queued before it.
                dispatcher.dispatch(EventDispatcher.Command.RUN_IN_BACKGROUND_IN_ORDER, end);
            }
        }, endSessionDelayMillis);
        // The upload runs inline on the worker thread, after the end timer is set.
        repository.upload();
    }

    private void registerNetworkCallback() {
        ConnectivityManager cm = (ConnectivityManager) repository.context.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
        // Without the service no callback is registered, and uploads then happen only on the other
        // paths.
        if (cm == null) return;
        cm.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                // Each time a default network becomes available, an upload is queued on the worker
                // thread rather than run on the callback's thread.
                dispatcher.dispatch(EventDispatcher.Command.RUN_IN_BACKGROUND_IN_ORDER, repository::upload);
            }
        });
    }

    /**
     * The server refused the app key: collection and sending stay stopped, also after a restart.
     */
    private void allStop() {
        // The static flags stop collection in this process at once; the stored entries carry the
        // stop over into the next start.
        RemoteConfig.selvedexPause = true;
        RemoteConfig.selvedexAllStop = true;
        repository.store.put(new StorageEntry(StorageKey.LONG_S3_CONFIG_SELVEDEX_PAUSE, 1L, 5, RemoteConfig.class.getName(), true));
        repository.store.put(new StorageEntry(StorageKey.LONG_S3_CONFIG_SELVEDEX_ALL_STOP, 1L, 5, RemoteConfig.class.getName(), true));
        // Saved once, after both entries are put, so the two flags are written together.
        repository.store.save();
    }
}
