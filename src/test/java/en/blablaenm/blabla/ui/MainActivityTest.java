/*
 * Checks the main screen under Robolectric, against the app that AppHost starts with its stub
 * server and seeded store: the home tab's content, switching tabs, the launch popup, the
 * now-playing bar driven by local broadcasts, and leaving with a second back press. Each test gets
 * a new host in setUp and stops it in tearDown, and several expected values come from
 * host.server.store, so they follow the seeded data.
 */
package en.blablaenm.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.BroadcastReceiver;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;

import androidx.fragment.app.Fragment;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import java.time.Duration;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.MainPopupDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.dto.UserShotDto;
import en.blablaenm.blabla.dto.blarecord.BlaRecordDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.service.BlaShowPlayService;
import en.blablaenm.blabla.ui.blashow.BlashowListFragment;
import en.blablaenm.blabla.ui.home.HomeFragment;
import en.blablaenm.blabla.ui.myhome.LoginActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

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
    public void startReachesTheHomeTabWithTheServersItems() throws Exception {
        // Starts MainActivity as the launcher would and returns it once it is running.
        MainActivity main = host.startFromLauncher();

        // layout_content holds the fragment of the current tab.
        Fragment tab = main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        assertTrue(tab instanceof HomeFragment);
        // describe flattens the view tree into text, so the assertions can search it for the
        // store's values.
        String screen = AppHost.describe(main.getWindow().getDecorView());
        // The first stored room whose kind is "show"; its title must appear on the home tab.
        Map<String, Object> show = host.server.store.blas.first(b -> "show".equals(b.get("kind")));
        assertTrue(screen, screen.contains((String) show.get("title")));
        assertTrue(screen, screen.contains((String) host.server.store.users.get(1).get("nickname")));
    }

    @Test
    public void tabsSwitchAndMyHomeAsksToLogIn() throws Exception {
        MainActivity main = host.startFromLauncher();

        // Here the view with id layout_footer switches to the show list.
        main.findViewById(R.id.layout_footer).performClick();
        host.settle();
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layout_content) instanceof BlashowListFragment);

        // layout_tabs leads to My home; with no saved session it starts LoginActivity instead, and
        // the content fragment stays the show list.
        main.findViewById(R.id.layout_tabs).performClick();
        Intent next = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.layout_content) instanceof BlashowListFragment);
    }

    @Test
    public void mainPopupShowsUntilTheUserHidesIt() throws Exception {
        host.startFromLauncher();
        // The popup opens by itself when the app starts.
        Dialog popup = ShadowDialog.getLatestDialog();
        assertTrue(popup instanceof MainPopupDialog);
        assertTrue(popup.isShowing());

        ((CheckBox) popup.findViewById(R.id.cb)).setChecked(true);
        // The box is ticked before closing, so the choice is saved and the second launch below
        // shows no new MainPopupDialog: the count of shown ones stays at one.
        popup.findViewById(R.id.btn_close).performClick();
        assertFalse(popup.isShowing());

        host.startFromLauncher();
        assertEquals(1, ShadowDialog.getShownDialogs().stream().filter(d -> d instanceof MainPopupDialog).count());
    }

    @Test
    public void nowPlayingBarShowsWithAPlayerAndHidesWhenItCloses() throws Exception {
        MainActivity main = host.startFromLauncher();
        View bar = main.findViewById(R.id.layout_player);
        // Hidden until a player broadcast arrives.
        assertEquals(View.GONE, bar.getVisibility());

        BlaDetailDto show = new BlaDetailDto();
        show.setKind("show");
        // A user with id 1 becomes the show's host.
        UserShotDto host = new UserShotDto();
        host.setId(1);
        show.setUser(host);
        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("action_bla_player_show")
                .putExtra("data", show).putExtra("nickname", "Hanna").putExtra("title", "Late night talk"));
        // LocalBroadcastManager delivers through the main looper, so idling runs the receiver.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, bar.getVisibility());

        LocalBroadcastManager.getInstance(main).sendBroadcast(new Intent("action_bla_player_close"));
        // The bar hides only after a delay, and 1100 ms of looper time covers it.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, bar.getVisibility());
    }

    @Test
    public void nowPlayingBarLikesAndMutesWhatPlaysLast() throws Exception {
        // A saved session is needed, because the like and sound buttons act for a logged-in user.
        host.keepSession("lee@blabla.test");
        MainActivity main = host.startFromLauncher();
        LocalBroadcastManager broadcasts = LocalBroadcastManager.getInstance(main);
        Map<String, Object> showRow = host.server.store.blas.first(b -> "show".equals(b.get("kind")));
        // The DTOs are fetched through the app's own API client, so they hold exactly what the app
        // would receive.
        BlaDetailDto show = ApiClient.getApiService().getBlaDetail((Integer) showRow.get("id")).execute().body();
        Map<String, Object> recordRow = host.server.store.records.first(r -> "Coffee talk highlight".equals(r.get("title")));
        BlaRecordDetailDto record = ApiClient.getApiService().getBlaRecordDetail((Integer) recordRow.get("id")).execute().body();

        // a show played, then a record: the like goes to the record
        broadcasts.sendBroadcast(new Intent("action_bla_player_show").putExtra("data", show));
        broadcasts.sendBroadcast(new Intent("action_bla_player_record").putExtra("data", record));
        shadowOf(Looper.getMainLooper()).idle();
        // The record was broadcast last, so the like lands in recordLikes and not in blaLikes.
        main.findViewById(R.id.iv_like).performClick();
        host.settle();
        assertEquals(0, host.server.store.blaLikes.count(l -> true));
        assertEquals(1, host.server.store.recordLikes.count(l -> true));

        // then a show again: the sound button mutes the show
        shadowOf(main.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(main, BlaShowPlayService.class), new BlaShowPlayService().binder);
        // The binder is registered before the broadcast, so binding to BlaShowPlayService succeeds
        // for the show that plays.
        broadcasts.sendBroadcast(new Intent("action_bla_player_show").putExtra("data", show));
        shadowOf(Looper.getMainLooper()).idle();
        List<Intent> mutes = new ArrayList<>();
        // Catches the mute notice that the sound button sends while a show plays.
        broadcasts.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                mutes.add(intent);
            }
        }, new IntentFilter("action_bla_player_mute_home_noti"));
        main.findViewById(R.id.iv_sound).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, mutes.size());
    }

    @Test
    public void secondBackPressQuits() throws Exception {
        MainActivity main = host.startFromLauncher();
        // The first press only warns with a toast and leaves the activity running.
        main.onBackPressed();
        assertFalse(main.isFinishing());
        assertEquals(main.getString(R.string.back_button_exit_msg), ShadowToast.getTextOfLatestToast());

        main.onBackPressed();
        assertTrue(main.isFinishing());
    }
}
