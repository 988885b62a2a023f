/*
 * Plays a whole party session as a listener against the in-process server and a fake voice-channel
 * registry (AgoraChannels). The session runs from the list tap through co-hosting to leaving. The
 * play service's start and its delayed voice join are driven by hand: startCommand, then the main
 * looper's clock is advanced past the delay. The `as` helper swaps the stored token so that one
 * server call runs as the party's owner. It restores the listener's token afterwards, and later
 * app calls depend on that. The second test stops the service inside that delay to check that no
 * voice join happens afterwards.
 */
package en.blablaenm.blabla.ui.blaparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaPartyPlayService;
import en.blablaenm.blabla.ui.MainActivity;
import io.agora.rtc.AgoraChannels;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Parties: listen to a party, co-host it with the mike, leave it. */
@RunWith(RobolectricTestRunner.class)
public class PartyPlayJobsTest {

    private AppHost host;
    /**
     * The application context owns the PreferenceUtil token that every API call made through
     * ApiClient sends, and `as` swaps it.
     */
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Runs one call as the other user (the party's owner on his own phone), then goes back to this one. */
    private void as(String email, ThrowingRunnable call) throws Exception {
        // The current token is saved first; it is the signed-in listener's, set by partyTab's
        // sign-in.
        String token = PreferenceUtil.getToken(app);
        Map<String, Object> other = host.user(email);
        // issueToken mints a token for the other user from the store. Calls made through ApiClient
        // during `call` then reach the server as that user.
        PreferenceUtil.setToken(app, host.server.store.issueToken(other));
        try {
            call.run();
        } finally {
            // Restoring in finally keeps the listener's session even when `call` throws, so a
            // failing assert inside does not leave later steps running as the owner.
            PreferenceUtil.setToken(app, token);
        }
    }

    /**
     * Needed because Runnable.run cannot throw checked exceptions such as those from Retrofit's
     * execute.
     */
    interface ThrowingRunnable {
        void run() throws Exception;
    }

    @Test
    public void listenCohostWithTheMikeAndLeave() throws Exception {
        Map<String, Object> party = host.server.store.blas.first(b -> "Open game night".equals(b.get("title")));
        int id = (Integer) party.get("id");
        // The channel name stored with the party is the key the voice registry is queried by.
        String channel = (String) party.get("agora_channel");
        int lee = (Integer) host.user("lee@blabla.test").get("id");

        MainActivity main = PartyListJobsTest.partyTab(host, "lee@blabla.test");
        PartyListJobsTest.tapParty(host, main, "Open game night");
        BlaPartyPlayService service = PartyHostJobsTest.bindable(BlaPartyPlayService.class);
        BlaPartyPlayActivity screen = (BlaPartyPlayActivity) AppHost.follow(main);
        host.settle();
        PartyHostJobsTest.startCommand(service);
        // the service joins the voice channel 200 ms after its start
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        host.settle();
        // playService is set once the screen's binding to the service completes; the mike and menu
        // steps below act through it.
        AppHost.waitFor("the play service to bind", () -> screen.playService != null);

        // in the room: a member on the server, a listener in the voice channel, the banner under the room
        assertFalse((Boolean) host.server.store.member(id, lee).get("exit"));
        AppHost.waitFor("lee in the voice channel", () -> AgoraChannels.members(channel).size() == 1);
        // Exactly one member, and not a broadcaster, is how a plain listener shows in the voice
        // channel.
        assertFalse(AgoraChannels.members(channel).get(0).broadcaster);
        assertEquals(View.VISIBLE, screen.binding.frameOverlay.getVisibility());
        // The banner is checked as the first child of frameOverlay.
        assertTrue(screen.binding.frameOverlay.getChildAt(0) instanceof com.google.android.gms.ads.AdView);

        // the now-playing bar on the main screen names the party
        assertEquals(View.VISIBLE, main.binding.layoutList.getVisibility());
        // The description is passed as the assert message, so a failure shows what the bar held
        // instead.
        assertTrue(AppHost.describe(main.binding.layoutList), AppHost.describe(main.binding.layoutList).contains("Open game night"));

        // the owner makes lee a co-host: the room hears it, lee's screen turns him into a broadcaster
        as("pete@blabla.test", () -> {
            HashMap<String, Object> body = new HashMap<>();
            body.put("bla_id", id);
            body.put("user_ids", List.of(lee));
            body.put("host", true);
            // Only a 200 status is checked here; the effect on lee's side is awaited below.
            assertEquals(200, ApiClient.getApiService().postBlaUserHost(body).execute().code());
        });
        // settle runs inside the condition, so every check first lets the app process the host
        // change before reading the channel.
        AppHost.waitFor("lee to broadcast", () -> {
            host.settle();
            return AgoraChannels.members(channel).get(0).broadcaster;
        });
        // Becoming a broadcaster does not open the mike: lee sends no audio until he turns it on.
        assertFalse(AgoraChannels.members(channel).get(0).sending);

        // his mike: on for the room, then off
        screen.findViewById(R.id.iv_mike).performClick();
        host.settle();
        // One tap sets "mike" true on the server and starts sending in the voice channel; a second
        // tap turns the server flag back to false.
        assertTrue((Boolean) host.server.store.member(id, lee).get("mike"));
        assertTrue(AgoraChannels.members(channel).get(0).sending);
        screen.findViewById(R.id.iv_mike).performClick();
        host.settle();
        assertFalse((Boolean) host.server.store.member(id, lee).get("mike"));

        // leave the party for good, from the more menu
        screen.onMoreMenuClick(screen.findViewById(R.id.iv_mike));
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_exit).performClick();
        android.app.Dialog exit = null;
        // All shown dialogs are scanned, and the last one that is still showing and has a confirm
        // button is kept. An earlier dialog with a confirm button that has since closed is
        // skipped.
        for (android.app.Dialog d : org.robolectric.shadows.ShadowDialog.getShownDialogs()) if (d.isShowing() && d.findViewById(R.id.btn_confirm) != null) exit = d;
        assertNotNull(exit);
        exit.findViewById(R.id.btn_confirm).performClick();
        host.settle();
        assertTrue(screen.isFinishing());
        // Leaving for good removes lee's member entry entirely, unlike the "exit" flag read
        // earlier.
        assertEquals(null, host.server.store.member(id, lee));
    }

    @Test
    public void aPartyClosedBeforeItsVoiceStartsJoinsNoVoiceChannel() throws Exception {
        Map<String, Object> party = host.server.store.blas.first(b -> "Open game night".equals(b.get("title")));
        String channel = (String) party.get("agora_channel");

        MainActivity main = PartyListJobsTest.partyTab(host, "lee@blabla.test");
        PartyListJobsTest.tapParty(host, main, "Open game night");
        BlaPartyPlayService service = PartyHostJobsTest.bindable(BlaPartyPlayService.class);
        AppHost.follow(main);
        host.settle();
        PartyHostJobsTest.startCommand(service);
        // closed from its notification within the 200 ms before the service joins the voice channel
        service.onStartCommand(new Intent(app, BlaPartyPlayService.class).setAction("action_stop_bla_play"), 0, 2);
        service.onDestroy();
        // Time is advanced past the 200 ms join delay only after the stop, so the delayed join has
        // its chance to run.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        host.settle();
        // An empty channel means the stop cancelled the pending join; a join that ran after
        // onDestroy would leave lee in the channel.
        assertTrue(AgoraChannels.members(channel).isEmpty());
    }
}
