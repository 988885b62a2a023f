/*
 * Checks that MainActivity, BlaPartyPlayActivity and BlaRecordPlayActivity each put an AdView in
 * their banner slot, keep the slot hidden at creation, and show it once the ad load is reported.
 * bannerShows only creates the activity and then steps the main looper one task at a time, up to
 * 100 tasks, until the slot turns visible. The party and record screens are made bindable to their
 * play services and given real server data first. tearDown waits for the server to go quiet before
 * stopping it.
 */
package en.blablaenm.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.google.android.gms.ads.AdView;

import java.util.Map;
import java.util.function.Function;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaPartyPlayService;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlayService;
import en.blablaenm.blabla.service.BlaPartyPlayService;
import en.blablaenm.blabla.ui.blaparty.BlaPartyPlayActivity;
import en.blablaenm.blabla.ui.blaparty.PartyHostJobsTest;
import en.blablaenm.blabla.ui.blaparty.PartyHostJobsTest;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** The app's banners: each screen asks the ads stand-in for a banner and shows its slot once the listener hears it loaded. */
@RunWith(RobolectricTestRunner.class)
public class BannerJobsTest {

    private AppHost host;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        // Signs in once before any screen is built, because each screen here sends its own
        // requests.
        AppHost.logIn("lee@blabla.test");
    }

    @After
    public void tearDown() throws InterruptedException {
        // the screens' own requests are still out: they are answered before the server stops, so that no failure of
        // theirs reaches the next test's main looper
        while (!host.server.quietFor(300)) Thread.sleep(20);
        host.stop();
    }

    /**
     * Creates the screen; its banner slot holds an ad view but stays hidden until the stand-in's listener hears the ad
     * loaded. The main looper runs one task at a time up to that answer (the screen's own replies come after it).
     */
    private <T extends Activity> void bannerShows(Class<T> type, Intent intent, Function<T, ViewGroup> slot) {
        // Only create() runs, so the slot must already hold the ad view after onCreate.
        ActivityController<T> controller = Robolectric.buildActivity(type, intent).create();
        ViewGroup banner = slot.apply(controller.get());
        assertTrue(banner.getChildAt(0) instanceof AdView);
        assertNotEquals(View.VISIBLE, banner.getVisibility());
        // Stepping one task at a time stops right when the slot shows; after 100 tasks the loop
        // gives up and the next assert fails.
        for (int i = 0; i < 100 && banner.getVisibility() != View.VISIBLE; i++) shadowOf(Looper.getMainLooper()).runOneTask();
        assertEquals(View.VISIBLE, banner.getVisibility());
        // A loaded banner's described text must contain the quoted word Ad.
        assertTrue(AppHost.describe(banner).contains("\"Ad\""));
    }

    @Test
    public void theMainPartyAndRecordScreensShowTheirBanners() throws Exception {
        bannerShows(MainActivity.class, new Intent(app, MainActivity.class), main -> main.binding.layoutAd);

        Map<String, Object> party = host.server.store.blas.first(b -> "Open game night".equals(b.get("title")));
        PartyHostJobsTest.bindable(BlaPartyPlayService.class);
        // execute() runs the call on the test thread, so the party detail is ready before the
        // screen is built with it as its data extra.
        BlaDetailDto detail = ApiClient.getApiService().getBlaDetail((Integer) party.get("id")).execute().body();
        bannerShows(BlaPartyPlayActivity.class, new Intent(app, BlaPartyPlayActivity.class).putExtra("data", detail), play -> play.binding.frameOverlay);

        PartyHostJobsTest.bindable(BlaRecordPlayService.class);
        Map<String, Object> record = host.server.store.records.first(r -> "Coffee talk highlight".equals(r.get("title")));
        // The record screen takes the record's id and its owner's id as int extras, both read from
        // the store.
        bannerShows(BlaRecordPlayActivity.class, new Intent(app, BlaRecordPlayActivity.class).putExtra("data", (Integer) record.get("id"))
                .putExtra("user_id", (Integer) record.get("user_id")), player -> player.binding.frameContainer);
    }
}
