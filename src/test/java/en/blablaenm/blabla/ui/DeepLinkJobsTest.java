/*
 * Opens the app the way another app hands it a link, and checks where each link lands. Live-show
 * and record links reach their play screens, a party's invite link opens the party and approves
 * the invite, and an invite link while signed out leads to login with the invite kept. openLink
 * resolves the VIEW intent through the package manager and requires SplashActivity to be the
 * target. It then launches that screen, gets the main screen that follows, and drains the main
 * screen's started intents until one names the wanted screen. Every test gets a fresh AppHost, and
 * tearDown also clears the static invite state on GlobalApplication.
 */
package en.blablaenm.blabla.ui;

import static blabla.server.Store.integer;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;

import blabla.server.Store;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.blaparty.BlaPartyPlayActivity;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlayActivity;
import en.blablaenm.blabla.ui.blashow.BlaShowPlayActivity;
import en.blablaenm.blabla.ui.myhome.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DeepLinkJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        // The invite fields are static, so they outlive the host and would carry one test's
        // pending invite into the next; they are reset on every teardown.
        GlobalApplication.invitePending = false;
        GlobalApplication.inviteCode = null;
        host.stop();
    }

    /**
     * Reads the store's user record for the email and converts its "id" with Store.integer, so it
     * can be compared with int columns such as an invite's user_id.
     */
    private int id(String email) {
        return integer(host.user(email).get("id"));
    }

    /** Opens the app by a dynamic link to the deep link and returns the screen of the given type that it opened. */
    private Intent openLink(String deepLink, Class<? extends Activity> screen) throws Exception {
        return openLink(Uri.parse("https://blabla.page.link/").buildUpon().appendQueryParameter("link", deepLink).build(), screen);
    }

    /** Opens the link as another app hands it on (a VIEW intent, which the manifest gives the launcher) and returns the screen of the given type that it opened. */
    private Intent openLink(Uri link, Class<? extends Activity> screen) throws Exception {
        Intent view = new Intent(Intent.ACTION_VIEW, link);
        // Flags 0 ask the package manager which activity the manifest gives this VIEW intent; a
        // link no activity accepts makes resolveActivity return null and the test fails here.
        ActivityInfo target = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(view, 0).activityInfo;
        // Requiring the launcher as the target checks the routing itself, not only the screen that
        // is finally reached.
        assertEquals(SplashActivity.class.getName(), target.name);
        // Setting the resolved class keeps the intent's VIEW action and link data while launching
        // exactly the component the manifest chose.
        Activity splash = AppHost.launch(SplashActivity.class, view.setClassName(target.packageName, target.name));
        MainActivity main = host.mainAfter(splash);
        // the main screen may open its own start screens (PrePlayActivity) too
        for (Intent next; (next = shadowOf(main).getNextStartedActivity()) != null; ) {
            if (next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        // Reached only when the queue runs out without any intent for the wanted screen.
        throw new AssertionError("no " + screen.getSimpleName() + " opened for " + link);
    }

    @Test
    public void showInviteAndRecordLinksOpenTheirScreens() throws Exception {
        // keepSession before the first link makes every link in this test open as fiona, signed
        // in.
        host.keepSession("fiona@blabla.test");
        Store store = host.server.store;
        // The seeded show is found by its title, so the test does not depend on seeded ids.
        int show = integer(store.blas.first(b -> "Late night talk".equals(b.get("title"))).get("id"));
        Intent live = openLink(store.url("live/" + show), BlaShowPlayActivity.class);
        // The show screen must get the show's id as the int extra "bla_id"; a missing extra reads
        // as the default 0 and fails.
        assertEquals(show, live.getIntExtra("bla_id", 0));

        // the party's invite link as the app gets it (InviteMemberDialog copies it), opened as it is
        int partyId = integer(store.blas.first(b -> "Open game night".equals(b.get("title"))).get("id"));
        // The invite link is taken from the party detail the app's own API client returns, so it
        // has the exact form the app hands out.
        String link = ApiClient.getApiService().getBlaDetail(partyId).execute().body().getInvite_link();
        Intent invite = openLink(Uri.parse(link), BlaPartyPlayActivity.class);
        // The party screen receives the whole BlaDetailDto as the serializable extra "data", not
        // just an id.
        assertEquals(partyId, ((BlaDetailDto) invite.getSerializableExtra("data")).getId());
        // Opening the invite as fiona must also leave an invite row for that party and her user id
        // with approve set to TRUE on the server.
        assertTrue(store.invites.first(i -> integer(i.get("bla_id")) == partyId
                && integer(i.get("user_id")) == id("fiona@blabla.test") && Boolean.TRUE.equals(i.get("approve"))) != null);

        int record = integer(store.records.first(r -> "Coffee talk highlight".equals(r.get("title"))).get("id"));
        // A record link uses the "zzal/" path, and the record screen receives the record id as the
        // int extra "data".
        Intent zzal = openLink(store.url("zzal/" + record), BlaRecordPlayActivity.class);
        assertEquals(record, zzal.getIntExtra("data", 0));
    }

    @Test
    public void anInviteLinkWhileSignedOutAsksToLogInAndKeepsTheInvite() throws Exception {
        // No session is kept here, so the app is signed out when the invite link arrives.
        openLink(host.server.store.url("invite/abc123"), LoginActivity.class);
        // The code from the link path, here "abc123", must be held in GlobalApplication until
        // login finishes.
        assertTrue(GlobalApplication.invitePending);
        assertEquals("abc123", GlobalApplication.inviteCode);
    }
}
