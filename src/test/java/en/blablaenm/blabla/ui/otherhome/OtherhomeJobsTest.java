/*
 * Opens another user's home screen as a logged-in viewer and walks its header, follow buttons,
 * gift popup and its four tabs. The open helper builds the launch intent from a store user row and
 * adds a starting tab only when one is given. It then settles the host so the profile has loaded
 * before anything is read. Assertions read the screen through AppHost.describe, a text rendering
 * of the view tree, and also require that no view-id-like placeholder text is left on it.
 */
package en.blablaenm.blabla.ui.otherhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.Map;
import java.util.regex.Pattern;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.SponsorDialog2;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/**
 * PLACEHOLDER matches a double-quoted text without quotes or newlines that ends in " text", "
 * item" or " cnt". For example, "Follower cnt text" matches and "Followers" does not.
 * OtherhomeTabsJobsTest reuses it.
 */
@RunWith(RobolectricTestRunner.class)
public class OtherhomeJobsTest {

    /** A shown text made from a view's id, such as "Follower cnt text" or "Blarecord item". */
    static final Pattern PLACEHOLDER = Pattern.compile("\"[^\"\\n]*( text| item| cnt)\"");

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /**
     * The id is cast to Integer so the extra is stored as an int. A negative tab leaves move_tab
     * out, letting the activity choose its default tab.
     */
    private OtherhomeActivity open(Map<String, Object> target, int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherhomeActivity.class)
                .putExtra("user_id", (Integer) target.get("id"));
        if (tab >= 0) intent.putExtra("move_tab", tab);
        OtherhomeActivity home = AppHost.launch(OtherhomeActivity.class, intent);
        host.settle();
        return home;
    }

    @Test
    public void headerFollowGiftAndTabs() throws Exception {
        // The viewer is hanna, so pete's header shows the follow and gift controls meant for other
        // users.
        host.keepSession("hanna@blabla.test");
        Map<String, Object> pete = host.user("pete@blabla.test");
        OtherhomeActivity home = open(pete, -1);
        String screen = AppHost.describe(home.getWindow().getDecorView());
        assertTrue(screen, screen.contains((String) pete.get("nickname")));
        assertTrue(screen, screen.contains((String) pete.get("code")));
        // With no move_tab the frame starts on the My BLA fragment.
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof OtherhomeMyBlablaFragment);
        // the tabs stand with their words (My BLA under the user's nickname); no label names its view
        String[] tabs = {(String) pete.get("nickname"), "Records", "Fan board", "Friends"};
        int[] labels = {R.id.user_nickname3, R.id.blarecord_item, R.id.fanboard_item, R.id.friend_item};
        // Labels and expected words pair up by index. A height of zero would mean a label exists
        // but takes no room on screen.
        for (int i = 0; i < labels.length; i++) {
            TextView label = home.findViewById(labels[i]);
            assertEquals(tabs[i], label.getText().toString());
            assertTrue(tabs[i], label.getHeight() > 0);
        }
        assertFalse(screen, PLACEHOLDER.matcher(screen).find());

        home.findViewById(R.id.following_btn).performClick();
        // The test waits first for the button swap and then for the reloaded header to report
        // following, so the unfollow click acts on the refreshed state.
        AppHost.waitFor("the follow to show", () -> home.findViewById(R.id.unfollowing_btn).getVisibility() == View.VISIBLE);
        AppHost.waitFor("the header to reload", () -> home.user.isFollowing());
        home.findViewById(R.id.unfollowing_btn).performClick();
        AppHost.waitFor("the unfollow to show", () -> home.findViewById(R.id.following_btn).getVisibility() == View.VISIBLE);
        host.settle();

        home.findViewById(R.id.gift_btn).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.tv_cookie_present).performClick();
        host.settle();
        // Choosing the cookie gift must show a SponsorDialog2 and close the popup.
        assertTrue(ShadowDialog.getShownDialogs().stream().anyMatch(d -> d instanceof SponsorDialog2 && d.isShowing()));
        assertFalse(popup.isShowing());

        home.selectTab(OtherhomeActivity.TAB_BLA_RECORD);
        host.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof BlaRecordListFragment);
        home.selectTab(OtherhomeActivity.TAB_FAN_BOARD);
        host.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof OtherhomeFanBoardFragment);
        home.selectTab(OtherhomeActivity.TAB_FRIEND_LIST);
        host.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof OtherhomeFriendListFragment);
        // Opening again with move_tab set lands directly on the friends tab without a selectTab
        // call.
        OtherhomeActivity friends = open(pete, OtherhomeActivity.TAB_FRIEND_LIST);
        assertTrue(friends.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof OtherhomeFriendListFragment);
    }
}
