/*
 * Tracks app sessions across activity resumes and persists their state so it survives restarts.
 * The constructor reloads the last created and ended session IDs, their times, and whether an end
 * was already sent. onActivityResumed then closes an unfinished earlier session and starts a new
 * one typed first_open, deeplink_open, push_open or basic_open. First open is asynchronous: the
 * referrer map flows from ReferrerFetcher through scheduleFirstOpen and the EventDispatcher into
 * runFirstOpen, which also requests a deferred deeplink. startSession skips while
 * AppState.migrated is true and endSession skips while endSentLast is true, so starts and ends
 * alternate.
 */
package io.selvedex.sdk.component.firstopen;

import abx.util3.DeeplinkUtils;
import abx.logging.EventLogger;
import abx.payload.PlatformInfoPayload;
import abx.payload.SessionEvent;
import abx.state.AppState;
import abx.storage.StorageEntry;
import abx.storage.StorageKey;
import app.consent.StoreHolder;
import abx.tracking.SessionState;
import abx.tracking.StringObservers;

import android.app.Activity;
import android.net.Uri;

import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.configuration.EventDispatcher;
import io.selvedex.sdk.api.ApiConnectionManager;
import io.selvedex.sdk.api.ApiRequest;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.HashMap;
import java.util.Map;
import java.util.Timer;

import org.json.JSONException;

public final class SessionManager {

    public EventLogger logger;
    public DataRegistry store;
    private ReferrerFetcher referrerFetcher;

    private long createdTime;

    public long endTime;
    private String createdSessionId;
    private String endSessionId;
    /**
     * True once an end_session has been logged for the current session; startSession resets it,
     * and endSession returns early while it is set.
     */
    private boolean endSentLast;

    /**
     * Non-null only while a pending session close is scheduled; SessionTimerTask and cancelTimer
     * both null it.
     */
    public Timer sessionTimer;

    public SessionManager(EventLogger logger, DataRegistry store, ReferrerFetcher referrerFetcher) {
        this.logger = logger;
        this.store = store;
        this.referrerFetcher = referrerFetcher;

        // Init states.
        this.createdSessionId = store.getString(StorageKey.STRING_LAST_CREATED_SESSION_ID, null);
        this.endSessionId = store.getString(StorageKey.STRING_LAST_END_SESSION_ID, null);
        this.createdTime = store.getLong(StorageKey.LONG_LAST_SESSION_CREATED_TIME, 0);
        this.endTime = store.getLong(StorageKey.LONG_LAST_SESSION_END_TIME, 0);
        this.endSentLast = store.getBoolean(StorageKey.BOOLEAN_IS_END_SESSION_SENT_LAST);

        this.sessionTimer = null;
    }

    public final void onActivityResumed(Activity activity) {
        // Cancel the timer that closes the session and skip resume.
        if (this.sessionTimer != null) {
            // A resume while a close is pending means the session continues, so the timer is
            // cancelled and no new session is started.
            cancelTimer();
            return;
        }

        // bypass when SDK is migrated now.
        if (AppState.InstanceHolder.getInstance().migrated.get()) {
            // migrated stays true from startSession until endSession, so a session that is still
            // open is not restarted.
            return;
        }

        // If it was previous session(not created by just before screen transition),
        // then endSession will be sent with last valid info.
        if (!CommonUtils.isNullOrEmpty(createdSessionId) && !createdSessionId.equals(endSessionId)) {
            // A createdSessionId that differs from endSessionId means the last started session got
            // no end_session. Its length comes from the stored endTime minus createdTime, and
            // endSession then copies createdSessionId into endSessionId so this branch does not
            // fire again.
            SessionEvent endSessionEvent
                    = new SessionEvent(
                            "abx",
                            "end_session",
                            null,
                            0,
                            getSessionLength());

            endSession(endSessionEvent);
        }

        String firstopenEventId = referrerFetcher.store.getString(StorageKey.STRING_LAST_FIRSTOPEN_ID, null);
        // A null stored first-open ID is the only first-open test.
        boolean isFirstOpen = firstopenEventId == null;
        if (isFirstOpen) {
            // First open needs the market referrer response, so runFirstOpen() waits for it.
            referrerFetcher.fetchReferrer(payload -> scheduleFirstOpen(payload));
        } else {
            if (DeeplinkUtils.hasDeeplink(activity, store)) {
                Uri deeplink = DeeplinkUtils.getDeeplinkUri(activity);

                if (deeplink == null) {
                    AbxLog.d("deeplink uri is null", true);
                    // A deeplink reported present that yields no URI falls back to a basic open
                    // and is not marked handled.
                    startSession("basic_open", null);
                    
                    return;
                }

                String url = deeplink.toString();
                Map<String, Object> data = DeeplinkUtils.parseQueryParams(url);
                startSession("deeplink_open", data);
                
                // 딥링크 URL 수신을 위한 호출이 수행됩니다.
                StringObservers.InstanceHolder.getInstance().notifyObservers(url);

                DeeplinkUtils.markDeeplinkHandled(activity, store);
            } else {
                SessionState instance = SessionState.InstanceHolder.getInstance();
                if (instance.initialized.get()) {
                    // SessionState carries one-shot push-open parameters; initialized gates them
                    // and is cleared right after use, so the next resume becomes basic_open.
                    startSession("push_open", instance.params);

                    // 1회성 상태를 클리어합니다.
                    instance.initialized.getAndSet(false);
                } else {
                    startSession("basic_open", null);
                }
            }
        }
    }

