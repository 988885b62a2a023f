/*
 * Plays records and records-plus end to end against the in-process server, with served audio
 * streamed to a real MediaPlayer. The checks cover play counts, like counts, cookie gifts and
 * their givers, owner edit and delete, and the record shortcut from an ended show. recordTab and
 * openRecord sign in, open the tab, tap a row and play the record to its end by advancing the main
 * looper's clock. Other helpers find rows and showing dialogs. Each assert reads both the app's
 * views and the store's maps, and the store's maps change as the server handles calls.
 * BlaRecordPlayService keeps static state, so tearDown resets it so that tests do not leak a
 * running player into each other.
 */
package en.blablaenm.blabla.ui.blarecord;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.app.AlertDialog;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.Map;

import blabla.server.Store;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.PlayerHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.CookieGiftDialog;
import en.blablaenm.blabla.dialog.SponsorListDialog;
import en.blablaenm.blabla.dialog.blaRecords.BlaRecordEditDialog;
import en.blablaenm.blabla.dialog.blaRecords.UserBlaRecordsDialog;
import en.blablaenm.blabla.dto.ReceiveSponsorDto;
import en.blablaenm.blabla.service.blarecord.BlaRecordPlayService;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.util.BlaLauncher;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Records: playing a record from the record tab, with its like, gift, list of givers and now-playing bar. */
@RunWith(RobolectricTestRunner.class)
public class BlaRecordPlayJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        // Set up before any player opens, so playback in every test can stream the audio the
        // server serves.
        PlayerHost.streamServedAudio();
    }

    @After
    public void tearDown() {
        host.stop();
        // These static fields outlive the test's activities; clearing them means the next test
        // starts with no player marked as running.
        BlaRecordPlayService.activity = null;
        BlaRecordPlayService.running = false;
    }

    /** Signs in (the session the login screen keeps), starts the app from the launcher and opens the record tab. */
    static MainActivity recordTab(AppHost host, String email) throws Exception {
        AppHost.logIn(email);
        MainActivity main = host.startFromLauncher();
        // Dismisses start-up dialogs, then drains the started-activity queue, before the tab is
        // opened. After that, AppHost.follow and getNextStartedActivity see only what later taps
        // start.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened before the record tab
        }
        main.tabLayouts[MainActivity.TAB_RECORD].performClick();
        host.settle();
        return main;
    }

    /** Taps the record tab's row showing the title and follows to the player it opens. */
    static BlaRecordPlayActivity openRecord(AppHost host, MainActivity main, String title) throws Exception {
        // Assumes the tab click put a BlaRecordFragment in layout_content.
        BlaRecordFragment tab = (BlaRecordFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        tapRow(tab.getView().findViewById(R.id.record_list), title);
        BlaRecordPlayActivity player = (BlaRecordPlayActivity) AppHost.follow(main);
        host.settle();
        AppHost.waitFor("the record to play", () -> player.playbackStarted);
        // the listener hears it to its end
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(player.blaRecord.getDuration() + 1));
        assertTrue(player.playbackEnded);
        return player;
    }

    /** Waits for a row of the list showing the title and taps it. */
    static void tapRow(RecyclerView list, String title) {
        View[] row = new View[1];
        AppHost.waitFor(title + " in the list", () -> {
            // The layout is redone inside the condition so that rows bound after a late server
            // answer exist when checked.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                // A plain substring match that keeps the last matching child, unlike the party
                // list's quoted, first-match search; a title contained in another title can pick
                // the wrong row.
                if (AppHost.describe(list.getChildAt(i)).contains(title)) row[0] = list.getChildAt(i);
            }
            return row[0] != null;
        });
        row[0].performClick();
    }

    /** The dialog of the type that is showing (a loading dialog may show over it). */
    static <T extends Dialog> T shown(Class<T> type) {
        // getLatestDialog is not used because a loading dialog shown later would hide the wanted
        // one. Only dialogs still showing count, and the first of the type is returned.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (type.isInstance(d) && d.isShowing()) return type.cast(d);
        }
        throw new AssertionError("no " + type.getSimpleName() + " showing");
    }

    static Map<String, Object> record(AppHost host, String title) {
        // Returns the store's live map, so later reads of it see the server's updates without
        // fetching again.
        return host.server.store.records.first(r -> title.equals(r.get("title")));
    }

    @Test
    public void listenerPlaysLikesAndGiftsARecordWithTheNowPlayingBar() throws Exception {
        MainActivity main = recordTab(host, "lee@blabla.test");
        Map<String, Object> record = record(host, "A song request");
        // The count is read before opening, so the assertion below measures the one play counted
        // by listening to the end.
        int plays = Store.integer(record.get("plays"));
        BlaRecordPlayActivity player = openRecord(host, main, "A song request");
        assertEquals("A song request", player.binding.textAction.getText().toString());
        assertEquals(plays + 1, Store.integer(record.get("plays")));

        // play again, pause, play
        player.findViewById(R.id.layout_play_circle).performClick();
        assertTrue(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.layout_play_circle).performClick();
        assertFalse(player.mediaPlayer.isPlaying());
        player.findViewById(R.id.layout_play_circle).performClick();
        assertTrue(player.mediaPlayer.isPlaying());

        // the now-playing bar of the main screen follows the record's service
        PlayerHost.followService();
        host.settle();
        assertEquals(View.VISIBLE, main.binding.layoutList.getVisibility());
        assertEquals("A song request", main.binding.textCaption.getText().toString());

        // like
        player.findViewById(R.id.iv_like).performClick();
        host.settle();
        assertEquals(1, Store.integer(record.get("likes")));
        // After one like, textDuration shows the like count, "1".
        assertEquals("1", player.binding.textDuration.getText().toString());

        // a gift of the first preset, from the gift popup
        Map<String, Object> hanna = host.server.store.users.first(u -> "Hanna".equals(u.get("nickname")));
        // Hanna is the record's owner; her received total is read before the gift to compare with
        // afterwards.
        int received = Store.integer(hanna.get("cookie_received"));
        player.findViewById(R.id.iv_gift).performClick();
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        popup.getContentView().findViewById(R.id.layout_cookie_present).performClick();
        CookieGiftDialog gift = shown(CookieGiftDialog.class);
        host.settle();
        Map<String, Object> lee = host.server.store.users.first(u -> "Lee".equals(u.get("nickname")));
        // "%,d" groups digits by the default locale, so a balance of 12345 is shown as "12,345" in
        // an English locale.
        assertEquals(String.format("%,d", Store.integer(lee.get("cookie"))), gift.binding.textView1.getText().toString());
        gift.findViewById(R.id.layout_cookie_0).performClick();
        gift.binding.secondButton.performClick();
        host.settle();
        assertFalse(gift.isShowing());
        // The first preset, layout_cookie_0, must add exactly 10 to the owner's received total,
        // and the dialog closes on success.
        assertEquals(received + 10, Store.integer(hanna.get("cookie_received")));

        // the record's givers
        player.findViewById(R.id.tv_cookie_cnt).performClick();
        SponsorListDialog givers = shown(SponsorListDialog.class);
        host.settle();
        assertEquals(1, givers.adapter.getItemCount());
        ReceiveSponsorDto.Results giver = (ReceiveSponsorDto.Results) givers.adapter.getItems().get(0);
        assertEquals("Lee", giver.getUser().getNickname());
        // One giver, Lee, with the same 10 just given.
        assertEquals(10, giver.getCount());
    }

    @Test
    public void listenerPlaysAndLikesARecordPlusWithTheNowPlayingBar() throws Exception {
        MainActivity main = recordTab(host, "lee@blabla.test");
        BlaRecordFragment tab = (BlaRecordFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        tab.getView().findViewById(R.id.content_layout).performClick();
        host.settle();
        tapRow(tab.getView().findViewById(R.id.record_list), "Ocean waves");
        BlaRecordPlusPlayActivity player = (BlaRecordPlusPlayActivity) AppHost.follow(main);
        host.settle();
        Map<String, Object> plus = host.server.store.plus.first(p -> "Ocean waves".equals(p.get("title")));
        // textViewNinth holds the title on this player; textViewFifth holds the like count below.
        assertEquals("Ocean waves", player.binding.textViewNinth.getText().toString());
        // the other records-plus of its category, under the player
        AppHost.waitFor("the category's list", () -> player.adapter.getItemCount() > 0);
        // The list under the player must hold every records-plus entry in the same category,
        // counted from the store.
        assertEquals(host.server.store.plus.count(p -> Store.integer(p.get("category_id")) == Store.integer(plus.get("category_id"))),
                player.adapter.getItemCount());

        // play (the auto-play box is off), pause
        AppHost.waitFor("the record-plus to be prepared", () -> player.mediaPlayer != null && !player.isPreparing);
        player.findViewById(R.id.iv_play).performClick();
        host.settle();
        assertTrue(player.mediaPlayer.isPlaying());
        // For records-plus, a play is counted on the tap, not by listening to the end.
        assertEquals(1, Store.integer(plus.get("plays")));
        player.findViewById(R.id.iv_play).performClick();
        assertFalse(player.mediaPlayer.isPlaying());

        PlayerHost.followService();
        host.settle();
        assertEquals(View.VISIBLE, main.binding.layoutList.getVisibility());
        assertEquals("Ocean waves", main.binding.textCaption.getText().toString());

        player.findViewById(R.id.iv_like).performClick();
        host.settle();
        assertEquals(1, Store.integer(plus.get("likes")));
        assertEquals("1", player.binding.textViewFifth.getText().toString());
    }

    @Test
    public void ownerEditsThenDeletesTheirRecord() throws Exception {
        // Hanna owns this record, so its more menu offers edit and delete.
        MainActivity main = recordTab(host, "hanna@blabla.test");
        Map<String, Object> record = record(host, "A song request");
        BlaRecordPlayActivity player = openRecord(host, main, "A song request");

        // edit: the dialog shows the record as public; it becomes private under a new title
        player.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_modify).performClick();
        BlaRecordEditDialog edit = shown(BlaRecordEditDialog.class);
        // radioButton0 checked on open means the record is shown as public.
        assertTrue(edit.binding.radioButton0.isChecked());
        edit.binding.inputEditText.setText("A song request, again");
        edit.binding.radioButton1.setChecked(true);
        // In this dialog cancelButton is the one that saves: the store has the new title and
        // status afterwards.
        edit.binding.cancelButton.performClick();
        host.settle();
        assertEquals("A song request, again", record.get("title"));
        // Choosing radioButton1 stores the status SUSPEND, which the tab list leaves out.
        assertEquals("SUSPEND", record.get("status"));
        assertEquals("A song request, again", player.binding.textAction.getText().toString());
        // imagePrev becomes visible once the record is private.
        assertEquals(View.VISIBLE, player.binding.imagePrev.getVisibility());

        // delete, after confirming
        player.findViewById(R.id.iv_more).performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_delete).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals("DELETED", record.get("status"));
        // After deletion, the record's title no longer appears in the player's bottom list.
        assertFalse(AppHost.describe(player.binding.layoutBottom).contains("A song request"));
    }

    @Test
    public void anEndedShowOffersItsHostsRecordsWhichOpenInThePlayer() throws Exception {
        MainActivity main = recordTab(host, "lee@blabla.test");
        Map<String, Object> ended = host.server.store.blas.first(b -> "Morning coffee chat".equals(b.get("title")));
        // The boolean argument marks the show as ended, which leads to the host's records dialog
        // instead of the show itself.
        BlaLauncher.openBlaShow(main, Store.integer(ended.get("id")), true);
        host.settle();
        UserBlaRecordsDialog records = shown(UserBlaRecordsDialog.class);
        String screen = AppHost.describe(records.binding.secondLayout);
        assertTrue(screen, screen.contains("Coffee talk highlight") && screen.contains("A song request"));

        // Child 1 is the tile that must hold "A song request"; the order of tiles in secondLayout
        // is part of the check.
        View tile = records.binding.secondLayout.getChildAt(1);
        assertTrue(AppHost.describe(tile).contains("A song request"));
        tile.performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(BlaRecordPlayActivity.class.getName(), next.getComponent().getClassName());
        // The player receives the record's store id in the "data" extra and TYPE_USER in "type"; a
        // missing extra reads as the default 0 and fails.
        assertEquals(Store.integer(record(host, "A song request").get("id")), next.getIntExtra("data", 0));
        assertEquals(BlaRecordPlayActivity.TYPE_USER, next.getIntExtra("type", 0));
        // Opening a record also closes the dialog.
        assertFalse(records.isShowing());
    }
}
