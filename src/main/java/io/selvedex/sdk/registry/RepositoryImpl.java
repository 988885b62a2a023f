/*
 * Fills the registry at INITIALIZE, turns the dispatcher's SessionEvents into EventModels, keeps
 * them in a pending list mirrored to the registry, uploads them in batches and sends GDPR erasure
 * requests. initialize reloads the pending list and then sets sdkReady, which opens the
 * dispatcher's event flush, so it must run before any addEvent. Network responses arrive through
 * listener callbacks; those that change state hand their changes back to the dispatcher as
 * RUN_IN_BACKGROUND_IN_ORDER tasks instead of changing pending or uploading directly.
 */
package io.selvedex.sdk.registry;

import abx.endpoint.EndpointPaths;
import abx.logging.EventLogger;
import abx.payload.AppInfoPayload;
import abx.payload.DeviceInfo;
import abx.payload.EndpointPayload;
import abx.payload.EventBatch;
import abx.payload.EventModel;
import abx.payload.IdentityInfo;
import abx.payload.SessionEvent;
import abx.payload.UserPropertyModel;
import abx.state.AppState;
import abx.state.RemoteConfig;
import abx.storage.StorageEntry;
import abx.storage.StorageKey;
import abx.tracking.EventBlocker;
import abx.tracking.StringObservers;
import abx.util3.DeeplinkUtils;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.telephony.TelephonyManager;

import app.consent.ConsentDataBuilder;
import app.consent.ErasureRequestBuilder;
import app.consent.EventPropertyBuilder;
import io.selvedex.sdk.api.ApiConnectionManager;
import io.selvedex.sdk.api.ApiRequest;
import io.selvedex.sdk.component.AbxLog;
import io.selvedex.sdk.component.ComponentProvider;
import io.selvedex.sdk.component.ComponentRegistry;
import io.selvedex.sdk.component.EventUploadPolicy;
import io.selvedex.sdk.component.firstopen.ReferrerFetcher;
import io.selvedex.sdk.component.firstopen.SessionManager;
import io.selvedex.sdk.configuration.EventDispatcher;
import io.selvedex.sdk.device.DeviceInfoCollector;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The SDK's data work: set-up values, turning logged events into stored ones, their upload and the
 * erasure request. Every method runs on the dispatcher's single worker thread.
 */
public final class RepositoryImpl {
    public static final String SDK_VERSION = "2.0.0.8";

    public final DataRegistry store;
    public final Context context;
    public final DeviceInfoCollector deviceInfo;
    public final UserPropertyStore userProperties;
    public final EventLogger logger;
    public final SessionManager sessionManager;

    /** Logged events not yet accepted by the server, oldest first; kept in the registry too. */
    private final List<EventModel> pending = new ArrayList<>();
    /**
     * Set when a request is sent and cleared by the response task or a build failure; while it is
     * set, upload returns at once.
     */
    private boolean uploading;
    /**
     * When the last upload started, not when it finished; it is zero until the first upload in
     * this process. EventUploadPolicy.isDue reads it.
     */
    private long lastUploadMillis;

    /**
     * A missing registry or context fails construction as IllegalStateException. store and context
     * are set first because every collaborator built below takes them.
     */
    public RepositoryImpl(ComponentProvider components) {
        try {
            this.store = components.getDataRegistry();
            this.context = components.getContext();
        } catch (ComponentRegistry.ComponentException e) {
            throw new IllegalStateException(e);
        }
        this.deviceInfo = new DeviceInfoCollector(store, context);
        this.userProperties = new UserPropertyStore(store);
        this.logger = new EventLogger(store, EventDispatcher.getInstance());
        this.sessionManager = new SessionManager(logger, store, new ReferrerFetcher(store, context));
    }

