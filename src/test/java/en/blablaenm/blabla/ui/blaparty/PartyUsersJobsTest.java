/*
 * Joins a party as a plain listener, following the same service start and 300 ms clock advance as
 * the play test. Then it opens the room's user list from the play screen and checks that the list
 * names both the listener and the party's owner.
 */
package en.blablaenm.blabla.ui.blaparty;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.dialog.BlaUserListDialog;
import en.blablaenm.blabla.service.BlaPartyPlayService;
import en.blablaenm.blabla.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** A party's listener (no manager) opens the room's user list from the play screen. */
@RunWith(RobolectricTestRunner.class)
public class PartyUsersJobsTest {

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    @Test
    public void aListenerSeesThePartysUsers() throws Exception {
        MainActivity main = PartyListJobsTest.partyTab(host, "lee@blabla.test");
        PartyListJobsTest.tapParty(host, main, "Open game night");
        BlaPartyPlayService service = PartyHostJobsTest.bindable(BlaPartyPlayService.class);
        BlaPartyPlayActivity screen = (BlaPartyPlayActivity) AppHost.follow(main);
        host.settle();
        PartyHostJobsTest.startCommand(service);
        // Moves the clock past the service's delayed voice join before the user list is opened.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(300));
        host.settle();

        // The handler is called directly with a null view, so it must not depend on which view was
        // clicked.
        screen.onJoinUserListClick(null);
        host.settle();
        // The latest dialog is assumed to be the user list; any other dialog type fails this cast.
        BlaUserListDialog users = (BlaUserListDialog) ShadowDialog.getLatestDialog();
        // The dialog's RecyclerView has no rows until it is measured and laid out; 1080 by 1920
        // gives the rows room to be created.
        users.binding.userRecyclerView.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        users.binding.userRecyclerView.layout(0, 0, 1080, 1920);
        String listed = AppHost.describe(users.binding.userRecyclerView);
        // Both Lee, the listener, and Pete, the seeded owner, must appear.
        assertTrue(listed, listed.contains("Lee") && listed.contains("Pete"));
    }
}
