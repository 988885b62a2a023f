/*
 * Robolectric tests that run a live show end to end with a host and listeners, against AppHost's
 * server and the ChatHub and AgoraChannels classes the app talks to. Tests read and change the
 * server's store rows directly, drive the screens through their click handlers, then check the
 * store, the chat rows and who is in the show's Agora channel. The helpers bring a user to a
 * screen: startAs and listen reach the player, and hostScreen reaches the host screen. Services
 * are not started by themselves, so startService does the system's part and hands the binder to
 * the activity's bind. passTime moves the main looper's clock in one-second steps so that timers
 * and server answers alternate. tearDown resets the static state that would otherwise carry into
 * the next test.
 */
package en.blablaenm.blabla.ui.blashow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.sendbird.android.ChatHub;

import java.time.Duration;
import java.util.List;
import java.util.Map;

import app.of.ItemBlashowListBinding;
import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.service.BlaShowHostService;
import en.blablaenm.blabla.ui.MainActivity;
import io.agora.rtc.AgoraChannels;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

/** Live shows from the start: hosting, listening, gifts and the room's users, with a host and a listener. */
@RunWith(RobolectricTestRunner.class)
public class ShowLiveJobsTest {

    private AppHost host;
    private final Context app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Robolectric plays no audio: a clip or a record plays for its length in silence
        org.robolectric.shadows.ShadowMediaPlayer.setMediaInfoProvider(source -> new org.robolectric.shadows.ShadowMediaPlayer.MediaInfo(5000, 0));
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
        // The record part of hostAShow pauses the choreographer; a failed assertion would
        // otherwise leave it paused for later tests.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);
        // A static flag that the host screen sets; without this reset the next test would start
        // with it already true.
        MainActivity.isBlaCreating = false;
    }

    private Map<String, Object> show(String title) {
        // The store's row map itself is answered, so a test sees the server's later changes (mike,
        // end, cookie) through it without fetching again.
        return host.server.store.blas.first(b -> title.equals(b.get("title")));
    }

    /** Logs in as the user and follows the launcher to the main screen. */
    private MainActivity startAs(String email) throws Exception {
        AppHost.logIn(email);
        return host.startFromLauncher();
    }

    /** Taps the show's cover in the show list tab; answers the intent BlaLauncher started. */
    private Intent tapShowInList(MainActivity main, String title) {
        main.findViewById(R.id.layout_footer).performClick();
        host.settle();
        BlashowListFragment tab = (BlashowListFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        RecyclerView list = tab.binding.recyclerView;
        AppHost.waitFor("the shows to be laid out", () -> AppHost.describe(list).contains(title));
        // Only rows now laid out are searched, so a title that is not on screen is never tapped
        // and the assertNotNull below fails instead.
        for (int i = 0; i < list.getChildCount(); i++) {
            ItemBlashowListBinding row = DataBindingUtil.getBinding(list.getChildAt(i));
            // Every row whose tag text equals the title gets its cover tapped, so two rows with
            // one title would start two activities.
            if (row != null && title.contentEquals(row.tagText.getText())) row.cookieImage.performClick();
        }
        host.settle();
        // Reading the next started activity takes it off the queue, so a second call for the same
        // tap would see null.
        Intent next = shadowOf(main).getNextStartedActivity();
        assertNotNull("BlaLauncher opened nothing", next);
        return next;
    }

    /** Starts the service the activity asked for, as the system does, and lets the activity bind to it. */
    private <T extends Service> T startService(Class<T> type) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no service started", started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        // create() runs onCreate before onBind is called, because onBind may need what onCreate
        // sets up.
        ServiceController<T> controller = Robolectric.buildService(type, started).create();
        // The activity's bindService gets this binder back only because it is registered here;
        // without it the screen's service field stays null.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(app, type), controller.get().onBind(started));
        // startCommand(0, 1) delivers the start intent with no flags and start id 1, as the
        // system's first start would.
        return controller.startCommand(0, 1).get();
    }

    /** The last shown dialog of the type (loading dialogs come and go between). */
    private static <T extends android.app.Dialog> T latest(Class<T> type) {
        List<android.app.Dialog> shown = ShadowDialog.getShownDialogs();
        // The search walks back from the newest dialog, so loading dialogs shown since are skipped
        // and the newest dialog of this type is answered.
        for (int i = shown.size() - 1; i >= 0; i--) if (type.isInstance(shown.get(i))) return type.cast(shown.get(i));
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    /** Whether the app has stopped a service of this type. */
    private static boolean stopped(Class<? extends Service> type) {
        // Each getNextStoppedService call takes one stop off the queue, so the loop drains the
        // queue up to the first match; asking twice about one stop gives false the second time.
        for (Intent i; (i = shadowOf(RuntimeEnvironment.getApplication()).getNextStoppedService()) != null; ) {
            if (type.getName().equals(i.getComponent().getClassName())) return true;
        }
        return false;
    }

    /** Runs the main looper's clock forward (the screens' timers), answering requests on the way. */
    private void passTime(int seconds) {
        for (int i = 0; i < seconds; i++) {
            // Time moves a second at a time, with settle after each, so a request a timer sends is
            // answered before the next tick, as it would be in real time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            host.settle();
        }
    }

    /** The chat rows' texts, one a line. */
    private static String chat(List<app.blabla.chat.MessageHolders.MsgDto> messages) {
        StringBuilder out = new StringBuilder();
        for (app.blabla.chat.MessageHolders.MsgDto m : messages) {
            // The base message's text is used when there is one, else the row's own; each line
            // starts with its kind, e.g. "like: ", which some tests look for.
            out.append(m.getKind()).append(": ").append(m.getBaseMessage() != null ? m.getBaseMessage().getMessage() : m.getMessage()).append('\n');
        }
        return out.toString();
    }

    private AgoraChannels.Member agoraMember(String channel, int uid) {
        // Null means the user is not in the channel; tests use that to show that someone has left.
        for (AgoraChannels.Member m : AgoraChannels.members(channel)) if (m.uid == uid) return m;
        return null;
    }

    /** A broadcaster in the show's Agora channel: the host's voice, as the host's service would join it. */
    private io.agora.rtc.RtcEngine hostVoice(Map<String, Object> show, int hostId) throws Exception {
        // The host's voice is created here because the listener tests run with no host screen, and
        // a listener can only be heard to hear someone already broadcasting.
        io.agora.rtc.RtcEngine engine = io.agora.rtc.RtcEngine.create(app, "host", new io.agora.rtc.IRtcEngineEventHandler() {
        });
        engine.setChannelProfile(io.agora.rtc.Constants.CHANNEL_PROFILE_LIVE_BROADCASTING);
        engine.setClientRole(io.agora.rtc.Constants.CLIENT_ROLE_BROADCASTER);
        // The uid is the host's user id, so hears(hostId) on a listener's member checks against
        // this engine.
        engine.joinChannel((String) show.get("agora_token"), (String) show.get("agora_channel"), "", hostId);
        return engine;
    }

    /**
     * Set by listen, so a test can read the main screen's now playing bar after the player has
     * opened.
     */
    private MainActivity main;

    /** Logs in (a guest for null), opens the show from the list tab and lets its play service join. */
    private org.robolectric.android.controller.ActivityController<BlaShowPlayActivity> listen(String email, String title) throws Exception {
        if (email != null) {
            main = startAs(email);
        } else {
            // A guest has no stored login, so the token and user id are cleared before the
            // launcher starts.
            PreferenceUtil.setToken(app, "");
            PreferenceUtil.setUserId(app, 0);
            main = host.startFromLauncher();
        }
        Intent open = tapShowInList(main, title);
        // setup() takes the screen through create, start and resume; it asks for its play service
        // during them, and startService below answers that request.
        org.robolectric.android.controller.ActivityController<BlaShowPlayActivity> screen = Robolectric.buildActivity(BlaShowPlayActivity.class, open).setup();
        host.settle();
        startService(en.blablaenm.blabla.service.BlaShowPlayService.class);
        // One second gives the bound service time to join the channel before the bind is checked.
        passTime(1);
        assertNotNull("the screen bound no service", screen.get().service);
        return screen;
    }

    /** The owner's tap goes back through MainActivity, which moves on to the host screen; its service starts. */
    private BlashowHostActivity hostScreen(MainActivity main) throws Exception {
        Intent move = tapShowInList(main, "Late night talk");
        // The tap starts MainActivity again with a move extra; handing that intent to onNewIntent
        // does what the system would do for the running main screen, which then starts the host
        // screen.
        main.onNewIntent(move);
        BlashowHostActivity hostScreen = (BlashowHostActivity) AppHost.follow(main);
        host.settle();
        startService(BlaShowHostService.class);
        host.settle();
        return hostScreen;
    }

    /** Lays out a dialog's list (a dialog window gets no layout pass here) and answers its rows. */
    private static List<View> rows(RecyclerView list) {
        // A dialog window gets no layout pass here, so the list is measured and laid out at
        // 1080x1920 by hand; until then it has no child rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        List<View> rows = new java.util.ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) rows.add(list.getChildAt(i));
        return rows;
    }

    @Test
    public void hostAShow() throws Exception {
        Map<String, Object> show = show("Late night talk");
        int hanna = (Integer) host.user("hanna@blabla.test").get("id");
        String channel = (String) show.get("agora_channel");
        MainActivity main = startAs("hanna@blabla.test");

        BlashowHostActivity hostScreen = hostScreen(main);
        // The static flag says a show is being hosted; tearDown sets it back.
        assertTrue(MainActivity.isBlaCreating);
        assertNotNull("the screen bound no service", hostScreen.hostService);

        // voice: hanna broadcasts in the show's Agora channel with the mic on, as the show says
        AgoraChannels.Member voice = agoraMember(channel, hanna);
        assertTrue(voice != null && voice.broadcaster && voice.sending);
        hostScreen.onMikeMuteClick(null);
        host.settle();
        // The show map is the server's row, so this shows the mute tap reached the server as well
        // as Agora.
        assertFalse((Boolean) show.get("mike"));
        assertFalse(agoraMember(channel, hanna).sending);
        hostScreen.onMikeMuteClick(null);
        host.settle();
        assertTrue(agoraMember(channel, hanna).sending);

        // chat: a listener's message reaches the host; the host's message goes out to the channel
        String key = (String) show.get("key");
        // A message from lee as ChatHub would deliver it: the sender id is the user id prefixed
        // with "u", and the last argument is the message's JSON data.
        ChatHub.sendUserMessage(key, "u" + host.user("lee@blabla.test").get("id"), "hello host", "{\"isFan\":true}");
        hostScreen.binding.editText.setText("welcome all");
        hostScreen.onMsgSendClick(null);
        host.settle();
        String chat = chat(hostScreen.messages);
        assertTrue(chat, chat.contains("hello host") && chat.contains("welcome all"));

        // chat freeze from the more menu: the server freezes the room and tells it through an admin message
        hostScreen.onMoreMenuClick(hostScreen.binding.thirdImage);
        hostScreen.moreMenuPopup.getContentView().findViewById(R.id.layout_freeze).performClick();
        host.settle();
        assertTrue((Boolean) show.get("chat_off"));
        assertFalse(hostScreen.binding.editText.isEnabled());

        // the listeners' count is kept up from the server's chat users (hanna, lee, fiona, then pete)
        passTime(3);
        assertEquals("3", hostScreen.binding.thirdText.getText().toString());
        // Adding pete as a member who has not left lets the next poll of the chat users count him,
        // which takes the count from 3 to 4.
        host.server.store.newMember((Integer) show.get("id"), (Integer) host.user("pete@blabla.test").get("id")).put("exit", false);
        passTime(3);
        assertEquals("4", hostScreen.binding.thirdText.getText().toString());

        // a clip: recorded for 5 seconds, then uploaded from the edit dialog
        int records = host.server.store.records.count(r -> show.get("id").equals(r.get("bla_id")));
        // the record ring's minute-long animation must not run the clock to its end
        org.robolectric.shadows.ShadowChoreographer.setPaused(true);
        hostScreen.onRecordClick(null);
        passTime(5);
        // The second tap stops the recording after five seconds of looper time and opens the
        // clip's edit dialog.
        hostScreen.onRecordClick(null);
        en.blablaenm.blabla.dialog.blaRecords.BlaRecordEditDialog edit =
                latest(en.blablaenm.blabla.dialog.blaRecords.BlaRecordEditDialog.class);
        edit.binding.cancelButton.performClick();
        host.settle();
        passTime(1);
        assertEquals(records + 1, host.server.store.records.count(r -> show.get("id").equals(r.get("bla_id"))));
        // The counter reads the show's clips over 3, e.g. "2/3" when one clip was stored before
        // this one; the failure message carries the current text and the rows to show why.
        AppHost.waitFor("the clip count, not " + hostScreen.binding.ninthText.getText() + " " + host.server.store.records.where(r -> show.get("id").equals(r.get("bla_id"))), () -> ((records + 1) + "/3").contentEquals(hostScreen.binding.ninthText.getText()));

        // The clock runs again so the dialogs and timers below can play out.
        org.robolectric.shadows.ShadowChoreographer.setPaused(false);

        // who sent the host cookies in this show (fiona's 30 in the seed)
        hostScreen.onCookieListClick(null);
        en.blablaenm.blabla.dialog.SponsorListDialog sponsors = latest(en.blablaenm.blabla.dialog.SponsorListDialog.class);
        passTime(1);
        assertEquals(1, sponsors.adapter.getItemCount());
        sponsors.dismiss();

        // end: confirmed, the show ends on the server and the host leaves for the main screen
        hostScreen.onStopClick(null);
        // The end needs the confirmation dialog's positive button; passTime then lets the end
        // request and the screen's close complete.
        latest(androidx.appcompat.app.AlertDialog.class).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        passTime(1);
        assertTrue((Boolean) show.get("end"));
        assertTrue(hostScreen.isFinishing());
        // The host service must also be stopped, not just the screen finished.
        assertTrue(stopped(BlaShowHostService.class));
    }

    @Test
    public void listenToAShow() throws Exception {
        Map<String, Object> show = show("Late night talk");
        int hanna = (Integer) host.user("hanna@blabla.test").get("id");
        int lee = (Integer) host.user("lee@blabla.test").get("id");
        String key = (String) show.get("key");
        // The host joins first so that lee's member can be shown to hear her once the play service
        // joins.
        hostVoice(show, hanna);
        // join: lee opens the show from the list; the play service hears the host in the show's channel
        org.robolectric.android.controller.ActivityController<BlaShowPlayActivity> screen = listen("lee@blabla.test", "Late night talk");
        BlaShowPlayActivity player = screen.get();
        en.blablaenm.blabla.service.BlaShowPlayService service = player.service;
        // A member row with exit false means the server has lee in the show.
        assertFalse((Boolean) host.server.store.member((Integer) show.get("id"), lee).get("exit"));
        assertTrue(agoraMember((String) show.get("agora_channel"), lee).hears(hanna));

        // the now playing bar on the main screen
        assertEquals(View.VISIBLE, main.binding.layoutList.getVisibility());
        assertEquals("Late night talk", main.binding.textCaption.getText().toString());

        // chat both ways
        ChatHub.sendUserMessage(key, "u" + hanna, "hi listeners", "{}");
        player.binding.searchInput.setText("hello from lee");
        player.onMsgSendClick(null);
        host.settle();
        String chat = chat(player.chatItems);
        assertTrue(chat, chat.contains("hi listeners") && chat.contains("hello from lee"));

        // like: counted on the server, told to the room
        int likes = (Integer) show.get("like_count");
        player.onLikeClick(null);
        host.settle();
        assertEquals(likes + 1, show.get("like_count"));
        // The like reaches the chat through the room, not at once, so the test waits for a row of
        // kind like.
        AppHost.waitFor("the like in the chat", () -> chat(player.chatItems).contains("like: "));

        // report from the more menu
        player.onMoreMenuClick(player.binding.pauseButton);
        player.moreMenuPopup.getContentView().findViewById(R.id.layout_report).performClick();
        android.app.Dialog report = latest(en.blablaenm.blabla.dialog.ReportDialog.class);
        // One reason is picked, the form is sent, and the confirmation is accepted; the report row
        // must name the show and lee.
        report.findViewById(R.id.btn0).performClick();
        ((en.blablaenm.blabla.dialog.ReportDialog) report).binding.buttonSeventh.performClick();
        latest(androidx.appcompat.app.AlertDialog.class).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        assertEquals(1, host.server.store.reports.count(r -> show.get("id").equals(r.get("bla_id")) && (Integer) r.get("user_id") == lee));

        // leave: the screen closes, the service stops, the server lets lee out and the bar goes
        player.binding.playButton.performClick();
        assertTrue(player.isFinishing());
        screen.destroy();
        assertTrue(stopped(en.blablaenm.blabla.service.BlaShowPlayService.class));
        // The test built the service itself, and the stop request does not destroy it, so
        // onDestroy is called here to run its leave path.
        service.onDestroy();
        // Two seconds let the leave request reach the server before exit and the channel are
        // checked.
        passTime(2);
        assertTrue((Boolean) host.server.store.member((Integer) show.get("id"), lee).get("exit"));
        assertEquals(null, agoraMember((String) show.get("agora_channel"), lee));
        assertEquals(View.GONE, main.binding.layoutList.getVisibility());
    }

    @Test
    public void giveGifts() throws Exception {
        Map<String, Object> show = show("Late night talk");
        Map<String, Object> lee = host.user("lee@blabla.test");
        Map<String, Object> hanna = host.user("hanna@blabla.test");
        BlaShowPlayActivity player = listen("lee@blabla.test", "Late night talk").get();
        int cookies = (Integer) lee.get("cookie");
        int received = (Integer) show.get("cookie");

        // the one-tap present: confirmed, the cookies move to the host and the room sees the present
        player.onSponsor3JongClick(player.binding.volumeImage);
        host.settle();
        latest(androidx.appcompat.app.AlertDialog.class).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
        // The amount is read from the screen after the confirm; e.g. with 500 cookies and a
        // present of 10, lee must have 490 and the show 10 more.
        int present = player.cookieAmount;
        assertEquals(cookies - present, lee.get("cookie"));
        assertEquals(received + present, show.get("cookie"));
        AppHost.waitFor("the present's animation", () -> player.sponsorDialog != null && player.sponsorDialog.isShowing());
        android.app.Dialog animation = player.sponsorDialog;
        // Five seconds of looper time must be enough for the present's animation to close by
        // itself.
        passTime(5);
        assertFalse("the animation stays", animation.isShowing());

        // cookies from the gift dialog: a preset amount to the host
        player.onSponsorClick(player.binding.volumeImage);
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.layout_cookie_present).performClick();
        host.settle();
        en.blablaenm.blabla.dialog.SponsorDialog2 gift = latest(en.blablaenm.blabla.dialog.SponsorDialog2.class);
        // each preset shows its amount, has a height to tap, and a tap puts the amount in the box
        for (View preset : gift.cookieButtons) {
            assertTrue(AppHost.describe(preset), preset.getHeight() > 0 && AppHost.describe(preset).contains("\"" + preset.getTag() + "\""));
        }
        // The preset's tap writes its amount into the box, here 100.
        gift.findViewById(R.id.layout_cookie_3).performClick();
        assertEquals("100", gift.binding.editText.getText().toString());
        // The first preset replaces that amount; the row's count is read back below, not assumed.
        gift.findViewById(R.id.layout_cookie_0).performClick();
        gift.binding.secondButton.performClick();
        host.settle();
        // The newest sponsor row is the one whose id equals the row count, which holds while ids
        // run 1 to n in insert order.
        Map<String, Object> last = host.server.store.sponsors.first(p -> p.get("id").equals(host.server.store.sponsors.rows.size()));
        assertEquals(hanna.get("id"), last.get("sponsor_user_id"));
        assertEquals(cookies - present - (Integer) last.get("count"), lee.get("cookie"));
        // A new dialog instance, different from the present's animation, must be showing for the
        // cookies.
        AppHost.waitFor("the cookies' animation", () -> player.sponsorDialog != animation && player.sponsorDialog.isShowing());
        android.app.Dialog cookiesShown = player.sponsorDialog;

        // champagne (a party gift, told through the room's metadata): it plays while its sound lasts
        ChatHub.updateMetaData((String) show.get("key"), java.util.Collections.singletonMap("champagne", "30"));
        AppHost.waitFor("the champagne", () -> player.sponsorDialog != null && player.sponsorDialog.isShowing() && player.sponsorDialog != cookiesShown);
        android.app.Dialog champagne = player.sponsorDialog;
        // The media provider in setUp gives every sound a 5000 ms length, so six seconds is past
        // the champagne sound's end.
        passTime(6);
        assertFalse("the champagne stays after its sound", champagne.isShowing());
    }

    @Test
    public void roomUsers() throws Exception {
        Map<String, Object> show = show("Late night talk");
        int blaId = (Integer) show.get("id");
        int lee = (Integer) host.user("lee@blabla.test").get("id");
        int fiona = (Integer) host.user("fiona@blabla.test").get("id");
        BlashowHostActivity hostScreen = hostScreen(startAs("hanna@blabla.test"));

        // the host's list of the room's users: lee and fiona listen
        hostScreen.onJoinUserListClick(null);
        passTime(1);
        en.blablaenm.blabla.dialog.ChatUsersDialog users = latest(en.blablaenm.blabla.dialog.ChatUsersDialog.class);
        // Each lookup lays out the list again so rows show the latest data; it matches a name
        // against the row's tvTime text and throws when no row has it.
        java.util.function.Function<String, app.of.ItemChatsUsersListBinding> row = name -> {
            for (View v : rows(users.binding.recyclerView)) {
                app.of.ItemChatsUsersListBinding b = DataBindingUtil.getBinding(v);
                if (name.contentEquals(b.tvTime.getText())) return b;
            }
            throw new AssertionError(name + " not listed");
        };

        // fiona made a manager from her row's menu
        row.apply("Fiona").iv1.performClick();
        // The row's tap opens a popup window, so the newest popup holds the menu entries.
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_manager_pick).performClick();
        passTime(1);
        assertTrue((Boolean) host.server.store.member(blaId, fiona).get("manager"));

        // lee sent out: confirmed, the server keeps him out and the room hears of it
        row.apply("Lee").iv1.performClick();
        shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_force_exit).performClick();
        // Sending someone out needs a confirmation; its positive button sends the request.
        latest(androidx.appcompat.app.AlertDialog.class).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        passTime(1);
        assertTrue((Boolean) host.server.store.member(blaId, lee).get("force_exit"));
        // The chat line starts with its kind, so "force-exit: " shows the room was told.
        assertTrue(chat(hostScreen.messages), chat(hostScreen.messages).contains("force-exit: "));
        users.dismiss();

        // the notice, written in the text input dialog from the more menu
        hostScreen.onMoreMenuClick(hostScreen.binding.thirdImage);
        hostScreen.moreMenuPopup.getContentView().findViewById(R.id.layout_notice).performClick();
        en.blablaenm.blabla.dialog.TextInputDialog notice = latest(en.blablaenm.blabla.dialog.TextInputDialog.class);
        notice.binding.editText.setText("Songs after midnight");
        // The check box is what makes the server store notice_visible as true.
        notice.binding.checkBox.setChecked(true);
        notice.binding.button2.performClick();
        passTime(1);
        assertEquals("Songs after midnight", show.get("notice"));
        assertTrue((Boolean) show.get("notice_visible"));
        assertEquals("Songs after midnight", hostScreen.binding.seventhText.getText().toString());
    }

    @Test
    public void aListenerSeesTheRoomsUsersAndWhoLiked() throws Exception {
        BlaShowPlayActivity player = listen("lee@blabla.test", "Late night talk").get();
        // Liking first puts lee in the like list checked at the end.
        player.onLikeClick(null);
        host.settle();

        // the room's users from the user icon: the host and the listeners, as the server has them
        player.onJoinUserListClick(null);
        passTime(1);
        en.blablaenm.blabla.dialog.ChatUserListDialog users = latest(en.blablaenm.blabla.dialog.ChatUserListDialog.class);
        StringBuilder listed = new StringBuilder();
        // Each row is described to text so the names can be searched without knowing the row
        // layout.
        for (View v : rows(users.binding.userList)) listed.append(AppHost.describe(v)).append('\n');
        assertTrue(listed.toString(), listed.toString().contains("Lee") && listed.toString().contains("Fiona"));
        users.dismiss();

        // who liked, from the like count: lee's like just now
        player.onLikeUserListClick(null);
        passTime(1);
        en.blablaenm.blabla.dialog.LikeUserListDialog likes = latest(en.blablaenm.blabla.dialog.LikeUserListDialog.class);
        StringBuilder liked = new StringBuilder();
        for (View v : rows(likes.binding.userList)) liked.append(AppHost.describe(v)).append('\n');
        assertTrue(liked.toString(), liked.toString().contains("Lee"));
    }

    @Test
    public void aListenerSentOutLeaves() throws Exception {
        Map<String, Object> show = show("Late night talk");
        BlaShowPlayActivity player = listen("lee@blabla.test", "Late night talk").get();
        // The kick comes from outside lee's app: a token is issued for hanna and the server's
        // force_exit endpoint is called directly, as her own device would call it.
        String hannaToken = host.server.store.issueToken(host.user("hanna@blabla.test"));
        okhttp3.Response kick = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(host.server.url() + "bla_users/force_exit").header("X-BLABLA-TOKEN", hannaToken)
                .post(new okhttp3.FormBody.Builder().add("bla_id", "" + show.get("id")).add("user_id", "" + host.user("lee@blabla.test").get("id")).build()).build()).execute();
        assertEquals(200, kick.code());
        passTime(1);
        // Lee's app tells him through a dialog; confirming it closes the player.
        latest(androidx.appcompat.app.AlertDialog.class).getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        passTime(1);
        assertTrue(player.isFinishing());
        assertFalse(agoraMember((String) show.get("agora_channel"), (Integer) host.user("lee@blabla.test").get("id")).hears((Integer) host.user("hanna@blabla.test").get("id")));
    }

    @Test
    public void aGuestIsAskedToLogInAfterAMinute() throws Exception {
        Map<String, Object> show = show("Late night talk");
        hostVoice(show, (Integer) host.user("hanna@blabla.test").get("id"));
        BlaShowPlayActivity player = listen(null, "Late night talk").get();
        String channel = (String) show.get("agora_channel");
        // The guest joined last, so the channel's last member is the guest.
        AgoraChannels.Member guest = AgoraChannels.members(channel).get(AgoraChannels.members(channel).size() - 1);
        assertTrue(guest.hears((Integer) host.user("hanna@blabla.test").get("id")));
        // The server keeps the guests of the show in this list; one guest means the join was
        // counted.
        assertEquals(1, ((java.util.List<?>) show.get("_guests")).size());
        // 61 seconds is one second past the minute a guest may listen before being asked to log
        // in.
        passTime(61);
        assertTrue(player.loginDialog != null && player.loginDialog.isShowing());
        // The guest must stop hearing the host once the login dialog shows.
        assertFalse(agoraMember(channel, guest.uid).hears((Integer) host.user("hanna@blabla.test").get("id")));
    }

    @Test
    public void aShowEndsByItselfThreeMinutesAfterItsTime() throws Exception {
        Map<String, Object> show = show("Late night talk");
        // made 2 h (its max_play_time) 3 min and a few seconds ago
        show.put("created_at", blabla.server.Store.date(System.currentTimeMillis() - (2 * 3600 + 3 * 60 + 5) * 1000L));
        BlashowHostActivity hostScreen = hostScreen(startAs("hanna@blabla.test"));
        // Two seconds let the host screen's timer see that the show is past its time and end it on
        // the server.
        passTime(2);
        assertTrue((Boolean) show.get("end"));
        assertTrue(hostScreen.isFinishing());
    }

    @Test
    public void showSettingsGoWithANewShowAndAdultsOnlyNeedsAnAdult() throws Exception {
        startAs("teen@blabla.test");
        // The form is opened directly, without the permission gate and the kind picker.
        BlashowCreateActivity form = AppHost.launch(BlashowCreateActivity.class, new Intent(app, BlashowCreateActivity.class));
        host.settle();
        form.onSettingClick(null);
        en.blablaenm.blabla.dialog.BlaShowSettingsDialog settings = latest(en.blablaenm.blabla.dialog.BlaShowSettingsDialog.class);
        // From the results below, linearLayout2 turns adults-only on and off and linearLayout3
        // turns on subscriber-only; the button applies the choices.
        settings.binding.linearLayout2.performClick();
        settings.binding.linearLayout3.performClick();
        settings.binding.button.performClick();
        // a 14-year-old may not make an adults-only show: the dialog stays, told why
        assertTrue(settings.isShowing());
        // Turning adults-only off again lets the dialog close.
        settings.binding.linearLayout2.performClick();
        settings.binding.button.performClick();
        assertFalse(settings.isShowing());

        form.categoryId = form.categories.get(0).getId();
        form.onStartClick(null);
        host.settle();
        Map<String, Object> made = host.server.store.blas.first(b -> host.user("teen@blabla.test").get("id").equals(b.get("user_id")));
        // The subscriber-only setting from the dialog goes with the new show as "y", and adult
        // stays false.
        assertEquals("y", made.get("subscriber_only"));
        assertFalse((Boolean) made.get("adult"));
    }

    @Test
    public void listenersHearTheShowEnded() throws Exception {
        Map<String, Object> show = show("Late night talk");
        int lee = (Integer) host.user("lee@blabla.test").get("id");
        BlaShowPlayActivity player = listen("lee@blabla.test", "Late night talk").get();
        String hannaToken = host.server.store.issueToken(host.user("hanna@blabla.test"));
        // Hanna ends the show by calling the server's end endpoint with her own token, as her
        // device would.
        okhttp3.Response end = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder()
                .url(host.server.url() + "blas/" + show.get("id") + "/end").header("X-BLABLA-TOKEN", hannaToken)
                .post(new okhttp3.FormBody.Builder().build()).build()).execute();
        assertEquals(200, end.code());
        passTime(1);
        // lee leaves the channel and is offered the host's clips; closing them closes the show
        assertEquals(null, agoraMember((String) show.get("agora_channel"), lee));
        android.app.Dialog clips = latest(en.blablaenm.blabla.dialog.blaRecords.UserBlaRecordsDialog.class);
        // Closing the clips dialog is what closes the player.
        clips.dismiss();
        passTime(1);
        assertTrue(player.isFinishing());
    }
}
