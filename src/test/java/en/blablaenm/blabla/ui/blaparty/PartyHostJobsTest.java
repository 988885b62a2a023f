/*
 * Hosts a party from its host screen against the host's server and AgoraChannels, which lists who
 * is in a voice channel. It covers pausing and going live again, approving a join request, adding
 * and removing co-hosts and managers with their limits, inviting followers, forcing a member out,
 * and being sent to another party. hostScreen reaches the screen as the owner from the party tab.
 * Before the screen is followed it registers the service the screen will bind to, then hands that
 * service the start command and waits for the bind. The static helpers (bindable, startCommand,
 * row, tap, shown, confirm, alertText) lay out lists, find dialogs and press alert buttons.
 */
package en.blablaenm.blabla.ui.blaparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import androidx.appcompat.app.AlertDialog;
import android.app.Dialog;
import android.app.Service;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;
import java.util.Map;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.BlaUsersDialog;
import en.blablaenm.blabla.dialog.HostPickDialog;
import en.blablaenm.blabla.dialog.InviteMemberDialog;
import en.blablaenm.blabla.dialog.ManagerPickDialog;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaPartyHostService;
import en.blablaenm.blabla.ui.MainActivity;
import io.agora.rtc.AgoraChannels;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Parties: hosting one (live and pause, invites, join requests, co-hosts, managers, kick, force exit). */
@RunWith(RobolectricTestRunner.class)
public class PartyHostJobsTest {

    private AppHost host;
    /**
     * Application context, used to build intents for the host screen.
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

    /**
     * Gives the first store party with exactly this title, or null when there is none.
     */
    Map<String, Object> party(String title) {
        return host.server.store.blas.first(b -> title.equals(b.get("title")));
    }

    /** A service as the system makes it for the first bind or start; the app's own start command reaches it by startCommand. */
    public static <T extends Service> T bindable(Class<T> type) {
        Context app = RuntimeEnvironment.getApplication();
        // create() runs the service's onCreate, and onBind(null) gives the binder that later binds
        // receive.
        T service = Robolectric.buildService(type).create().get();
        // as on a device, unbinding keeps the connection's binder (only a crashed service disconnects)
        shadowOf(RuntimeEnvironment.getApplication()).setUnbindServiceCallsOnServiceDisconnected(false);
        // Registering the binder under the service's component name makes the app's bindService
        // connect to this very instance.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(new ComponentName(app, type), service.onBind(null));
        return service;
    }

    /** Hands the service the start the app asked for. */
    static void startCommand(Service service) {
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertNotNull("no service started", started);
        // The started service must be of the expected class before its start is handed on, with
        // flags 0 and start id 1.
        assertEquals(service.getClass().getName(), started.getComponent().getClassName());
        service.onStartCommand(started, 0, 1);
    }

    /** The party's host screen, reached as its owner from the party tab. */
    BlaPartyHostActivity hostScreen(String email, String title) throws Exception {
        MainActivity main = PartyListJobsTest.partyTab(host, email);
        PartyListJobsTest.tapParty(host, main, title);
        // The service has to be registered before the screen is created, since the screen binds to
        // it as it starts.
        BlaPartyHostService service = bindable(BlaPartyHostService.class);
        BlaPartyHostActivity screen = (BlaPartyHostActivity) AppHost.follow(main);
        host.settle();
        startCommand(service);
        host.settle();
        // waitFor keeps checking until the screen's playService field is set by the bind.
        AppHost.waitFor("the host service to bind", () -> screen.playService != null);
        return screen;
    }