    /**
     * The keys are rewritten on every call. The UUID is generated only while none is stored, so it
     * stays the same across launches.
     */
    public void initialize(String appKey, String secretKey) {
        put(StorageKey.STRING_APPKEY, appKey);
        put(StorageKey.STRING_SECRETKEY, secretKey);
        if (store.getString(StorageKey.STRING_UUID, null) == null) {
            put(StorageKey.STRING_UUID, UUID.randomUUID().toString());
        }
        String packageName = context.getPackageName();
        put(StorageKey.STRING_PACKAGE_NAME, packageName);
        put(StorageKey.STRING_SDK_VERSION, SDK_VERSION);
        put(StorageKey.STRING_PLATFORM, "android");
        put(StorageKey.STRING_OS, Build.VERSION.RELEASE);
        put(StorageKey.STRING_MODEL, Build.MODEL);
        put(StorageKey.STRING_VENDOR, Build.MANUFACTURER);
        put(StorageKey.STRING_BUILD_ID, Build.ID);
        // The three reads share one try. If getPackageInfo throws NameNotFoundException, for
        // example, the installer and carrier are not written either, but initialization goes on.
        try {
            PackageManager pm = context.getPackageManager();
            put(StorageKey.STRING_APP_VERSION, pm.getPackageInfo(packageName, 0).versionName);
            put(StorageKey.STRING_INSTALLER, pm.getInstallerPackageName(packageName));
            TelephonyManager tm = (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
            if (tm != null) put(StorageKey.STRING_CARRIER, tm.getNetworkOperatorName());
        } catch (PackageManager.NameNotFoundException | RuntimeException e) {
            AbxLog.w("App info not read: " + e, true);
        }
        RemoteConfig.applyDefaults(store);
        try {
            deviceInfo.collect();
        } catch (RuntimeException e) {
            AbxLog.w("Device info not collected: " + e, true);
        }
        AppState state = AppState.InstanceHolder.getInstance();
        // sessionStarted is what isGdprForgetMe reads, networkAvailable what isGdprForgetMeSync reads.
        state.sessionStarted.set(store.getLong(StorageKey.LONG_GDPR_FORGETME, 0) == 1);
        state.networkAvailable.set(store.getLong(StorageKey.LONG_GDPR_FORGETME_SERVER_SYNC, 0) == 1);
        // Restored events enter the list before sdkReady lets the dispatcher's first flush add to
        // it or upload it.
        loadPending();
        state.sdkReady.set(true);
        store.save();
        // Example: forget flag 1 and sync flag 0 means an erasure that never reached the server.
        // It is sent again on every initialize until sendErasure's success writes the sync flag as
        // 1.
        if (state.sessionStarted.get() && !state.networkAvailable.get()) sendErasure();
    }

    /**
     * Stores the event for upload, unless the user asked to be forgotten, collection is paused or
     * the server's banned list names it.
     */
    public void addEvent(SessionEvent event) {
        AppState state = AppState.InstanceHolder.getInstance();
        // sessionStarted is set by forgetMe, so after a forget-me no event is kept.
        if (state.sessionStarted.get() || state.selvedexPause.get()
                || EventBlocker.isBlocked(event.eventName, event.eventGroup)) {
            AbxLog.d("Event not kept: " + event.eventGroup + ":" + event.eventName, true);
            return;
        }
        UserPropertyModel properties = userProperties.getModel();
        String lwid = store.getString(StorageKey.STRING_LOCATION_LWID, null);
        // When the event has no parentId or sessionId, the stored previous event id and the last
        // created session id are used. Location is attached only when an lwid is stored.
        EventModel model = new EventModel(
                store.getString(StorageKey.STRING_LAST_FIRSTOPEN_ID, null),
                store.getString(StorageKey.STRING_LAST_DEEPLINK_ID, null),
                store.getString(StorageKey.STRING_LAST_OPEN_ID, null),
                event.parentId != null ? event.parentId : store.getString(StorageKey.STRING_PREV_ID, null),
                event.createdAt,
                event.eventGroup,
                event.eventName,
                event.params,
                event.sessionInterval,
                event.sessionLength,
                event.eventUuid,
                event.sessionId != null ? event.sessionId : store.getString(StorageKey.STRING_LAST_CREATED_SESSION_ID, null),
                lwid == null ? null : new EventModel.Location(lwid, store.getDouble(StorageKey.DOUBLE_LOCATION_LAT), store.getDouble(StorageKey.DOUBLE_LOCATION_LNG)),
                store.getString(StorageKey.STRING_USER_SNAPSHOT_ID, null),
                EventPropertyBuilder.buildCustomProperties(properties),
                EventPropertyBuilder.buildTestProperties(properties));
        // Each kept event's logId becomes the default parent of the next one, chaining events in
        // the order they were stored.
        put(StorageKey.STRING_PREV_ID, model.logId);
        pending.add(model);
        // The whole list is rewritten as JSON on every event. The dispatcher's flush saves the
        // registry afterwards.
        savePending();
    }

    public void uploadIfDue() {
        // EventUploadPolicy decides from the pending count and the last upload time.
        if (EventUploadPolicy.getInstance().isDue(pending.size(), lastUploadMillis)) upload();
    }

    /**
     * Sends every waiting event in one request. Events leave the list only once the server took
     * them; one upload runs at a time.
     */
    public void upload() {
        // Returns without sending when an upload is in flight, nothing is waiting, or the
        // common-events endpoint is not known yet.
        if (uploading || pending.isEmpty() || EndpointPaths.commonEvents == null) return;
        // A snapshot: events added while the request is in flight are not in it, so the success
        // task's removeAll leaves them pending.
        final List<EventModel> batch = new ArrayList<>(pending);
        EndpointPayload payload = (EndpointPayload) new ConsentDataBuilder(appInfo(), new EventBatch(batch)).build();
        uploading = true;
        // The time is set when the request is sent, so a failed upload also pushes back the next
        // isDue check.
        lastUploadMillis = System.currentTimeMillis();
        final EventDispatcher dispatcher = EventDispatcher.getInstance();
        try {
            new ApiConnectionManager(new ApiConnectionManager.ResponseListener() {
                @Override
                public void onSuccess(String body, int code) {
                    dispatcher.dispatch(EventDispatcher.Command.RUN_IN_BACKGROUND_IN_ORDER, () -> {
                        pending.removeAll(batch);
                        uploading = false;
                        savePending();
                        store.save();
                    });
                }

                @Override
                public void onFailure(int code) {
                    // Only clears the flag; the events stay pending for a later uploadIfDue.
                    dispatcher.dispatch(EventDispatcher.Command.RUN_IN_BACKGROUND_IN_ORDER, () -> uploading = false);
                }
            }).send(new ApiRequest(store, context).withRequest(payload));
        } catch (JSONException e) {
            // No request went out, so the flag is cleared here, or every later upload would return
            // early.
            uploading = false;
            AbxLog.e("Events not sent: " + e, true);
        }
    }

    /**
     * The deep link of an activity already running (DEEPLINK): logged as deeplink_open and handed
     * to the deep-link observers, then stripped of the tracking parameters.
     */
    public void trackDeeplink(Activity activity) {
        if (!DeeplinkUtils.hasDeeplink(activity, store)) return;
        Uri uri = DeeplinkUtils.getDeeplinkUri(activity);
        if (uri == null) return;
        String url = uri.toString();
        SessionEvent event = new SessionEvent("abx", "deeplink_open",
                CommonUtils.parseValueWithDataType(DeeplinkUtils.parseQueryParams(url), CommonUtils.FIX_TYPE.PREFIX), 0, 0);
        // The event's uuid becomes the last deep-link id, which addEvent copies into every
        // EventModel it builds from then on.
        logger.saveEntry(new StorageEntry(StorageKey.STRING_LAST_DEEPLINK_ID, event.eventUuid, 5, RepositoryImpl.class.getName(), true));
        logger.logEvent(event);
        StringObservers.InstanceHolder.getInstance().notifyObservers(url);
        // Marked handled only after the event is logged and the observers are notified.
        DeeplinkUtils.markDeeplinkHandled(activity, store);
    }

    /**
     * GDPR "forget me": drops the waiting events, keeps no new ones and asks the server to erase
     * the device's data.
     */
    public void forgetMe() {
        // The flag is set before anything else, so addEvent drops every event flushed from now on.
        AppState.InstanceHolder.getInstance().sessionStarted.set(true);
        put(StorageKey.LONG_GDPR_FORGETME, 1L);
        put(StorageKey.BOOLEAN_GDPR_FORGET_ME, true);
        sessionManager.cancelTimer();
        pending.clear();
        savePending();
        // Saved right away so the flag and the emptied list are on disk before the erasure request
        // goes out.
        store.save();
        sendErasure();
    }

    private void sendErasure() {
        // Without a subject-request endpoint nothing is sent. The stored flags still lead
        // initialize to try again on a later launch.
        if (EndpointPaths.subjectRequest == null) return;
        final EventDispatcher dispatcher = EventDispatcher.getInstance();
        try {
            new ApiConnectionManager(new ApiConnectionManager.ResponseListener() {
                @Override
                public void onSuccess(String body, int code) {
                    dispatcher.dispatch(EventDispatcher.Command.RUN_IN_BACKGROUND_IN_ORDER, () -> {
                        put(StorageKey.LONG_GDPR_FORGETME_SERVER_SYNC, 1L);
                        AppState.InstanceHolder.getInstance().networkAvailable.set(true);
                        store.save();
                    });
                }

                @Override
                public void onFailure(int code) {
                    // Nothing is stored on failure; the sync flag stays 0, so initialize sends the
                    // request again.
                    AbxLog.w("GDPR erasure request failed: " + code, true);
                }
            }).send(new ApiRequest(store, context).withRequest(new ErasureRequestBuilder(store).buildErasureRequest()));
        } catch (JSONException e) {
            AbxLog.e("GDPR erasure request not built: " + e, true);
        }
    }

    /**
     * Missing string keys become null. Missing ints become 0, except battery level, which becomes
     * -1.
     */
    private AppInfoPayload appInfo() {
        IdentityInfo identity = new IdentityInfo(text(StorageKey.STRING_ADID), text(StorageKey.STRING_GAID),
                text(StorageKey.STRING_UUID), text(StorageKey.STRING_IDFA), text(StorageKey.STRING_IDFV),
                text(StorageKey.STRING_IGAW_ID), store.getBoolean(StorageKey.BOOLEAN_AD_ID_OPT_OUT),
                text(StorageKey.STRING_DEVICE_ID), text(StorageKey.STRING_REGISTRATION_ID),
                store.getBoolean(StorageKey.BOOLEAN_IS_PUSH_ENABLE), store.getBoolean(StorageKey.BOOLEAN_IS_PUSH_ENABLE_OS));
        DeviceInfo device = new DeviceInfo(text(StorageKey.STRING_OS), text(StorageKey.STRING_MODEL),
                text(StorageKey.STRING_VENDOR), text(StorageKey.STRING_RESOLUTION), text(StorageKey.STRING_PLATFORM),
                text(StorageKey.STRING_CARRIER), store.getInt(StorageKey.INT_TIME_ZONE_OFFSET, 0),
                store.getInt(StorageKey.INT_DEVICE_TIME_TYPE, 0), null, store.getBoolean(StorageKey.BOOLEAN_IS_PORTRAIT),
                text(StorageKey.STRING_NETWORK), text(StorageKey.STRING_LANGUAGE), text(StorageKey.STRING_COUNTRY),
                store.getInt(StorageKey.INT_BATT_L, -1), store.getBoolean(StorageKey.BOOLEAN_BATT_C));
        return new AppInfoPayload(CommonUtils.getCurrentUTCInDBFormat(), identity, device,
                text(StorageKey.STRING_PACKAGE_NAME), text(StorageKey.STRING_APPKEY), text(StorageKey.STRING_API_VERSION),
                text(StorageKey.STRING_SDK_VERSION), text(StorageKey.STRING_INSTALLER), text(StorageKey.STRING_APP_VERSION),
                text(StorageKey.STRING_BUILD_ID));
    }

    private void loadPending() {
        String saved = store.getString(StorageKey.STRING_UNSENT_EVENTPACKAGES, null);
        // No saved list leaves pending empty. Malformed JSON is logged and also leaves it empty.
        if (saved == null) return;
        try {
            EventBatch batch = EventBatch.fromJson(new JSONObject(saved));
            if (batch != null) pending.addAll(batch.events);
        } catch (JSONException e) {
            AbxLog.w("Unsent events not read: " + e, true);
        }
    }

    /**
     * This registry key is the only copy of the pending events that survives a restart.
     */
    private void savePending() {
        try {
            put(StorageKey.STRING_UNSENT_EVENTPACKAGES, new EventBatch(pending).toJson().toString());
        } catch (JSONException e) {
            AbxLog.w("Unsent events not saved: " + e, true);
        }
    }

    private String text(StorageKey key) {
        return store.getString(key, null);
    }

    /**
     * Every write from this class takes the same StorageEntry form, tagged with this class's name.
     */
    private void put(StorageKey key, Object value) {
        store.put(new StorageEntry(key, value, 5, RepositoryImpl.class.getName(), true));
    }
}
