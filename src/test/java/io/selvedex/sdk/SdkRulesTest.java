/*
 * Checks SDK rules against the harness's server. Each network test builds its own DataRegistry
 * holding an app key and a secret, sends a PlatformInfoPayload request through an
 * ApiConnectionManager whose listener records each result as text, and then asserts on those
 * results and on the server's counters. setUp makes a fresh SdkHarness for every test, and
 * tearDown stops it and clears the static RemoteConfig.bannedEventList so no test's state reaches
 * the next. The remaining tests cover the JSON round trip of stored events, a registry save racing
 * a put, value typing, truncation and event blocking.
 */
package io.selvedex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import abx.event.SdkEvent;
import abx.payload.EventBatch;
import abx.payload.EventModel;
import abx.payload.PlatformInfoPayload;
import abx.state.AppState;
import abx.state.RemoteConfig;
import abx.storage.LocalStorage;
import abx.storage.StorageEntry;
import abx.storage.StorageKey;
import abx.tracking.EventBlocker;
import android.content.Context;
import android.content.SharedPreferences;

import io.selvedex.sdk.api.ApiConnectionManager;
import io.selvedex.sdk.api.ApiRequest;
import io.selvedex.sdk.component.ErrorLogger;
import io.selvedex.sdk.configuration.EventDispatcher;
import io.selvedex.sdk.registry.DataRegistry;
import io.selvedex.sdk.utils.CommonUtils;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The rules the jobs rest on: the upload signature, the retry rule, stored events surviving a
 * reload, the registry's save beside another thread's put, value typing and the banned-event list.
 */