    /**
     * Called from the referrer observer. The payload is passed unchanged into a
     * FIRST_OPEN_START_SESSION command, so runFirstOpen runs when the EventDispatcher runs that
     * command.
     */
    private void scheduleFirstOpen(Map payload) {
        EventDispatcher eventDispatcher = EventDispatcher.InstanceHolder.getInstance();
        final Map params = payload;

        eventDispatcher.dispatch(
                EventDispatcher.Command.FIRST_OPEN_START_SESSION,
                () -> runFirstOpen(params)
        );
    }

    /**
     * Starts the first_open session with the referrer map. Only if an ADID is stored does it then
     * send the deferred-deeplink request, whose reply DeferredDeeplinkCallback handles; the ADID
     * is read again for the PlatformInfoPayload.
     */
    private void runFirstOpen(Map payload) {
        AbxLog.d("FirstOpen start", true);

        startSession("first_open", (Map<String, Object>) payload);

        AbxLog.d("FirstOpen finished successfully", true);

        String adid = referrerFetcher.store.getString(StorageKey.STRING_ADID, null);
        AbxLog.d("getDeferredDeeplink start ::: ", true);

        // deferred deeplink api call.
        if (adid != null) {
            try {
                new ApiConnectionManager(new DeferredDeeplinkCallback(referrerFetcher)).send(
                        new ApiRequest(referrerFetcher.store, referrerFetcher.context)
                                .withRequest(new PlatformInfoPayload("and", new StoreHolder((referrerFetcher.store)).store.getString(StorageKey.STRING_ADID, null))));

            } catch (JSONException ex) {
                // A JSON error while building the request is logged and the request is dropped;
                // the first_open session already started stays.
                ex.printStackTrace();
                AbxLog.e("Deferred Deeplink Request Error: " + ex.getMessage(), true);
            }
        } else {
            AbxLog.w("AdvertisingId null, so cannot get DeferredDeeplink data", true);
        }
    }

    /**
     * Does nothing when no timer is pending; nulling the field is what lets onActivityResumed
     * start sessions again.
     */
    public final void cancelTimer() {
        if (sessionTimer != null) {
            sessionTimer.cancel();
            sessionTimer = null;
        }
    }

