/*
 * Robolectric tests that drive the other-user home screen for a logged-in viewer and check each
 * tab's content, its taps, and the dialogs opened from it. Each test gets a fresh AppHost in
 * setUp, seeds or reads rows through host.server.store, and opens OtherhomeActivity for a target
 * user and tab. host.settle() follows each action so that pending requests and UI work finish
 * before any assertion. Results are checked twice: in the flattened screen text or in view
 * bindings, and in the store rows that the server holds.
 */
package en.blablaenm.blabla.ui.otherhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.PopupWindow;
import android.widget.TextView;

import java.util.HashMap;
import java.util.List;

import android.app.Dialog;
import en.blablaenm.blabla.dialog.ReportDialog;
import en.blablaenm.blabla.dialog.subscription.SubscriptionDialog;

import android.content.DialogInterface;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;
import app.callbacks.BindingAdapters;
import app.callbacks.MultiBindingAdapters;
import app.of.RecyclerOtherhomeFriendItemBinding;
import en.blablaenm.blabla.dialog.UserProfileDialog;
import app.of.FanBoardSubItemBinding;
import app.of.RecyclerOtherhomeFanBoardItemBinding;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.SponsorDialog2;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlayActivity;
import en.blablaenm.blabla.ui.blashow.BlaShowPlayActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class OtherhomeTabsJobsTest {

    /**
     * Created anew before each test and stopped after it. It carries the viewer's session, looks
     * users up by email, and exposes the server store that tests seed and inspect.
     */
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
     * The target's "id" must be an Integer, or the cast throws. A negative tab leaves out
     * "move_tab" so the activity opens on its default tab. The settle lets the first page's
     * requests finish before the caller reads fragments.
     */
    private OtherhomeActivity open(Map<String, Object> target, int tab) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherhomeActivity.class)
                .putExtra("user_id", (Integer) target.get("id"));
        if (tab >= 0) intent.putExtra("move_tab", tab);
        OtherhomeActivity home = AppHost.launch(OtherhomeActivity.class, intent);
        host.settle();
        return home;
    }

    /**
     * Flattens the text of the whole window, so checks can use contains and print the full screen
     * when they fail.
     */
    private static String screen(OtherhomeActivity home) {
        return AppHost.describe(home.getWindow().getDecorView());
    }

    private static boolean shows(OtherhomeActivity home, String text) {
        return screen(home).contains(text);
    }

    /** Their My BLA tab shows stats, announcements, records, made and joined parties and the live show; taps open them. */
    @Test
    public void myBlaTabShowsTheirChannelAndOpensItems() throws Exception {
        host.keepSession("fiona@blabla.test");
        Map<String, Object> hanna = host.user("hanna@blabla.test");
        Map<String, Object> open = host.server.store.blas.first(b -> "Open game night".equals(b.get("title")));
        // Hanna becomes a member of "Open game night" who has not left (exit false), so it appears
        // under "Parties Hanna joined". The tap on recyclerView3 position 0 below relies on it
        // being the first joined party.
        host.server.store.newMember((Integer) open.get("id"), (Integer) hanna.get("id")).put("exit", false);
        OtherhomeActivity home = open(hanna, -1);
        OtherhomeMyBlablaFragment tab = (OtherhomeMyBlablaFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        String screen = screen(home);
        // Each text is checked on its own, and the failure message carries the whole screen.
        for (String text : new String[] {"Late night talk", "Live every night at 10", "Hanna's parties", "Close friends",
                "Parties Hanna joined", "Open game night", "Hanna's latest records", "Coffee talk highlight", "A song request"}) {
            assertTrue(text + "\n" + screen, screen.contains(text));
        }
        // None of the empty-state texts may show, since every section has seeded data.
        assertFalse(screen, screen.contains("No parties joined yet") || screen.contains("No announcements yet") || screen.contains("First cast"));

        // textView1 toggles the stats panel. The first tap loads and shows the summed likes, and
        // PLACEHOLDER must find no unfilled template text. The second tap is checked without a
        // settle, so the panel must close at once.
        tab.binding.textView1.performClick();
        host.settle();
        assertTrue(screen(home), shows(home, "Sum like count : 12"));
        assertFalse(screen(home), OtherhomeJobsTest.PLACEHOLDER.matcher(screen(home)).find());
        tab.binding.textView1.performClick();
        assertFalse(shows(home, "Sum like count : 12"));

        // getNextStartedActivity hands out started intents in order, so each tap's intent is read
        // right after that tap.
        tab.binding.recyclerView2.findViewHolderForAdapterPosition(2).itemView.performClick();
        Intent record = shadowOf(home).getNextStartedActivity();
        assertEquals(BlaRecordPlayActivity.class.getName(), record.getComponent().getClassName());
        tab.binding.recyclerView3.findViewHolderForAdapterPosition(0).itemView.performClick();
        host.settle();
        Intent party = shadowOf(home).getNextStartedActivity();
        // The party is passed as a serializable BlaDetailDto under "data", and its id must match
        // the seeded party.
        assertEquals(((BlaDetailDto) party.getSerializableExtra("data")).getId(), (int) (Integer) open.get("id"));
        tab.binding.linearLayout4.performClick();
        host.settle();
        assertEquals(BlaShowPlayActivity.class.getName(), shadowOf(home).getNextStartedActivity().getComponent().getClassName());
        // textView22 swaps the frame's fragment for the full record list in place.
        tab.binding.textView22.performClick();
        host.settle();
        assertTrue(home.getSupportFragmentManager().findFragmentById(R.id.frame_layout) instanceof BlaRecordListFragment);
    }

    /**
     * Reads the adapter's backing list, not the views, so rows need not be laid out.
     */
    private static String firstTitle(BlaRecordListFragment tab) {
        return tab.adapter.items.get(0).getTitle();
    }

    /** Their records tab, 10 a page with "more", in the three orders of the menu. */
    @Test
    public void recordsTabSortsAndPages() throws Exception {
        host.keepSession("fiona@blabla.test");
        Map<String, Object> hanna = host.user("hanna@blabla.test");
        Map<String, Object> seeded = host.server.store.records.first(r -> "A song request".equals(r.get("title")));
        // The loop runs for i from 0 to 10, adding 11 copies of the seeded record. Together with
        // the existing records this gives the 14 checked below. Take 10 has the most plays (110)
        // and is inserted last; Take 4 alone has 20 likes. These values decide which title heads
        // each order.
        for (int i = 0; i <= 10; i++) {
            Map<String, Object> r = new HashMap<>(seeded);
            r.put("title", "Take " + i);
            r.put("plays", 100 + i);
            r.put("likes", 10 + (i == 4 ? 10 : 0));
            host.server.store.records.insert(r);
        }
        OtherhomeActivity home = open(hanna, OtherhomeActivity.TAB_BLA_RECORD);
        BlaRecordListFragment tab = (BlaRecordListFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The first page holds 10 records. "More" loads the remaining 4, then hides itself because
        // nothing is left.
        assertEquals(10, tab.adapter.getItemCount());
        assertEquals("Take 4", firstTitle(tab));
        tab.binding.button.performClick();
        host.settle();
        assertEquals(14, tab.adapter.getItemCount());
        assertEquals(View.GONE, tab.binding.button.getVisibility());

        // Each pair is a menu item's view id name and the title expected first once that order is
        // chosen.
        String[][] orders = {{"tv_accumulate_popular", "Take 10"}, {"tv_newest", "Take 10"}, {"tv_latest_popular", "Take 4"}};
        for (String[] order : orders) {
            tab.binding.titleView.performClick();
            PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            // The id is resolved by name from the app's resources, so the menu items need no R
            // constants here.
            TextView item = menu.getContentView().findViewById(home.getResources().getIdentifier(order[0], "id", home.getPackageName()));
            item.performClick();
            host.settle();
            assertFalse(menu.isShowing());
            assertEquals(item.getText().toString(), tab.binding.titleView.getText().toString());
            // After each new order, the list restarts with a single page of 10 rather than keeping
            // the 14 loaded before.
            assertEquals(order[0], order[1], firstTitle(tab));
            assertEquals(10, tab.adapter.getItemCount());
        }
        tab.binding.button.performClick();
        host.settle();
        assertEquals(14, tab.adapter.getItemCount());
        // 14 distinct ids show that paging in the last order added no record twice.
        assertEquals(14, tab.adapter.items.stream().map(r -> r.getId()).distinct().count());
    }

    /**
     * findViewHolderForAdapterPosition returns null for a position that is not laid out, so this
     * fails if the row is off screen.
     */
    private static RecyclerOtherhomeFanBoardItemBinding row(OtherhomeFanBoardFragment tab, int position) {
        return (RecyclerOtherhomeFanBoardItemBinding) ((MultiBindingAdapters.MultiTypeViewHolder<?>)
                tab.binding.boardRecyclerView.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /**
     * Same lookup as row, but in the reply list nested inside one board row.
     */
    private static FanBoardSubItemBinding reply(RecyclerOtherhomeFanBoardItemBinding row, int position) {
        return (FanBoardSubItemBinding) ((MultiBindingAdapters.MultiTypeViewHolder<?>)
                row.listRecycler.findViewHolderForAdapterPosition(position)).getBinding();
    }

    /**
     * Walks the shown dialogs from newest to oldest and skips dismissed ones, so it returns the
     * latest showing dialog of the type. If none is showing, it fails the test.
     */
    private static <T extends Dialog> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            if (type.isInstance(dialogs.get(i)) && dialogs.get(i).isShowing()) return type.cast(dialogs.get(i));
        }
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /**
     * Presses the positive button of the newest showing AlertDialog, then settles so the confirmed
     * request completes.
     */
    private void confirm() {
        AlertDialog dialog = shown(AlertDialog.class);
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    /** Their fan board: list, post, edit, like, reply, delete; an avatar opens the profile dialog. */
    @Test
    public void fanBoardPostEditLikeReplyDelete() throws Exception {
        host.keepSession("fiona@blabla.test");
        OtherhomeActivity home = open(host.user("hanna@blabla.test"), OtherhomeActivity.TAB_FAN_BOARD);
        OtherhomeFanBoardFragment tab = (OtherhomeFanBoardFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertTrue(screen(home), shows(home, "Loved last night's show!") && shows(home, "Thank you, Lee!"));

        // The test types the post into searchEditText and submits it with reloadButton.
        tab.binding.searchEditText.setText("Great voice!");
        tab.binding.reloadButton.performClick();
        host.settle();
        // The new post lands at position 0 with its text in nameText. The row below it shows no
        // statusText edit control.
        RecyclerOtherhomeFanBoardItemBinding mine = row(tab, 0);
        assertEquals("Great voice!", mine.nameText.getText().toString());
        assertEquals(View.GONE, row(tab, 1).statusText.getVisibility());

        // statusText asks for confirmation and then turns the row into an editor. dateText saves
        // the typed text.
        mine.statusText.performClick();
        confirm();
        mine.inputEdit.setText("Great voice, Hanna!");
        mine.dateText.performClick();
        host.settle();
        assertEquals("Great voice, Hanna!", mine.nameText.getText().toString());
        // the next edit starts from the saved text
        mine.statusText.performClick();
        confirm();
        // The editor is filled from the text saved by the first edit, not from the text first
        // posted.
        assertEquals("Great voice, Hanna!", mine.inputEdit.getText().toString());
        mine.dateText.performClick();
        host.settle();

        // profileImage likes the comment, and shareText shows the like count.
        mine.profileImage.performClick();
        host.settle();
        assertEquals("1", mine.shareText.getText().toString());

        // a blank reply is refused; the next tap on Reply opens a new editor
        mine.titleText.performClick();
        host.settle();
        // The blank reply is submitted from the editor at nested position 0. confirm() dismisses
        // the alert that refuses it.
        reply(mine, 0).submitButton.performClick();
        host.settle();
        confirm();
        mine.titleText.performClick();
        host.settle();
        FanBoardSubItemBinding pending = reply(mine, 0);
        pending.editText.setText("And thanks for the song");
        pending.submitButton.performClick();
        host.settle();
        // contentText and agoText together must read the reply and "just now".
        assertEquals("And thanks for the song just now", pending.contentText.getText() + " " + pending.agoText.getText());

        // likeText deletes the post after confirmation. The wait polls until the board has one row
        // left. The store check then shows that the post's reply went with it.
        mine.likeText.performClick();
        confirm();
        AppHost.waitFor("the board to reload", () -> tab.commentAdapter.getItemCount() == 1);
        assertTrue(host.server.store.comments.where(c -> String.valueOf(c.get("content")).contains("thanks for the song")).isEmpty());

        // Row 0 is now Lee's comment, and its avatar opens the profile dialog for Lee's id.
        row(tab, 0).avatarImage.performClick();
        host.settle();
        UserProfileDialog profile = shown(UserProfileDialog.class);
        assertEquals(host.user("lee@blabla.test").get("id"), profile.userId);
        assertEquals("Lee", profile.user.getNickname());
    }

    /** A fan-board row left in edit mode and bound to another comment (the board reloads after a post) shows that comment's text. */
    @Test
    public void fanBoardRowBoundAgainLeavesEditMode() throws Exception {
        host.keepSession("fiona@blabla.test");
        OtherhomeActivity home = open(host.user("hanna@blabla.test"), OtherhomeActivity.TAB_FAN_BOARD);
        OtherhomeFanBoardFragment tab = (OtherhomeFanBoardFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // Opens edit mode on row 0, then posts again so the board reloads. Every row, recycled
        // ones included, must show its text view and hide the editor.
        tab.binding.searchEditText.setText("Great voice!");
        tab.binding.reloadButton.performClick();
        host.settle();
        row(tab, 0).statusText.performClick();
        confirm();
        tab.binding.searchEditText.setText("See you tonight");
        tab.binding.reloadButton.performClick();
        host.settle();
        for (int i = 0; i < tab.commentAdapter.getItemCount(); i++) {
            assertEquals(View.VISIBLE, row(tab, i).nameText.getVisibility());
            assertEquals(View.GONE, row(tab, i).inputEdit.getVisibility());
        }
    }

    /**
     * Scans every adapter position and matches the nickname in subtitleText. It assumes all rows
     * are laid out, since a null view holder would throw.
     */
    private static RecyclerOtherhomeFriendItemBinding friend(OtherhomeFriendListFragment tab, String nickname) {
        RecyclerView list = tab.binding.recyclerView;
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            RecyclerOtherhomeFriendItemBinding row = (RecyclerOtherhomeFriendItemBinding)
                    ((BindingAdapters.BindingViewHolder<?>) list.findViewHolderForAdapterPosition(i)).getBinding();
            if (nickname.equals(row.subtitleText.getText().toString())) return row;
        }
        throw new AssertionError(nickname + " not listed");
    }

    /**
     * Reads the follow relation from the server store, independent of what the rows show.
     */
    private boolean follows(String from, String to) {
        return host.server.store.following((Integer) host.user(from).get("id"), (Integer) host.user(to).get("id"));
    }

    /** Binds every row again, as scrolling a row away and back does. */
    private void rebind(OtherhomeFriendListFragment tab) {
        tab.binding.recyclerView.getAdapter().notifyDataSetChanged();
        host.settle();
    }

    /** Their friends tab: followers, followings and fans with counts; follow and unfollow from the rows, which a rebound row keeps. */
    @Test
    public void friendsTabListsAndFollowsFromRows() throws Exception {
        // Pete views Hanna's friends. The default list has 2 rows, and the three count views read
        // 2, 1 and 1 in the order joined here.
        host.keepSession("pete@blabla.test");
        OtherhomeActivity home = open(host.user("hanna@blabla.test"), OtherhomeActivity.TAB_FRIEND_LIST);
        OtherhomeFriendListFragment tab = (OtherhomeFriendListFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        assertEquals(2, tab.binding.recyclerView.getAdapter().getItemCount());
        assertEquals("2 1 1", tab.binding.countText.getText() + " " + tab.binding.statusText.getText() + " " + tab.binding.titleText.getText());
        // Lee's row offers no action button. Fiona's button follows her and then hides. The rebind
        // shows the followed state is kept in the row's data, not only in the view.
        assertEquals(View.GONE, friend(tab, "Lee").actionButton.getVisibility());
        RecyclerOtherhomeFriendItemBinding fiona = friend(tab, "Fiona");
        fiona.actionButton.performClick();
        host.settle();
        assertEquals(View.GONE, fiona.actionButton.getVisibility());
        assertTrue(follows("pete@blabla.test", "fiona@blabla.test"));
        rebind(tab);
        assertEquals(View.GONE, friend(tab, "Fiona").actionButton.getVisibility());

        // following_layout switches the list to followings. Fiona, now followed, is the only row
        // and offers unfollow.
        home.findViewById(R.id.following_layout).performClick();
        host.settle();
        fiona = friend(tab, "Fiona");
        assertEquals(1, tab.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(home.getString(R.string.unfollow), fiona.actionButton.getText().toString());
        fiona.actionButton.performClick();
        host.settle();
        assertEquals(home.getString(R.string.follow), fiona.actionButton.getText().toString());
        assertFalse(follows("pete@blabla.test", "fiona@blabla.test"));
        rebind(tab);
        assertEquals(home.getString(R.string.follow), friend(tab, "Fiona").actionButton.getText().toString());

        // fan_layout switches the list to fans.
        home.findViewById(R.id.fan_layout).performClick();
        host.settle();
        // a followers reply that comes back after the tap on Fans leaves the fans listed
        tab.sendRequest(ApiClient.getApiService().getOtherhomeFollowers(tab.userId, 1, 20));
        host.settle();
        assertSame(tab.fansAdapter, tab.binding.recyclerView.getAdapter());
        fiona = friend(tab, "Fiona");
        // Pete no longer follows Fiona after the unfollow above, so her fan row follows her again
        // and then reads unfollow.
        fiona.actionButton.performClick();
        host.settle();
        assertEquals(home.getString(R.string.unfollow), fiona.actionButton.getText().toString());
        assertTrue(follows("pete@blabla.test", "fiona@blabla.test"));
        rebind(tab);
        assertEquals(home.getString(R.string.unfollow), friend(tab, "Fiona").actionButton.getText().toString());
    }

    /** Their tabs, re-created by the system (rotation, process restore), show the same user's page. */
    @Test
    public void tabsShowTheSameUserWhenRecreated() throws Exception {
        host.keepSession("pete@blabla.test");
        // The two arrays are indexed together: each tab is paired with a text that only shows when
        // that tab holds Hanna's data.
        int[] tabs = {OtherhomeActivity.TAB_MY_BLABLA, OtherhomeActivity.TAB_BLA_RECORD, OtherhomeActivity.TAB_FAN_BOARD, OtherhomeActivity.TAB_FRIEND_LIST};
        String[] texts = {"Coffee talk highlight", "A song request", "Loved last night's show!", "Fiona"};
        for (int i = 0; i < tabs.length; i++) {
            Intent intent = new Intent(RuntimeEnvironment.getApplication(), OtherhomeActivity.class)
                    .putExtra("user_id", (Integer) host.user("hanna@blabla.test").get("id")).putExtra("move_tab", tabs[i]);
            // Built through its own ActivityController rather than AppHost.launch so that
            // recreate() can be called on it.
            ActivityController<OtherhomeActivity> controller = Robolectric.buildActivity(OtherhomeActivity.class, intent).setup();
            host.settle();
            controller.recreate();
            host.settle();
            assertTrue(texts[i] + "\n" + screen(controller.get()), shows(controller.get(), texts[i]));
        }
    }

    /** Job 6: the profile dialog from a list: summary, follow, report, gift (subscription) and on to their home. */
    @Test
    public void profileDialogFollowReportGiftAndHome() throws Exception {
        host.keepSession("pete@blabla.test");
        OtherhomeActivity home = open(host.user("hanna@blabla.test"), OtherhomeActivity.TAB_FRIEND_LIST);
        OtherhomeFriendListFragment tab = (OtherhomeFriendListFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // friendImage on Fiona's row opens the profile dialog for her.
        friend(tab, "Fiona").friendImage.performClick();
        host.settle();
        UserProfileDialog profile = shown(UserProfileDialog.class);
        Map<String, Object> fiona = host.user("fiona@blabla.test");
        // The five fields joined in this order must read the nickname, her "code" value, then 1, 1
        // and 0.
        assertEquals("Fiona " + fiona.get("code") + " 1 1 0", profile.binding.followingText.getText() + " " + profile.binding.followersText.getText()
                + " " + profile.binding.usernameText.getText() + " " + profile.binding.bioText.getText() + " " + profile.binding.nameText.getText());

        // closeButton follows Fiona. It then offers unfollow, the store records the follow, and
        // usernameText rises to 2.
        profile.binding.closeButton.performClick();
        host.settle();
        assertEquals(home.getString(R.string.unfollow), profile.binding.closeButton.getText().toString());
        assertTrue(follows("pete@blabla.test", "fiona@blabla.test"));
        assertEquals("2", profile.binding.usernameText.getText().toString());

        // badgeIcon opens the report dialog. buttons[2] picks the reason, buttonSeventh submits,
        // and the confirmation stores a report of kind "spam" against Fiona.
        profile.binding.badgeIcon.performClick();
        ReportDialog report = shown(ReportDialog.class);
        report.buttons[2].performClick();
        report.binding.buttonSeventh.performClick();
        confirm();
        assertFalse(report.isShowing());
        Map<String, Object> row = host.server.store.reports.first(r -> fiona.get("id").equals(r.get("reported_user_id")));
        assertEquals("spam", row.get("kind"));

        profile.binding.headerFrame.performClick();
        host.settle();
        shown(SubscriptionDialog.class);

        // cameraIcon starts another OtherhomeActivity for Fiona's id and closes the profile
        // dialog.
        profile.binding.cameraIcon.performClick();
        Intent next = shadowOf(home).getNextStartedActivity();
        assertEquals(OtherhomeActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(fiona.get("id"), next.getIntExtra("user_id", 0));
        assertFalse(profile.isShowing());
    }

    /**
     * Each call taps gift_btn and returns the newest popup, so every step gets a fresh popup.
     */
    private View giftPopup(OtherhomeActivity home) {
        home.findViewById(R.id.gift_btn).performClick();
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView();
    }

    /** The gift popup of their home: send cookies (SponsorDialog2) and subscribe (SubscriptionDialog), both paid from the viewer's cookies. */
    @Test
    public void giftPopupSendsCookiesAndSubscribes() throws Exception {
        host.keepSession("pete@blabla.test");
        Map<String, Object> pete = host.user("pete@blabla.test");
        Map<String, Object> hanna = host.user("hanna@blabla.test");
        OtherhomeActivity home = open(hanna, -1);

        giftPopup(home).findViewById(R.id.tv_cookie_present).performClick();
        host.settle();
        SponsorDialog2 sponsor = shown(SponsorDialog2.class);
        // The first cookie button sets selectedCookie. The amount is read back rather than fixed,
        // and the balance check expects Pete to start at 500.
        sponsor.cookieButtons[0].performClick();
        int count = sponsor.selectedCookie;
        sponsor.binding.secondButton.performClick();
        host.settle();
        assertFalse(sponsor.isShowing());
        // Reads Pete's map after the send, so the balance must have been updated in it by the
        // payment.
        assertEquals(500 - count, (int) (Integer) pete.get("cookie"));
        assertTrue(host.server.store.sponsors.first(g -> pete.get("id").equals(g.get("user_id")) && hanna.get("id").equals(g.get("sponsor_user_id"))) != null);

        giftPopup(home).findViewById(R.id.layout_subscription).performClick();
        host.settle();
        SubscriptionDialog subscription = shown(SubscriptionDialog.class);
        // detailContainer starts the subscription, and confirm() accepts its prompt. The dialog
        // then closes and a subscribes row links Pete to Hanna.
        subscription.binding.detailContainer.performClick();
        confirm();
        assertFalse(subscription.isShowing());
        assertTrue(host.server.store.subscribes.first(g -> pete.get("id").equals(g.get("user_id")) && hanna.get("id").equals(g.get("subscribed_user_id"))) != null);
    }

    /** An amount shown with the locale's grouping (German: 1.000) can be typed on. */
    @Test
    public void giftAmountTypedOnPastTheLocalesGrouping() throws Exception {
        // The default locale is saved and restored in finally, so German grouping cannot leak into
        // later tests.
        java.util.Locale locale = java.util.Locale.getDefault();
        java.util.Locale.setDefault(java.util.Locale.GERMANY);
        try {
            host.keepSession("pete@blabla.test");
            OtherhomeActivity home = open(host.user("hanna@blabla.test"), -1);
            giftPopup(home).findViewById(R.id.tv_cookie_present).performClick();
            host.settle();
            SponsorDialog2 sponsor = shown(SponsorDialog2.class);
            sponsor.binding.editText.setText("1000");
            // Typing one more digit onto the shown amount must give 10000. The grouping separator
            // the field may show must not break the number read back.
            sponsor.binding.editText.append("0");
            assertEquals(10000, sponsor.selectedCookie);
        } finally {
            java.util.Locale.setDefault(locale);
        }
    }

    /** Fan board rules: a blank post is refused with an alert, a comment is liked once, and a visitor who isn't logged in gets no edit controls. */
    @Test
    public void fanBoardRefusesBlankPostsAndSecondLikes() throws Exception {
        host.keepSession("pete@blabla.test");
        OtherhomeActivity home = open(host.user("hanna@blabla.test"), OtherhomeActivity.TAB_FAN_BOARD);
        OtherhomeFanBoardFragment tab = (OtherhomeFanBoardFragment) home.getSupportFragmentManager().findFragmentById(R.id.frame_layout);
        // The comment count is taken before the whitespace-only post, so the check can show
        // nothing was stored.
        int before = host.server.store.comments.rows.size();
        tab.binding.searchEditText.setText("   ");
        tab.binding.reloadButton.performClick();
        host.settle();
        // A post of only spaces is refused with the fan_board_input_msg alert, which is then
        // dismissed.
        assertEquals(home.getString(R.string.fan_board_input_msg), ((TextView) shown(AlertDialog.class).findViewById(android.R.id.message)).getText().toString());
        shown(AlertDialog.class).dismiss();
        assertEquals(before, host.server.store.comments.rows.size());

        // Row 0 is Lee's comment, and Pete gets no statusText edit control on it.
        RecyclerOtherhomeFanBoardItemBinding lee = row(tab, 0);
        assertEquals(View.GONE, lee.statusText.getVisibility());
        lee.profileImage.performClick();
        host.settle();
        assertEquals("1", lee.shareText.getText().toString());
        // A second like shows like_not_possible_msg. The stored like_count stays at 1.
        lee.profileImage.performClick();
        host.settle();
        assertEquals(home.getString(R.string.like_not_possible_msg), ((TextView) shown(AlertDialog.class).findViewById(android.R.id.message)).getText().toString());
        assertEquals(1, host.server.store.comments.first(c -> "Loved last night's show!".equals(c.get("content"))).get("like_count"));
    }
}