// The SDK on its own: the app's GlobalApplication would start a second controller beside the harness's.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class SdkRulesTest {
    private SdkHarness h;
    /**
     * The listener from manager() fills this in call order, as "code body" on success or "failed
     * code" on failure, so tests assert both the results and their order.
     */
    private final List<String> outcome = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        h = new SdkHarness();
    }

    @After
    public void tearDown() {
        h.stop();
        // bannedEventList is static, so clearing it keeps one test's banned list from blocking
        // events in later tests.
        RemoteConfig.bannedEventList = null;
    }

    /**
     * Builds a registry over the harness app's storage with the harness app key and the given
     * secret; the first test shows that a wrong secret gets a 401.
     */
    private DataRegistry registry(String secretKey) {
        DataRegistry registry = new DataRegistry(new LocalStorage(h.app), new ErrorLogger());
        registry.put(new StorageEntry(StorageKey.STRING_APPKEY, SdkHarness.APP_KEY, 5, "test", true));
        registry.put(new StorageEntry(StorageKey.STRING_SECRETKEY, secretKey, 5, "test", true));
        return registry;
    }

    /**
     * Each call makes a new manager, so a test can set retryCount on one without touching the
     * others.
     */
    private ApiConnectionManager manager() {
        return new ApiConnectionManager(new ApiConnectionManager.ResponseListener() {
            @Override
            public void onSuccess(String body, int code) {
                outcome.add(code + " " + body);
            }

            @Override
            public void onFailure(int code) {
                outcome.add("failed " + code);
            }
        });
    }

    private ApiRequest request(DataRegistry registry) throws Exception {
        // The server answers this platform-info payload with the deferred deeplink, and it files
        // the request under "deferred_deeplink".
        return new ApiRequest(registry, h.app).withRequest(new PlatformInfoPayload("and", "uuid:1"));
    }

    @Test
    public void serverAcceptsOnlyTheSignatureOfTheRightSecret() throws Exception {
        h.server.setDeferredDeeplink("blabla://x");
        manager().send(request(registry(SdkHarness.SECRET_KEY)));
        // A secret shorter than the rotation offset is signed too.
        h.server.addApp("short", "k");
        DataRegistry shortKey = registry("k");
        // Replaces the harness app key with the short app's key, so the server checks the
        // signature against the secret "k".
        shortKey.put(new StorageEntry(StorageKey.STRING_APPKEY, "short", 5, "test", true));
        manager().send(request(shortKey));
        // A wrong secret is expected to fail with 401 and to be the only request the server counts
        // as rejected.
        manager().send(request(registry("not-the-secret")));

        assertEquals("200 {\"deeplink\":\"blabla://x\"}", outcome.get(0));
        assertEquals("200 {\"deeplink\":\"blabla://x\"}", outcome.get(1));
        assertEquals("failed 401", outcome.get(2));
        assertEquals(1, h.server.rejected());
    }

    @Test
    public void serverErrorsAreRetriedOnlyWhileRetriesLast() throws Exception {
        ApiRequest request = request(registry(SdkHarness.SECRET_KEY));
        // One queued 500 makes a direct execute() fail, and isServerError then reports true.
        h.server.failNext(500, 1);
        request.execute();
        assertTrue(request.isServerError());

        // Five queued 503s outlast a manager whose retryCount is already 3, so send reports one
        // failure and the server files nothing under deferred_deeplink.
        h.server.failNext(503, 5);
        ApiConnectionManager spent = manager();
        spent.retryCount = 3;
        spent.send(request);

        assertEquals(List.of("failed 503"), outcome);
        assertEquals(0, h.server.received("deferred_deeplink").size());
    }

    @Test
    public void badRequestStopsTheSdk() throws Exception {
        List<String> notices = new ArrayList<>();
        EventDispatcher.getEventBus().subscribe(e -> notices.add(((SdkEvent) e).name));
        DataRegistry unknownApp = registry(SdkHarness.SECRET_KEY);
        // An app key the server does not know makes it answer 400.
        unknownApp.put(new StorageEntry(StorageKey.STRING_APPKEY, "nobody", 5, "test", true));

        manager().send(request(unknownApp));
        // After the 400, even a request with valid keys gets failure code 0; the all-stop flag is
        // set and a SelvedexAllStop event is published.
        manager().send(request(registry(SdkHarness.SECRET_KEY)));

        assertEquals(List.of("failed 400", "failed 0"), outcome);
        assertTrue(AppState.InstanceHolder.getInstance().selvedexAllStop.get());
        assertTrue(notices.contains("SelvedexAllStop"));
    }

    @Test
    public void storedEventsWithoutIdsSurviveAReload() throws Exception {
        // Built with null ids, as an event from before the first open would be. After toJson and
        // fromJson it must still parse and keep lastFirstopenId null.
        EventModel beforeFirstOpen = new EventModel(null, null, null, null, CommonUtils.getCurrentUTCInDBFormat(),
                "custom", "early", null, 0, 0, "log-1", null, null, null, new JSONObject(), new JSONObject());

        EventBatch reloaded = EventBatch.fromJson(new EventBatch(List.of(beforeFirstOpen)).toJson());

        assertNotNull(reloaded);
        assertEquals("early", reloaded.events.get(0).eventName);
        assertEquals(null, reloaded.events.get(0).lastFirstopenId);
    }

    @Test
    public void aValuePutWhileTheRegistrySavesIsSavedNext() throws Exception {
        DataRegistry registry = registry(SdkHarness.SECRET_KEY);
        // The array lets the lambda store the thread. The null check means only the first change
        // notification starts it, even if later writes fire the listener again.
        Thread[] other = new Thread[1];
        // Another thread puts a value while save writes the blob (the change listener runs inside the write).
        SharedPreferences.OnSharedPreferenceChangeListener duringSave = (prefs, key) -> {
            if (other[0] != null) return;
            other[0] = new Thread(() -> registry.put(new StorageEntry(StorageKey.STRING_REGISTRATION_ID, "token-1", 5, "test", true)));
            other[0].start();
            try {
                // The timeout lets save return even if the other thread's put cannot finish during
                // the write; the join after save waits for that thread to end.
                other[0].join(300);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        };
        SharedPreferences prefs = h.app.getSharedPreferences("selvedex_sdk", Context.MODE_PRIVATE);
        prefs.registerOnSharedPreferenceChangeListener(duringSave);
        registry.save();
        other[0].join();
        // This second save writes the value the other thread put during the first save, and the
        // fresh registry then reads it from storage.
        registry.save();
        prefs.unregisterOnSharedPreferenceChangeListener(duringSave);

        DataRegistry reloaded = new DataRegistry(new LocalStorage(h.app), new ErrorLogger());
        assertEquals("token-1", reloaded.getString(StorageKey.STRING_REGISTRATION_ID, null));
    }

    @Test
    public void valuesAreTypedAndBannedEventsBlocked() throws Exception {
        // PREFIX typing turns each value into "type:value"; the int 3 comes back as "long:3".
        JSONObject typed = CommonUtils.parseValueWithDataType(
                new JSONObject().put("n", 3).put("s", "a").put("b", true).put("d", 1.5), CommonUtils.FIX_TYPE.PREFIX);
        assertEquals("long:3", typed.get("n"));
        assertEquals("string:a", typed.get("s"));
        assertEquals("boolean:true", typed.get("b"));
        assertEquals("double:1.5", typed.get("d"));
        // A 2000-character string is cut to exactly MAX_VALUE_LENGTH characters.
        assertEquals(CommonUtils.MAX_VALUE_LENGTH,
                CommonUtils.truncate(new JSONObject().put("long", "x".repeat(2000))).getString("long").length());

        // With "custom:spam" listed, "spam" is blocked in category "custom" but passes under
        // "abx", and an unlisted name such as "ok" passes too.
        RemoteConfig.bannedEventList = new JSONArray().put("custom:spam").put("abx:a:b");
        assertTrue(EventBlocker.isBlocked("spam", "custom"));
        assertFalse(EventBlocker.isBlocked("spam", "abx"));
        assertFalse(EventBlocker.isBlocked("ok", "custom"));
    }
}
