/*
 * Drives the party tab through the real app against the in-process server that AppHost starts,
 * then reads the outcome from both the screen and the server's store. partyTab signs in, launches,
 * dismisses start-up dialogs, opens the tab and empties Robolectric's queue of started activities.
 * Later checks for "nothing started" therefore see only what a tap caused. list and tapParty force
 * a layout so the RecyclerView has child rows to search. The tests cover each join type, the
 * minimum first-screen layout on a small phone, and the adult and verification gates. Those gates
 * are set up by editing the store before the app loads the list.
 */
package en.blablaenm.blabla.ui.blaparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.Map;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.JoinRequestDialog;
import en.blablaenm.blabla.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

/** Parties: the party list tab and joining a party from it. */
@RunWith(RobolectricTestRunner.class)
public class PartyListJobsTest {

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
     * Signs in as the login screen does on success (the session the app keeps: token, id, user), then starts
     * the app from the launcher and opens the party tab.
     */
    static MainActivity partyTab(AppHost host, String email) throws Exception {
        // Signing in before startFromLauncher matters: the launch reads the stored session, so
        // signing in afterwards would leave the app in whatever state AppHost.start left it.
        AppHost.logIn(email);
        MainActivity main = host.startFromLauncher();
        // Dialogs shown on launch would otherwise stay on top, and could be mistaken by later
        // getLatestDialog checks for a dialog that a tap opened.
        for (Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        main.tabLayouts[MainActivity.TAB_PARTY].performClick();
        host.settle();
        // Robolectric's getNextStartedActivity removes each intent it returns, so this empty loop
        // drains the queue. Later asserts that nothing started, or that the next intent is the
        // play screen, then see only intents raised after this point.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened before the party tab
        }
        return main;
    }

    static RecyclerView list(MainActivity main) {
        // Assumes the fragment in layout_content is a BlaPartyListFragment; the cast throws if the
        // party tab is not the one showing.
        RecyclerView list = ((BlaPartyListFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content)).binding.recyclerView;
        // RecyclerView only creates child views during layout, so without an exact measure and
        // layout getChildCount stays 0. A 4000-pixel height leaves room for every seeded party to
        // get a row.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list;
    }

    /** Taps the list item showing the title. */
    static void tapParty(AppHost host, MainActivity main, String title) {
        // A one-slot array lets the lambda hand back the row it found, since a lambda can only
        // capture effectively final locals.
        View[] item = new View[1];
        // Calling list(main) on every check lays the list out again, so rows that arrive after the
        // server answers are picked up.
        AppHost.waitFor(title + " in the party list", () -> (item[0] = find(list(main), title)) != null);
        item[0].performClick();
        host.settle();
    }

    private static View find(RecyclerView list, String title) {
        for (int i = 0; i < list.getChildCount(); i++) {
            // Matches the title wrapped in double quotes within the row's description, which is
            // stricter than a bare substring. The first child that matches wins.
            if (AppHost.describe(list.getChildAt(i)).contains("\"" + title + "\"")) return list.getChildAt(i);
        }
        return null;
    }

    @Test
    public void partyListShowsTheOpenPartiesAndEachJoinTypeLeadsOn() throws Exception {
        MainActivity main = partyTab(host, "lee@blabla.test");
        // All three seeded parties must show, one of each join type that the steps below tap.
        String screen = AppHost.describe(list(main));
        for (String title : new String[] {"Open game night", "Study together", "Close friends"}) {
            assertTrue(screen, screen.contains(title));
        }

        // an open party: straight to the listener's screen
        tapParty(host, main, "Open game night");
        Intent[] started = new Intent[1];
        // The intent is kept in a slot because getNextStartedActivity consumes it, so a second
        // call would return null.
        AppHost.waitFor("the party to open", () -> (started[0] = shadowOf(main).getNextStartedActivity()) != null);
        Intent next = started[0];
        assertEquals(BlaPartyPlayActivity.class.getName(), next.getComponent().getClassName());

        // a party taking requests: the request dialog, whose message reaches the host's invites
        tapParty(host, main, "Study together");
        AppHost.waitFor("the request dialog", () -> ShadowDialog.getLatestDialog() instanceof JoinRequestDialog);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof JoinRequestDialog);
        ((JoinRequestDialog) dialog).binding.messageEdit.setText("maths");
        ((JoinRequestDialog) dialog).binding.requestButton.performClick();
        // Waits until the latest dialog is no longer the request dialog before reading the store.
        // Otherwise the invite could be checked before the request has been handled.
        AppHost.waitFor("the request to be sent", () -> !(ShadowDialog.getLatestDialog() instanceof JoinRequestDialog));
        host.settle();
        Map<String, Object> study = host.server.store.blas.first(b -> "Study together".equals(b.get("title")));
        // The invite is found by the party's id and the kind "request", so an invite of another
        // kind for the same party does not satisfy the check.
        Map<String, Object> request = host.server.store.invites.first(i -> i.get("bla_id").equals(study.get("id")) && "request".equals(i.get("kind")));
        assertNotNull(request);
        assertEquals("maths", request.get("content"));

