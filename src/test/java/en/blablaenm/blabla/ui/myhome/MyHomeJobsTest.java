package en.blablaenm.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.content.Context;
import android.view.View;

import java.util.Map;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.SplashActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MyHomeJobsTest {

    private AppHost host;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** From the launcher to the My home tab, logging in as hanna on the way. */
    private MyHomeFragment openMyHome() throws Exception {
        Activity splash = AppHost.launch(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).setAction(Intent.ACTION_MAIN));
        AppHost.waitFor("the launcher to open the main screen", splash::isFinishing);
        main = (MainActivity) AppHost.follow(splash);
        host.settle();
        // a real login request to the stub server; the session is kept as LoginActivity keeps it
        UserDto me = ApiClient.getApiService().login("hanna@blabla.test", "blabla123").execute().body();
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtil.setUserId(app, me.getId());
        PreferenceUtil.setUserCode(app, me.getCode());
        PreferenceUtil.setNickname(app, me.getNickname());
        PreferenceUtil.setToken(app, me.getToken());
        main.findViewById(R.id.layout_tabs).performClick();
        host.settle();
        return (MyHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    private Map<String, Object> hanna() {
        return host.server.store.users.first(u -> "hanna@blabla.test".equals(u.get("email")));
    }

    @Test
    public void headerShowsTheUserAndSavesTheStatusComment() throws Exception {
        MyHomeFragment home = openMyHome();
        String screen = AppHost.describe(home.getView());
        assertTrue(screen, screen.contains((String) hanna().get("nickname")));
        assertTrue(screen, screen.contains((String) hanna().get("code")));

        home.binding.imageView4.performClick();
        home.binding.editText0.setText("  on air tonight ");
        home.binding.imageView4.performClick();
        host.settle();
        assertEquals("on air tonight", hanna().get("comment"));
        assertEquals("on air tonight", home.binding.textView1.getText().toString());
    }

    /** Taps a My home tab and returns what the tab's fragment shows once its requests are answered. */
    private String openTab(MyHomeFragment home, int tab, int clickInTab) {
        home.getView().findViewById(tab).performClick();
        host.settle();
        View content = home.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView();
        if (clickInTab != 0) {
            content.findViewById(clickInTab).performClick();
            host.settle();
        }
        return AppHost.describe(content);
    }

    @Test
    public void myBlablaTabShowsAnnouncementsShowsAndRecords() throws Exception {
        String tab = openTab(openMyHome(), R.id.myblabla_item, 0);
        assertTrue(tab, tab.contains("Live every night at 10"));
        assertTrue(tab, tab.contains("Coffee talk highlight"));
    }

    @Test
    public void fanBoardShowsMyBoardWithReplies() throws Exception {
        String tab = openTab(openMyHome(), R.id.fanboard_item, 0);
        assertTrue(tab, tab.contains("Loved last night's show!"));
        assertTrue(tab, tab.contains("Thank you, Lee!"));
    }

    @Test
    public void friendsTabListsFollowers() throws Exception {
        String tab = openTab(openMyHome(), R.id.friend_item, R.id.follower_layout);
        assertTrue(tab, tab.contains("Lee"));
        assertTrue(tab, tab.contains("Fiona"));
    }

    @Test
    public void cookiesTabShowsTheBalanceAndHistory() throws Exception {
        String tab = openTab(openMyHome(), R.id.cookie_item, 0);
        assertTrue(tab, tab.contains("500"));
    }

    @Test
    public void recordsTabListsMyRecords() throws Exception {
        String tab = openTab(openMyHome(), R.id.blarecord_item, 0);
        assertTrue(tab, tab.contains("A song request"));
    }
}
