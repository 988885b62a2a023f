/*
 * Checks the notification dialog opened from the main screen: its tabs filter the list, a tapped
 * row is marked read in the server's store and opens the screen its kind leads to, and its
 * settings panel loads and saves the user's push flags. Each test stores a signed-in session
 * before starting from the launcher, opens the dialog through onViewNotiClick, and finds it by its
 * fragment tag. It then drives the dialog with performClick followed by settle, and opened scans
 * the intents main has started for the screen under test.
 */
package en.blablaenm.blabla.dialog.notification;

import static blabla.server.Store.integer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import blabla.server.Store;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.blaparty.BlaPartyHostActivity;
import en.blablaenm.blabla.ui.otherhome.OtherhomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class NotificationJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    private MainActivity startAs(String email) throws Exception {
        // The session is kept before the launcher start so that the app starts signed in.
        host.keepSession(email);
        return host.startFromLauncher();
    }

    private NotificationDialog openNotifications(MainActivity main) {
        // Calls main's handler directly with a null view instead of tapping; the dialog is then
        // looked up as the fragment tagged cover.
        main.onViewNotiClick(null);
        host.settle();
        return (NotificationDialog) main.getSupportFragmentManager().findFragmentByTag("cover");
    }

    /** The screen of the given type that the main screen opened last (it may open its own start screens too). */
    private static Intent opened(MainActivity main, Class<?> screen) {
        // Each getNextStartedActivity call takes that intent off the queue, so the intents before
        // the match are consumed and a later call sees only what came after it.
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        throw new AssertionError("no " + screen.getSimpleName() + " opened");
    }

    /**
     * Clicks a tab header and, after settling, returns the described text of the list the dialog
     * rebinds.
     */
    private String tab(NotificationDialog dialog, View tab) {
        tab.performClick();
        host.settle();
        return AppHost.describe(dialog.binding.listView);
    }

    @Test
    public void tabsShowTheirNotificationsAndATapIsReadAndLeadsToItsScreen() throws Exception {
        MainActivity main = startAs("lee@blabla.test");
        NotificationDialog dialog = openNotifications(main);
        String all = AppHost.describe(dialog.binding.listView);
        assertTrue(all, all.contains("Live every night at 10") && all.contains("Pete"));

        // subtitleText and headerText act as the two filter tabs: one keeps only the followed
        // user's announcement, the other only the notification about the user's own activity.
        String following = tab(dialog, dialog.binding.subtitleText);
        assertTrue(following, following.contains("Live every night at 10") && !following.contains("Pete"));
        String mine = tab(dialog, dialog.binding.headerText);
        assertTrue(mine, mine.contains("Pete") && !mine.contains("Live every night at 10"));

        // a tap on Hanna's announcement marks it read and opens Hanna's home on its announcements
        tab(dialog, dialog.binding.subtitleText);
        RecyclerView list = dialog.binding.listView;
        // Row 0 of the following tab is the announcement, and the click goes to its
        // content_layout, the part that handles taps.
        list.getChildAt(0).findViewById(R.id.content_layout).performClick();
        host.settle();
        Store store = host.server.store;
        // Finds, in the server's own store, the announcement addressed to the signed-in user, so
        // its read flag shows what the server recorded.
        Map<String, Object> note = store.notifications.first(n -> "friend_new_announcement".equals(n.get("kind"))
                && integer(n.get("_to")) == integer(host.user("lee@blabla.test").get("id")));
        assertEquals(true, note.get("read"));
        assertFalse(dialog.isAdded());
        Intent next = opened(main, OtherhomeActivity.class);
        assertEquals(integer(host.user("hanna@blabla.test").get("id")), next.getIntExtra("user_id", 0));
        // The defaults differ from the expected values (0 and -1), so a missing extra fails
        // instead of passing as the right value.
        assertEquals(0, next.getIntExtra("move_tab", -1));
    }

    @Test
    public void aJoinRequestOpensThePartysHostScreenWithItsRequests() throws Exception {
        Store store = host.server.store;
        // The party is found by title in the seeded store, and a join-request notification about
        // it is added before the app starts, addressed to the user who then signs in, so it is
        // part of the dialog's first load.
        int party = integer(store.blas.first(b -> "Study together".equals(b.get("title"))).get("id"));
        store.notify(integer(host.user("pete@blabla.test").get("id")), "my_invite_request_bla_party",
                integer(host.user("lee@blabla.test").get("id")), "bla", party);
        MainActivity main = startAs("pete@blabla.test");
        NotificationDialog dialog = openNotifications(main);

        RecyclerView list = dialog.binding.listView;
        // The request just added is expected as row 0, with the requester's name and the party
        // title.
        String row = AppHost.describe(list.getChildAt(0));
        assertTrue(row, row.contains("Lee") && row.contains("Study together"));
        list.getChildAt(0).findViewById(R.id.content_layout).performClick();
        host.settle();
        assertFalse(dialog.isAdded());
        Intent next = opened(main, BlaPartyHostActivity.class);
        // The host screen is asked to show its request list, and the data extra carries the party
        // as a BlaDetailDto with the same id.
        assertTrue(next.getBooleanExtra("is_request_list_show", false));
        assertEquals(party, ((BlaDetailDto) next.getSerializableExtra("data")).getId());
    }

    @Test
    @SuppressWarnings("unchecked")
    public void pushSettingsAreLoadedFromTheServerAndSaved() throws Exception {
        // The test keeps this map and reads it again after saving to see what the server stored.
        Map<String, Object> push = (Map<String, Object>) host.user("lee@blabla.test").get("push");
        // One flag is turned off before the app starts, so the panel's state must come from the
        // server and not from defaults.
        push.put("party_invite", false);
        MainActivity main = startAs("lee@blabla.test");
        NotificationDialog dialog = openNotifications(main);

        // iconImage opens the settings panel held in footerFrame.
        dialog.binding.iconImage.performClick();
        host.settle();
        assertEquals(View.VISIBLE, dialog.binding.footerFrame.getVisibility());
        // Index 4 holds the party-invite flag turned off above, and index 0 holds a flag that
        // stayed on.
        assertTrue(dialog.checkboxStates[0]);
        assertFalse(dialog.checkboxStates[4]);

        // checkImage toggles one flag (new_friend in the store afterward) and captionText saves;
        // flags left untouched, such as new_board, keep their loaded value.
        dialog.binding.checkImage.performClick();
        dialog.binding.captionText.performClick();
        host.settle();
        assertEquals(false, push.get("new_friend"));
        assertEquals(false, push.get("party_invite"));
        assertEquals(true, push.get("new_board"));
        assertEquals(main.getString(R.string.setting_save_msg), ShadowToast.getTextOfLatestToast());
    }
}