        // a private party: the not-joinable notice
        Dialog sent = ShadowDialog.getLatestDialog();
        tapParty(host, main, "Close friends");
        // Requires both a new dialog and a btn_confirm view inside it, which is how the
        // not-joinable notice is recognised.
        AppHost.waitFor("the not-joinable notice", () -> ShadowDialog.getLatestDialog() != sent
                && ShadowDialog.getLatestDialog().findViewById(R.id.btn_confirm) != null);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        // Null here means the private party opened no screen, because the queue was emptied by the
        // wait for the first party.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    /** A phone's first screen of a list tab: the heading, then the first two rows' titles, both inside the tab. */
    private static void firstScreenShowsTitles(MainActivity main, int heading, int list, int title) {
        // Each rectangle is in window pixels. Under the test's qualifiers, 360dp by 640dp at xhdpi
        // (2x) gives a 720 by 1280 pixel screen.
        Rect tab = new Rect(), head = new Rect(), text = new Rect();
        main.findViewById(R.id.layout_content).getGlobalVisibleRect(tab);
        // getGlobalVisibleRect returns false when the view is entirely clipped, so this asserts
        // the heading is on screen and records its bounds.
        assertTrue(main.findViewById(heading).getGlobalVisibleRect(head));
        RecyclerView rows = main.findViewById(list);
        for (int i = 0; i < 2; i++) {
            TextView row = rows.getChildAt(i).findViewById(title);
            // A row title passes only if it has text and is at least partly visible.
            assertTrue(row.getText().length() > 0 && row.getGlobalVisibleRect(text));
            // Each title must lie wholly within the content area and start no higher than the
            // heading's bottom edge. If the heading grows or rows get taller, the second row's
            // title can fail either test.
            assertTrue(text + " in " + tab + " below " + head, tab.contains(text) && text.top >= head.bottom);
        }
    }

    @Test
    @Config(qualifiers = "w360dp-h640dp-xhdpi")
    public void thePartyAndShowTabsShowTwoRowTitlesOnTheFirstScreen() throws Exception {
        MainActivity main = partyTab(host, "lee@blabla.test");
        // The party list uses status_text as its row title and the show list uses tag_text; each
        // tab is checked against its own heading.
        firstScreenShowsTitles(main, R.id.blaparty_text, R.id.rv_blaparty, R.id.status_text);
        main.tabLayouts[MainActivity.TAB_SHOW].performClick();
        host.settle();
        firstScreenShowsTitles(main, R.id.blashow_text, R.id.rv_blashow, R.id.tag_text);
    }

    @Test
    public void anAdultPartyTurnsAwayAMinor() throws Exception {
        // The store is edited before partyTab, so the list the app loads already marks this party
        // as adult.
        host.server.store.blas.first(b -> "Open game night".equals(b.get("title"))).put("adult", true);
        MainActivity main = partyTab(host, "teen@blabla.test");

        tapParty(host, main, "Open game night");
        AppHost.waitFor("the age alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        String text = AppHost.describe(alert.getWindow().getDecorView());
        assertTrue(text, text.contains(main.getString(R.string.adult_not_join_party)));
        // The age alert must replace, not precede, opening the play screen.
        assertEquals(null, shadowOf(main).getNextStartedActivity());
    }

    @Test
    public void anAdultPartyAsksAnUnverifiedUserToVerify() throws Exception {
        host.server.store.blas.first(b -> "Study together".equals(b.get("title"))).put("adult", true);
        // Both the party flag and the user's auth flag are set before sign-in, so the app sees an
        // unverified user from the start.
        host.user("lee@blabla.test").put("auth", false);
        MainActivity main = partyTab(host, "lee@blabla.test");

        tapParty(host, main, "Study together");
        AppHost.waitFor("an alert", () -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing());
        Dialog alert = ShadowDialog.getLatestDialog();
        String text = AppHost.describe(alert.getWindow().getDecorView());
        assertTrue(text, text.contains(main.getString(R.string.adult_auth_check_msg)));
    }
}
