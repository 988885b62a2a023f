/*
 * Tests that sign in, start the app from the launcher and follow the activities it starts until
 * they reach the preview activity, then drive that activity's pager of preview pages. Each page's
 * fragment is found by the tag the pager gives it ("f0", "f1", "f2"). The tests poll fragment
 * fields such as started, finished and mediaPlayer with AppHost.waitFor, and call host.settle
 * between steps so queued work runs first. setUp and tearDown start and stop the host around every
 * test, so no player, channel or activity carries over to the next one.
 */
package en.blablaenm.blabla.ui.pre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.appcompat.app.AlertDialog;

import java.time.Duration;
import java.util.Map;

import blabla.server.Store;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.PlayerHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlayActivity;
import en.blablaenm.blabla.ui.blashow.BlaShowPlayActivity;
import io.agora.rtc.AgoraChannels;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Records: the previews opened at the start (blas/bla_view) and leaving one for the full player. */
@RunWith(RobolectricTestRunner.class)
public class PrePlayJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
        // Makes the player host stream the audio the server serves, which the preview pages play.
        PlayerHost.streamServedAudio();
    }

    @After
    public void tearDown() {
        host.stop();
        // Clears the app-wide current activity so the next test does not find this test's finished
        // activity.
        GlobalApplication.setCurrentActivity(null);
    }

    /**
     * Set by startPreviews; the live-show check matches voice channel members against this user's
     * id.
     */
    private UserDto me;

    /** Signs in as Lee and starts the app: the start asks for the previews (blas/bla_view) and opens them. */
    private PrePlayActivity startPreviews() throws Exception {
        me = AppHost.logIn("lee@blabla.test");
        MainActivity main = host.startFromLauncher();
        // the start asks for the previews and opens them
        Intent next;
        // Drains the launcher activity's queue of started intents, skipping any other activity the
        // start opened, until the preview intent turns up; if none matches, the loop ends with
        // null.
        while ((next = shadowOf(main).getNextStartedActivity()) != null && !next.getComponent().getClassName().equals(PrePlayActivity.class.getName())) {
            // what else the start opened
        }
        assertNotNull("the previews were not opened", next);
        // Launches the preview activity with the exact intent the app built, so its extras reach
        // it.
        PrePlayActivity pre = AppHost.launch(PrePlayActivity.class, next);
        host.settle();
        return pre;
    }

    @Test
    public void previewsOfARecordARecordPlusAndALiveShowThenLeavingOpensThePlayer() throws Exception {
        // The play count is read before the previews start, so the single increment made by page 1
        // can be measured.
        Map<String, Object> record = host.server.store.records.first(r -> "Coffee talk highlight".equals(r.get("title")));
        int plays = Store.integer(record.get("plays"));
        PrePlayActivity pre = startPreviews();
        // The pager has to hold all seven previews the start asked for.
        assertEquals(7, pre.pagerAdapter.getItemCount());

        // page 1: the most liked record plays (its play counted once) to its end, then the next preview comes
        PrePlayFragment first = (PrePlayFragment) pre.getSupportFragmentManager().findFragmentByTag("f0");
        AppHost.waitFor("the record preview to play", () -> first.started);
        // Moves the main looper's clock one second past the record's length, for example 31 s for
        // a 30 s record, so the end-of-playback handling runs without waiting in real time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(first.blaRecordDetail.getDuration() + 1));
        assertTrue(first.finished);
        host.settle();
        assertEquals("Coffee talk highlight", first.blaRecordDetail.getTitle());
        // Exactly one more play: a play counted on both start and finish would fail here.
        assertEquals(plays + 1, Store.integer(record.get("plays")));
        // When the record finishes, the pager should move to position 1 without any user action.
        AppHost.waitFor("the next preview", () -> pre.binding.pager.getCurrentItem() == 1);

        // page 2: a record-plus; the record is let go
        host.settle();
        PrePlayFragment2 second = (PrePlayFragment2) pre.getSupportFragmentManager().findFragmentByTag("f1");
        AppHost.waitFor("the record-plus preview to play", () -> second.mediaPlayer != null && second.mediaPlayer.isPlaying());
        // Once the pager has left the record page, that page's player must have been released.
        assertNull(first.mediaPlayer);

        // page 3: a live show, listened to through the voice channel; the record-plus stops
        pre.binding.pager.setCurrentItem(2, false);
        host.settle();
        PrePlayFragment3 third = (PrePlayFragment3) pre.getSupportFragmentManager().findFragmentByTag("f2");
        // Leaving the record-plus page releases its player as well.
        assertNull(second.mediaPlayer);
        AppHost.waitFor("the show's voice channel", () -> third.agoraEngine != null);
        // Joining is proved by finding the signed-in user's id among the members of the show's
        // channel.
        assertTrue(AgoraChannels.members(third.blaDetail.getAgora_channel()).stream().anyMatch(m -> m.uid == me.getId()));

        // leaving the preview (the chat input) opens the show's full player and leaves the channel
        third.binding.commentEditText.performClick();
        AlertDialog exit = (AlertDialog) ShadowDialog.getLatestDialog();
        exit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertTrue(pre.isFinishing());
        // Confirming both finishes the previews and removes this user from the show's channel.
        assertFalse(AgoraChannels.members(third.blaDetail.getAgora_channel()).stream().anyMatch(m -> m.uid == me.getId()));
        // The next activity the preview activity started is the full player it handed over to.
        Intent player = shadowOf(pre).getNextStartedActivity();
        assertEquals(BlaShowPlayActivity.class.getName(), player.getComponent().getClassName());
    }

    @Test
    public void leavingTheRecordPreviewOpensTheRecordPlayer() throws Exception {
        PrePlayActivity pre = startPreviews();
        PrePlayFragment first = (PrePlayFragment) pre.getSupportFragmentManager().findFragmentByTag("f0");
        AppHost.waitFor("the record preview to play", () -> first.started);
        // Tapping like on the record page raises the same kind of leave dialog, which is confirmed
        // on the next line.
        first.getView().findViewById(R.id.iv_like).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertTrue(pre.isFinishing());
        // Leaving releases the record page's player before the full player opens.
        assertNull(first.mediaPlayer);
        Intent player = shadowOf(pre).getNextStartedActivity();
        assertEquals(BlaRecordPlayActivity.class.getName(), player.getComponent().getClassName());
        // The record id travels as the int extra "data"; the default of 0 makes a missing extra
        // fail the check.
        assertEquals(first.blaRecordDetail.getId(), player.getIntExtra("data", 0));
    }
}