    /** Lays the list out and answers the binding of the row showing the text. */
    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T row(RecyclerView list, String text) {
        // A one-element array lets the lambda pass the found binding out.
        Object[] found = new Object[1];
        AppHost.waitFor(text + " in the list", () -> {
            // The list is measured and laid out at a fixed 1080 by 4000 on every check, so rows
            // whose data arrives later still get views; when several rows match, the last one is
            // kept.
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 4000);
            for (int i = 0; i < list.getChildCount(); i++) {
                if (AppHost.describe(list.getChildAt(i)).contains(text)) found[0] = DataBindingUtil.getBinding(list.getChildAt(i));
            }
            return found[0] != null;
        });
        return (T) found[0];
    }

    /** A tap a while after the last one (the live button takes one tap a second). */
    static void tap(AppHost host, View view) {
        // Moving the main looper clock 1.1 seconds before every click keeps repeated taps from
        // falling inside that one-second window.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(1100));
        view.performClick();
        host.settle();
    }

    /** The last shown dialog of the type (a loading dialog may have come after it). */
    static <T extends Dialog> T shown(Class<T> type) {
        T found = null;
        // The last dialog of the type wins, whether it is still showing or not.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (type.isInstance(d)) found = type.cast(d);
        assertNotNull("no " + type.getSimpleName() + " shown", found);
        return found;
    }

    static void confirm(AppHost host) {
        AlertDialog alert = null;
        // Only alerts still showing count, the last of them is taken, and its positive button is
        // pressed.
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) alert = (AlertDialog) d;
        assertNotNull("no alert shown", alert);
        alert.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        host.settle();
    }

    @Test
    public void hostAPartyFromItsScreen() throws Exception {
        Map<String, Object> study = party("Study together");
        int id = (Integer) study.get("id");
        int lee = (Integer) host.user("lee@blabla.test").get("id");
        int fiona = (Integer) host.user("fiona@blabla.test").get("id");
        // the other side: lee asks to join (the request dialog is PartyListJobsTest's)
        PartyListJobsTest.partyTab(host, "lee@blabla.test");
        // partyTab signs lee in, so this API call sends lee's join request with the message
        // "maths" and must answer 200.
        assertEquals(200, ApiClient.getApiService().postBlasJoinRequest(id, "maths").execute().code());

        BlaPartyHostActivity screen = hostScreen("pete@blabla.test", "Study together");
        String channel = (String) study.get("agora_channel");

        // pause, then go live again: the host speaks in the room's voice channel
        tap(host, screen.binding.liveButton);
        // The first tap pauses the party: start becomes false and nobody is left in the voice
        // channel.
        assertFalse((Boolean) study.get("start"));
        assertTrue(AgoraChannels.members(channel).isEmpty());
        tap(host, screen.binding.liveButton);
        assertTrue((Boolean) study.get("start"));
        List<AgoraChannels.Member> voice = AgoraChannels.members(channel);
        assertEquals(1, voice.size());
        // Going live again puts the host back in the channel as its only member, as a broadcaster.
        assertTrue(voice.get(0).broadcaster);

        // the join request in the members dialog's invites tab: approve it
        screen.onJoinUserListClick(null);
        host.settle();
        BlaUsersDialog members = shown(BlaUsersDialog.class);
        members.binding.layoutContainer.performClick();
        host.settle();
        app.of.ItemBlaPartyInvitesListBinding request = row(members.binding.listGuests, "maths");
        // button0 on the request row approves it, and the server then holds an approved invite for
        // lee.
        request.button0.performClick();
        host.settle();
        assertEquals("approve", Views_invite(id, lee));

        // lee as co-host, then kicked back to member
        AppHost.waitFor("lee among the members", () -> members.users != null && members.users.size() == 1);
        members.binding.buttonJoin.performClick();
        HostPickDialog pick = shown(HostPickDialog.class);
        app.of.ItemManagerPickSelectBinding leeRow = row(pick.binding.recyclerView0, "Lee");
        leeRow.checkBox.performClick();
        pick.binding.button1.performClick();
        host.settle();
        assertTrue((Boolean) host.server.store.member(id, lee).get("host"));
        AppHost.waitFor("the co-host row", () -> members.binding.layoutHeader.getChildCount() == 1);
        // tv_follow on a co-host row removes that role after the alert is confirmed.
        members.binding.layoutHeader.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        confirm(host);
        assertFalse((Boolean) host.server.store.member(id, lee).get("host"));

        // lee as manager
        AppHost.waitFor("lee back among the members", () -> members.users != null && members.users.size() == 1);
        // buttonCancel opens the manager picker; manager rows end up in layoutFooter.
        members.binding.buttonCancel.performClick();
        ManagerPickDialog managers = shown(ManagerPickDialog.class);
        app.of.ItemManagerPickSelectBinding managerRow = row(managers.binding.list, "Lee");
        managerRow.checkBox.performClick();
        managers.binding.secondButton.performClick();
        host.settle();
        assertTrue((Boolean) host.server.store.member(id, lee).get("manager"));
        AppHost.waitFor("the manager row", () -> members.binding.layoutFooter.getChildCount() == 1);

        // invite fiona, who follows pete, from his followers
        Map<String, Object> follow = new java.util.HashMap<>();
        follow.put("user_id", fiona);
        follow.put("target_id", host.user("pete@blabla.test").get("id"));
        // The follow row is written straight into the store, with fiona following pete, so she
        // appears among pete's followers.
        host.server.store.follows.insert(follow);
        screen.onInviteClick(null);
        host.settle();
        InviteMemberDialog invite = shown(InviteMemberDialog.class);
        app.of.ItemManagerPickSelectBinding fionaRow = row(invite.binding.recyclerView0, "Fiona");
        fionaRow.checkBox.performClick();
        invite.binding.button0.performClick();
        host.settle();
        assertEquals("approve", Views_invite(id, fiona));
        // Sending the invite closes the dialog.
        assertFalse(invite.isShowing());

        // force lee out: the room hears of it in its chat
        members.binding.layoutSummary.performClick();
        host.settle();
        // The first footer row is lee's manager row, and its tv_follow removes him as manager
        // before the force exit.
        members.binding.layoutFooter.getChildAt(0).findViewById(R.id.tv_follow).performClick();
        confirm(host);
        AppHost.waitFor("lee back among the members", () -> members.users != null && members.users.size() == 1);
        app.of.ItemBlaUserListBinding member = row(members.binding.listUsers, "Lee");
        // The status text opens the member's more menu as a popup window.
        member.statusText.performClick();
        // the more menu's force exit, then its confirmation
        android.widget.PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(R.id.tv_force_exit).performClick();
        confirm(host);
        assertTrue((Boolean) host.server.store.member(id, lee).get("force_exit"));
        // The exit must reach the room's chat as the message "Lee was sent out".
        AppHost.waitFor("the force exit in the chat", () -> screen.chatMessages.stream().anyMatch(m -> "Lee was sent out".equals(m.getMessage())));
    }

    /** The text of the alert showing last. */
    static String alertText() {
        // Like confirm, it takes the last alert still showing, but it returns the alert's text
        // instead of pressing a button.
        AlertDialog alert = null;
        for (Dialog d : ShadowDialog.getShownDialogs()) if (d instanceof AlertDialog && d.isShowing()) alert = (AlertDialog) d;
        assertNotNull("no alert shown", alert);
        return AppHost.describe(alert.getWindow().getDecorView());
    }

    @Test
    public void atMostFourCohostsAndThreeManagers() throws Exception {
        Map<String, Object> study = party("Study together");
        int id = (Integer) study.get("id");
        String[] others = {"hanna@blabla.test", "lee@blabla.test", "fiona@blabla.test", "teen@blabla.test"};
        // Four members are made co-hosts directly in the store, which fills the co-host limit.
        for (String email : others) host.server.store.newMember(id, (Integer) host.user(email).get("id")).put("host", true);
        // gina is the first store user who is none of the five named users, added as a plain
        // member.
        int gina = (Integer) host.server.store.users.first(u -> !u.get("email").toString().matches("(hanna|pete|lee|fiona|teen)@blabla.test")).get("id");
        host.server.store.newMember(id, gina);
        BlaPartyHostActivity screen = hostScreen("pete@blabla.test", "Study together");

        // four co-hosts: a fifth is turned away before anything is sent
        screen.onJoinUserListClick(null);
        host.settle();
        BlaUsersDialog members = shown(BlaUsersDialog.class);
        AppHost.waitFor("the four co-hosts", () -> members.binding.layoutHeader.getChildCount() == 4);
        members.binding.buttonJoin.performClick();
        HostPickDialog pick = shown(HostPickDialog.class);
        // The last laid-out row whose text contains "(" is ticked as the fifth co-host.
        app.of.ItemManagerPickSelectBinding row = row(pick.binding.recyclerView0, "(");
        row.checkBox.performClick();
        pick.binding.button1.performClick();
        host.settle();
        // The limit message is shown, and gina is still not a host, so the refusal happens before
        // anything is sent.
        assertTrue(alertText(), alertText().contains(screen.getString(R.string.cohost_pick_limit_msg)));
        assertFalse((Boolean) host.server.store.member(id, gina).get("host"));
        pick.dismiss();

        // three managers: a fourth is turned away too
        for (int i = 0; i < 3; i++) {
            Map<String, Object> m = host.server.store.member(id, (Integer) host.user(others[i]).get("id"));
            m.put("host", false);
            m.put("manager", true);
        }
        members.binding.layoutSummary.performClick();
        host.settle();
        AppHost.waitFor("the three managers", () -> members.binding.layoutFooter.getChildCount() == 3);
        members.binding.buttonCancel.performClick();
        ManagerPickDialog managers = shown(ManagerPickDialog.class);
        app.of.ItemManagerPickSelectBinding first = row(managers.binding.list, "(");
        first.checkBox.performClick();
        managers.binding.secondButton.performClick();
        host.settle();
        assertTrue(alertText(), alertText().contains(screen.getString(R.string.manager_pick_limit_msg)));
        // Exactly three managers remain in the store for this party.
        assertEquals(3, host.server.store.members.count(m -> (Integer) m.get("bla_id") == id && Boolean.TRUE.equals(m.get("manager"))));
    }

    @Test
    public void aHostSentToHisOtherPartyJoinsThatParty() throws Exception {
        BlaPartyHostActivity screen = hostScreen("pete@blabla.test", "Study together");
        int open = (Integer) party("Open game night").get("id");
        Map<String, Object> pete = host.server.store.member(open, (Integer) host.user("pete@blabla.test").get("id"));
        // pete's membership in the other party is marked as exited before he is sent there.
        pete.put("exit", true);

        // the launcher brings the host screen to the front with the other party's detail
        en.blablaenm.blabla.dto.BlaDetailDto detail = ApiClient.getApiService().getBlaDetail(open).execute().body();
        // onNewIntent is called directly with the other party's detail, as when the launcher
        // brings the host screen to the front.
        screen.onNewIntent(new Intent(app, BlaPartyHostActivity.class).putExtra("data", detail));
        host.settle();
        // Arriving at the other party must clear his exit flag, which shows he joined it again.
        assertFalse((Boolean) pete.get("exit"));
    }

    /**
     * Gives "approve" when the first invite row for this party and user has approve set to TRUE,
     * and "none" otherwise, including when no such row exists.
     */
    private String Views_invite(int id, int userId) {
        Map<String, Object> inv = host.server.store.invites.first(i -> (Integer) i.get("bla_id") == id && (Integer) i.get("user_id") == userId);
        return inv != null && Boolean.TRUE.equals(inv.get("approve")) ? "approve" : "none";
    }
}