    /**
     * Does nothing while AppState.migrated is true, so a second start with no end in between is
     * ignored. The new session ID and created time are persisted before the event is built.
     */
    private void startSession(String eventType, Map<String, Object> values) {
        if (AppState.InstanceHolder.getInstance().migrated.get()) return;

        setCreatedSessionId(CommonUtils.randomUUIDWithCurrentTime());
        setCreatedTime(System.currentTimeMillis());

        // When values is non-null, the open type is written into the caller's map itself; for
        // example, the referrer map gains abx:open_type = first_open.
        Map<String, Object> parsedPayloadValues = (values == null)
                ? new HashMap<>()
                : values;

        parsedPayloadValues.put("abx:open_type", eventType);
        // elapsedSinceEnd supplies the gap since the last end: ended at 2000 ms and started at
        // 5000 ms gives 3000.
        SessionEvent sessionEvent = new SessionEvent(
                "abx",
                "start_session",
                CommonUtils.parseValueWithDataType(parsedPayloadValues, CommonUtils.FIX_TYPE.PREFIX),
                elapsedSinceEnd(),
                0);
        // Only first_open and deeplink_open persist their event UUID as the last-open ID;
        // push_open and basic_open leave the stored IDs unchanged. The first-open ID saved here is
        // what later resumes test.
        switch (eventType) {
            case "first_open":
                this.logger.saveEntry(new StorageEntry(StorageKey.STRING_LAST_FIRSTOPEN_ID, sessionEvent.eventUuid, 5, SessionManager.class.getName(), true));
                this.logger.saveEntry(new StorageEntry(StorageKey.STRING_LAST_OPEN_ID, sessionEvent.eventUuid, 5, SessionManager.class.getName(), true));
                break;
            case "deeplink_open":
                this.logger.saveEntry(new StorageEntry(StorageKey.STRING_LAST_DEEPLINK_ID, sessionEvent.eventUuid, 5, SessionManager.class.getName(), true));
                this.logger.saveEntry(new StorageEntry(StorageKey.STRING_LAST_OPEN_ID, sessionEvent.eventUuid, 5, SessionManager.class.getName(), true));
                break;
        }

        this.logger.logEvent(sessionEvent);

        // Marks the session open and clears endSentLast in memory and in storage, which re-arms
        // endSession for this session.
        AppState.InstanceHolder.getInstance().migrated.getAndSet(true);
        endSentLast = false;
        this.logger.saveEntry(new StorageEntry(StorageKey.BOOLEAN_IS_END_SESSION_SENT_LAST, Boolean.FALSE, 5, SessionManager.class.getName(), true));
    }

    /**
     * Logs an end event at most once per started session: endSentLast stays true until the next
     * startSession. Copying createdSessionId into endSessionId makes the pending-end check in
     * onActivityResumed false.
     */
    public final void endSession(SessionEvent endEvent) {
        // Check the last session procedure is ended already.
        if (endSentLast) {
            return;
        }

        setEndSessionId(createdSessionId);
        this.logger.logEvent(endEvent);

        // Clearing migrated lets the next resume start a session.
        AppState.InstanceHolder.getInstance().migrated.getAndSet(false);
        endSentLast = true;
        this.logger.saveEntry(new StorageEntry(StorageKey.BOOLEAN_IS_END_SESSION_SENT_LAST, Boolean.TRUE, 5, SessionManager.class.getName(), true));
    }

    public final long getSessionLength() {
        // Milliseconds between the stored times: created at 1000 and ended at 61000 gives 60000.
        return this.endTime - this.createdTime;
    }

    /****************
     * GETTER / SETTER
     ****************/
    private long elapsedSinceEnd() {
        // 0 means no end time was ever stored, the constructor default, so the first session
        // reports no gap.
        if (this.endTime == 0) {
            return 0;
        }

        return System.currentTimeMillis() - this.endTime;
    }

    /**
     * Each setter saves through logger.saveEntry right away so that the constructor can reload the
     * value after a restart.
     */
    private void setCreatedSessionId(String sessionId) {
        this.createdSessionId = sessionId;

        this.logger.saveEntry(new StorageEntry(StorageKey.STRING_LAST_CREATED_SESSION_ID, sessionId, 5, SessionManager.class.getName(), true));
    }

    private void setEndSessionId(String sessionId) {
        this.endSessionId = sessionId;

        this.logger.saveEntry(new StorageEntry(StorageKey.STRING_LAST_END_SESSION_ID, sessionId, 5, SessionManager.class.getName(), true));
    }

    private void setCreatedTime(long newTime) {
        this.createdTime = newTime;

        this.logger.saveEntry(new StorageEntry(StorageKey.LONG_LAST_SESSION_CREATED_TIME, newTime, 5, SessionManager.class.getName(), true));
    }
}
