/*
 * Delivers FCM messages to FireMessagingService and follows the posted notification's content
 * intent through PushCheckActivity. With no main screen running, the intent goes through the
 * splash screen to MainActivity, which then opens the show. With one running, route shows
 * PushCheckActivity finishing at once and the main screen opening the screen for the message's
 * kind. deliver always reads notification id 0, and the static MainActivity.isActivityRunning flag
 * is cleared around each test.
 */
package en.blablaenm.blabla.fcm;

import static blabla.server.Store.integer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.google.firebase.messaging.RemoteMessage;

import java.time.Duration;
import java.util.Map;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.PushCheckActivity;
import en.blablaenm.blabla.ui.SplashActivity;
import en.blablaenm.blabla.ui.blashow.BlaShowPlayActivity;
import en.blablaenm.blabla.ui.pre.PrePlayActivity;
import en.blablaenm.blabla.ui.otherhome.OtherhomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        // the flag is static: another test's MainActivity may have left it set
        MainActivity.isActivityRunning = false;
    }

    @After
    public void tearDown() {
        MainActivity.isActivityRunning = false;
        host.stop();
    }

    private int id(String email) {
        return integer(host.user(email).get("id"));
    }

    private static Notification deliver(String title, String message, String json) {
        // setupService creates the service and runs its onCreate; the message's data map carries
        // title, message and json_data.
        FireMessagingService service = Robolectric.setupService(FireMessagingService.class);
        service.onMessageReceived(new RemoteMessage("blabla", Map.of("title", title, "message", message, "json_data", json), null));
        NotificationManager manager = (NotificationManager) RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
        // getNotification(0) gives null when nothing was posted under id 0, which the signed-out
        // test relies on.
        return shadowOf(manager).getNotification(0);
    }

    private static Intent open(Notification notification) {
        // The intent saved in the content PendingIntent is what a tap on the notification would
        // start.
        return shadowOf(notification.contentIntent).getSavedIntent();
    }

    @Test
    public void aShowPushOpensThatShowFromTheStart() throws Exception {
        host.keepSession("lee@blabla.test");
        int show = integer(host.server.store.blas.first(b -> "Late night talk".equals(b.get("title"))).get("id"));
        // The show's id is sent as a JSON string, not a number.
        Notification notification = deliver("Hanna is live", "Late night talk",
                "{\"kind\":\"friend_start_bla_show\",\"id\":\"" + show + "\"}");
        assertEquals("Hanna is live", notification.extras.getString(Notification.EXTRA_TITLE));

        Activity check = AppHost.launch(PushCheckActivity.class, open(notification));
        Activity splash = AppHost.follow(check);
        assertTrue(splash instanceof SplashActivity);
        MainActivity main = host.mainAfter(splash);

        Intent next = shadowOf(main).getNextStartedActivity();
        if (next.getComponent().getClassName().equals(PrePlayActivity.class.getName())) {
            // the signed-in start opens its pre-play screen too
            next = shadowOf(main).getNextStartedActivity();
        }
        assertEquals(BlaShowPlayActivity.class.getName(), next.getComponent().getClassName());
        // The id arrives as an int extra even though the push carried it as a string.
        assertEquals(show, next.getIntExtra("bla_id", 0));
    }

    @Test
    public void withoutASignedInUserAPushShowsNothing() {
        // No session is kept in this test, so the service must post nothing at all.
        assertNull(deliver("Hanna is live", "Late night talk", "{\"kind\":\"friend_start_bla_show\",\"id\":\"1\"}"));
    }

    /** Opens the push while the main screen runs: PushCheckActivity hands it to MainActivity. */
    private Intent route(MainActivity main, String json, Class<? extends Activity> screen) {
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the main screen opened before this push
        }
        Activity check = AppHost.launch(PushCheckActivity.class, open(deliver("title", "message", json)));
        // With the main screen running, PushCheckActivity finishes at once instead of going
        // through the splash screen.
        assertTrue(check.isFinishing());
        // Advances the looper clock by 1600 ms so that tasks posted with a delay up to then run
        // before main's started intents are checked.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1600));
        host.settle();
        Intent next = shadowOf(main).getNextStartedActivity();
        // A null screen means the kind must open nothing, so no intent may have been started.
        if (screen == null) {
            assertNull(next);
        } else {
            assertEquals(screen.getName(), next.getComponent().getClassName());
        }
        return next;
    }

    @Test
    public void aPushOpenedWhileTheAppRunsLeadsToTheScreenOfItsKind() throws Exception {
        host.keepSession("lee@blabla.test");
        MainActivity main = host.startFromLauncher();
        int hanna = id("hanna@blabla.test");

        Intent announcement = route(main, "{\"kind\":\"friend_new_announcement\",\"id\":\"" + hanna + "\"}", OtherhomeActivity.class);
        assertEquals(hanna, announcement.getIntExtra("user_id", 0));
        assertEquals(0, announcement.getIntExtra("move_tab", -1));

        // For a record, the user comes from user_id while id holds the record's own id; move_tab 1
        // is expected here instead of 0.
        Intent record = route(main, "{\"kind\":\"friend_new_bla_record\",\"id\":\"7\",\"user_id\":" + hanna + "}", OtherhomeActivity.class);
        assertEquals(hanna, record.getIntExtra("user_id", 0));
        assertEquals(1, record.getIntExtra("move_tab", -1));

        // A new follower reopens MainActivity itself on tab 4 and passes a further move_tab of 3
        // inside its arguments bundle.
        Intent follower = route(main, "{\"kind\":\"my_new_follower\",\"id\":\"" + hanna + "\"}", MainActivity.class);
        assertEquals(4, follower.getIntExtra("move_tab", -1));
        assertEquals(3, follower.getBundleExtra("arguments").getInt("move_tab"));

        // A message kind is expected to open no screen.
        route(main, "{\"kind\":\"message\",\"id\":\"1\"}", null);
    }
}
