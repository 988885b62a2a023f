/*
 * Tests of the SDK's jobs driven through CoreWrapper the way the app calls it, checked against
 * what the loopback server receives. Each test gets a fresh SdkHarness and starts the SDK. It
 * feeds lifecycle calls with bare activities made by activity(), optionally carrying a deep link,
 * then waits with h.await until the server holds the events it expects. Event values reach the
 * server as "type:value" strings, so the assertions compare prefixed strings. tearDown stops the
 * harness, so timers, the controller and the server never reach the next test.
 */
package io.selvedex.sdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import abx.state.RemoteConfig;
import abx.storage.StorageKey;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import com.google.gson.JsonObject;

import abx.storage.LocalStorage;
import abx.storage.StorageEntry;
import abx.util3.DeeplinkUtils;
import io.selvedex.sdk.component.ErrorLogger;
import io.selvedex.sdk.configuration.CoreWrapper;
import io.selvedex.sdk.device.DeviceInfoCollector;
import io.selvedex.sdk.configuration.EventDispatcher;
import io.selvedex.sdk.registry.DataRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.TimeZone;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * The SDK's jobs, through CoreWrapper as the app calls it, against the loopback stand-in server.
 */
// The SDK on its own: the app's GlobalApplication would start a second controller beside the harness's.
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class SdkJobsTest {
    private SdkHarness h;

    @Before
    public void setUp() throws Exception {
        h = new SdkHarness();
    }

    @After
    public void tearDown() {
        h.stop();
    }

    /**
     * A bare ACTION_VIEW activity that carries the link as its data when one is given; with null
     * it is a plain launch with no deep link.
     */
    private Activity activity(String link) {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        if (link != null) intent.setData(Uri.parse(link));
        return Robolectric.buildActivity(Activity.class, intent).create().get();
    }

    private DataRegistry store() {
        // The dispatcher's own registry, which holds what startSdk stored.
        return EventDispatcher.getInstance().storage;
    }

    @Test
    public void initStoresKeysAndDeviceIdentity() throws Exception {
        h.startSdk();

        assertTrue(CoreWrapper.isSdkInitialized());
        assertEquals(SdkHarness.APP_KEY, store().getString(StorageKey.STRING_APPKEY, null));
        String uuid = store().getString(StorageKey.STRING_UUID, null);
        assertNotNull(uuid);
        // No Play services here: the advertising id falls back to the install's uuid.
        assertEquals("uuid:" + uuid, store().getString(StorageKey.STRING_ADID, null));
        // First open is still pending here, because no onResume has sent the first session yet.
        assertTrue(CoreWrapper.isFirstOpenTriggered());
    }

    @Test
    public void firstOpenSendsReferrerAndHandsDeferredDeeplinkToMainThread() throws Exception {
        // The referrer carries abx_tid=TID42; the two numbers are the click and install-begin
        // times in seconds.
        h.installPlayStore("utm_source=ads&abx_tid=TID42", 1700000000L, 1700000100L);
        h.server.setDeferredDeeplink("blabla://show/7");
        List<String> links = new ArrayList<>();
        List<Boolean> onMain = new ArrayList<>();
        // Registered before startSdk so it is already in place when the deferred link arrives; it
        // also records whether it ran on the main looper.
        CoreWrapper.addObserverToDeferredDeeplinkPostingObservable(link -> {
            links.add(link);
            onMain.add(Looper.myLooper() == Looper.getMainLooper());
        });
        h.startSdk();

        CoreWrapper.onResume(activity(null));
        // Waits for both, because the deferred deep link and start_session arrive on separate
        // requests.
        h.await(() -> !links.isEmpty() && h.event("start_session") != null, 10_000);

        JsonObject param = h.event("start_session").getAsJsonObject("param");
        assertEquals("string:first_open", param.get("abx:open_type").getAsString());
        // The click ad key is the abx_tid value taken from the referrer, so TID42 becomes
        // "string:TID42".
        assertEquals("string:TID42", param.get("abx:click_adkey").getAsString());
        assertEquals("string:utm_source=ads&abx_tid=TID42", param.get("abx:referrer").getAsString());
        // The click time is passed on unchanged, typed as a long.
        assertEquals("long:1700000000", param.get("abx:market_install_btn_clicked").getAsString());
        assertEquals("blabla://show/7", links.get(0));
        assertTrue(onMain.get(0));
        assertEquals("and", h.server.received("deferred_deeplink").get(0).body.get("platform").getAsString());
        // Once the first session has been sent, the first-open flag is cleared.
        assertFalse(CoreWrapper.isFirstOpenTriggered());
    }

    @Test
    public void firstOpenGoesOnWithoutPlayStore() throws Exception {
        h.startSdk();
        h.server.setDeferredDeeplink("blabla://home");

        CoreWrapper.onResume(activity(null));
        h.await(() -> h.event("start_session") != null, 10_000);

        JsonObject param = h.event("start_session").getAsJsonObject("param");
        assertEquals("string:first_open", param.get("abx:open_type").getAsString());
        // Without a referrer the session still starts as a first open, just without any click key.
        assertFalse(param.has("abx:click_adkey"));
    }

    @Test
    public void sessionEndsAndReopensByPushThenDeeplink() throws Exception {
        h.startSdk();
        h.server.setDeferredDeeplink("blabla://home");
        CoreWrapper.onResume(activity(null));
        h.await(() -> h.event("start_session") != null, 10_000);

        CoreWrapper.onPause();
        h.await(() -> h.event("end_session") != null, 10_000);
        // end_session carries a session_length that is never negative.
        assertTrue(h.event("end_session").get("session_length").getAsLong() >= 0);

        // Push data recorded before the resume makes the next open a push_open that carries the
        // push's own keys, such as campaign.
        CoreWrapper.pushEventTracking(new JSONObject().put("campaign", "spring"));
        CoreWrapper.onResume(activity(null));
        h.await(() -> h.server.events().size() >= 3, 10_000);
        // Index 2 is the third event: start_session, then end_session, then the push open.
        JsonObject push = h.server.events().get(2).getAsJsonObject("param");
        assertEquals("string:push_open", push.get("abx:open_type").getAsString());
        assertEquals("string:spring", push.get("campaign").getAsString());

        CoreWrapper.onPause();
        h.await(() -> h.server.events().size() >= 4, 10_000);
        List<String> deeplinks = new ArrayList<>();
        // Added after the push session, so the only link it can receive is the deep link opened
        // below.
        CoreWrapper.addObserverToDeeplinkPostingObservable(deeplinks::add);
        Activity opened = activity("blabla://party/3?abx_tid=T9&x=1");
        CoreWrapper.onResume(opened);
        h.await(() -> h.server.events().size() >= 5, 10_000);

        // Index 4 is the fifth event: start, end, push open, end, deep link open.
        JsonObject deeplinkOpen = h.server.events().get(4);
        assertEquals("string:deeplink_open", deeplinkOpen.getAsJsonObject("param").get("abx:open_type").getAsString());
        assertEquals("string:T9", deeplinkOpen.getAsJsonObject("param").get("abx:deeplink_adkey").getAsString());
        // The deep link open's log_id is also its last_deeplink_id, so the event refers to itself.
        assertEquals(deeplinkOpen.get("log_id").getAsString(), deeplinkOpen.get("last_deeplink_id").getAsString());
        assertEquals("blabla://party/3?abx_tid=T9&x=1", deeplinks.get(0));
        assertEquals("blabla://party/3?x=1", opened.getIntent().getDataString());
    }

    @Test
    public void deeplinkOpenStripsTrackerIdAfterTid() throws Exception {
        h.startSdk();
        h.server.setDeferredDeeplink("blabla://home");
        CoreWrapper.onResume(activity(null));
        h.await(() -> h.event("start_session") != null, 10_000);
        CoreWrapper.onPause();
        h.await(() -> h.event("end_session") != null, 10_000);

        Activity opened = activity("blabla://party/3?abx_tid=T9&abx_tracker_id=K1");
        CoreWrapper.onResume(opened);
        h.await(() -> h.server.events().size() >= 3, 10_000);

        // Both abx_tid and abx_tracker_id are removed, and with no other parameter left the query
        // disappears too.
        assertEquals("blabla://party/3", opened.getIntent().getDataString());
    }

    @Test
    public void eventIsUploadedAndRetriedAfterServerError() throws Exception {
        h.startSdk();
        // The first upload is answered with 503 once, so the event reaches the server only through
        // a retry.
        h.server.failNext(503, 1);

        CoreWrapper.event("show_joined", new JSONObject().put("show_id", 7));
        // The longer wait allows time for the retry after the 503.
        h.await(() -> h.event("show_joined") != null, 15_000);

        JsonObject event = h.event("show_joined");
        assertEquals("custom", event.get("group").getAsString());
        assertEquals(7, event.getAsJsonObject("param").get("show_id").getAsInt());
        JsonObject common = h.server.received("events").get(0).body.getAsJsonObject("common");
        assertEquals(SdkHarness.APP_KEY, common.get("appkey").getAsString());
        // The server rejected none of the requests, the retried one included.
        assertEquals(0, h.server.rejected());
        assertEquals("android", common.getAsJsonObject("device_info").get("platform").getAsString());
        // Without Play services the advertising id sent falls back to "uuid:" plus the install's
        // uuid.
        assertTrue(common.getAsJsonObject("identity").get("adid").getAsString().startsWith("uuid:"));
    }

    @Test
    public void userPropertiesKeepToTheirLimit() throws Exception {
        h.startSdk();
        // The limit is set after start, so the saves below run against a cap of two properties.
        RemoteConfig.propertyMaxSize = 2;

        // Three keys against a cap of two: "age" and "level" are kept and "city" is dropped, as
        // the asserts below confirm.
        CoreWrapper.saveUserProperty(new JSONObject().put("age", 20).put("level", 3).put("city", "Seoul"));
        assertEquals(2, CoreWrapper.getCurrentUserPropertyModel().properties.size());
        // At the limit a stored key can still change; a new one can't.
        CoreWrapper.saveUserProperty(new JSONObject().put("age", 21).put("mood", "happy"));
        // Waits for two uploads; the second one carries the properties as they stand after the
        // second save.
        h.await(() -> h.server.events().size() >= 2, 10_000);

        assertEquals("long:21", CoreWrapper.getCurrentUserPropertyModel().properties.get("age"));
        assertFalse(CoreWrapper.getCurrentUserPropertyModel().properties.containsKey("mood"));
        JsonObject sent = h.server.events().get(1).getAsJsonObject("user_properties");
        // The two properties go out under different prefixes: age as "abx:age" and level as
        // "c:level".
        assertEquals("long:21", sent.get("abx:age").getAsString());
        assertEquals("long:3", sent.get("c:level").getAsString());
    }

    @Test
    public void deviceInfoIsCollected() throws Exception {
        // The default time zone is JVM-wide, so it is saved here and restored in finally for the
        // tests that follow.
        TimeZone saved = TimeZone.getDefault();
        TimeZone.setDefault(TimeZone.getTimeZone("Asia/Seoul"));
        try {
            // Runs on its own registry, without starting the SDK, with the uuid stored beforehand.
            DataRegistry registry = new DataRegistry(new LocalStorage(h.app), new ErrorLogger());
            registry.put(new StorageEntry(StorageKey.STRING_UUID, "u-1", 5, "test", true));
            // The advertising-id lookup refuses the main thread.
            Thread worker = new Thread(() -> new DeviceInfoCollector(registry, h.app).collectDeviceInfo());
            worker.start();
            worker.join();

            assertEquals("uuid:u-1", registry.getString(StorageKey.STRING_ADID, null));
            // The IGAW id is "iga:" followed by the hash of the uuid joined to a fixed suffix.
            assertEquals("iga:" + DeeplinkUtils.hash("u-1!gaWrk"), registry.getString(StorageKey.STRING_IGAW_ID, null));
            // Asia/Seoul is nine hours ahead of UTC, and the offset is stored in minutes: 9 × 60 =
            // 540.
            assertEquals(540, registry.getInt(StorageKey.INT_TIME_ZONE_OFFSET, 0));
            assertTrue(registry.getString(StorageKey.STRING_RESOLUTION, "").matches("\\d+x\\d+"));
            assertEquals("EN", registry.getString(StorageKey.STRING_LANGUAGE, null));
            assertNotNull(registry.getString(StorageKey.STRING_NETWORK, null));
            int battery = registry.getInt(StorageKey.INT_BATT_L, -2);
            // The battery level must lie between -1 and 100; the default of -2 fails the check if
            // nothing was stored.
            assertTrue(battery >= -1 && battery <= 100);
        } finally {
            TimeZone.setDefault(saved);
        }
    }

    @Test
    public void signUpIsTracked() throws Exception {
        h.startSdk();

        // As UserRegistrar reports a sign-up.
        AdBrixRm.AttrModel attrModel = new AdBrixRm.AttrModel().setAttrs("user_id", "U7").setAttrs("age", 25);
        AbxCommon.signUp(AdBrixRm.CommonSignUpChannel.Google, new AdBrixRm.CommonProperties.SignUp().setAttrModel(attrModel));
        h.await(() -> h.event("sign_up") != null, 10_000);

        JsonObject event = h.event("sign_up");
        // Sign-ups go in the "abx" group, while events sent with CoreWrapper.event go in "custom".
        assertEquals("abx", event.get("group").getAsString());
        assertEquals("string:Google", event.getAsJsonObject("param").get("abx:sign_channel").getAsString());
        // Attributes from the attr model travel as typed params beside the channel.
        assertEquals("long:25", event.getAsJsonObject("param").get("age").getAsString());
    }

    @Test
    public void gdprForgetMeSendsErasureAndStopsEvents() throws Exception {
        h.startSdk();

        CoreWrapper.gdprForgetMe();
        // Waits until the forget-me request has been synced with the server.
        h.await(CoreWrapper::isGdprForgetMeSync, 10_000);
        CoreWrapper.event("after_forget");
        // Draining the worker gives the event time to be sent if it were going to be, which makes
        // the null check below meaningful.
        h.idleWorker();

        assertTrue(CoreWrapper.isGdprForgetMe());
        JsonObject erasure = h.server.received("opengdpr_requests").get(0).body;
        assertEquals("erasure", erasure.get("subject_request_type").getAsString());
        assertEquals(store().getString(StorageKey.STRING_ADID, null),
                erasure.getAsJsonArray("subject_identities").get(0).getAsJsonObject().get("identity_value").getAsString());
        assertNull(h.event("after_forget"));
    }
}
