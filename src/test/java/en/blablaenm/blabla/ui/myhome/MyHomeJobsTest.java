package en.blablaenm.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.content.Context;
import android.view.View;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import androidx.appcompat.app.AlertDialog;
import android.content.DialogInterface;
import android.widget.PopupWindow;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.dialog.subscription.SubscriptionCancelDialog;
import en.blablaenm.blabla.dialog.subscription.SubscriptionDialog;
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
import org.robolectric.shadows.ShadowDialog;

import blabla.server.Store;

import static org.robolectric.Shadows.shadowOf;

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
        // screens of these jobs cache the signed-in user (users/me) in the application
        GlobalApplication.setCurrentUser(null);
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
        return user("hanna@blabla.test");
    }

    private Map<String, Object> user(String email) {
        return host.server.store.users.first(u -> email.equals(u.get("email")));
    }

    private static int id(Map<String, Object> row) {
        return ((Number) row.get("id")).intValue();
    }

    /** A running subscription of one user to another, as POST subscribes leaves it. */
    private Map<String, Object> subscribe(Map<String, Object> from, Map<String, Object> to, int type) {
        Map<String, Object> s = new HashMap<>();
        s.put("user_id", id(from));
        s.put("subscribed_user_id", id(to));
        s.put("subscribe_type_id", type);
        s.put("created_at", Store.now());
        s.put("expected_expire_at", Store.date(System.currentTimeMillis() + 30L * 86400000L));
        return host.server.store.subscribes.insert(s);
    }

    /** Taps the view, then the given item of the popup menu it opens. */
    private void tapMenu(View anchor, int item) {
        anchor.performClick();
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        host.settle();
    }

    /** The last shown dialog of the type (a loading dialog may have come after it). */
    private static <T> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) if (type.isInstance(dialogs.get(i))) return type.cast(dialogs.get(i));
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static void confirm() {
        shown(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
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

    /** Waits until the view shows the text (a machine under load may answer later than settle waits), and returns what it shows. */
    private static String waitForText(View view, String text) {
        AppHost.waitFor("\"" + text + "\" on screen", () -> AppHost.describe(view).contains(text));
        return AppHost.describe(view);
    }

    @Test
    public void subscriptionsListReceivedAndSentChangeAndCancelAPlan() throws Exception {
        subscribe(user("lee@blabla.test"), hanna(), 1);
        Map<String, Object> sent = subscribe(hanna(), user("pete@blabla.test"), 2);
        MyHomeFragment home = openMyHome();
        Context app = RuntimeEnvironment.getApplication();

        // received: Lee subscribes to me, and I follow him back from his row
        home.getView().findViewById(R.id.subscription_item).performClick();
        host.settle();
        View content = home.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView();
        String tab = waitForText(content, "Lee");
        assertTrue(tab, !tab.contains("Pete"));
        content.findViewById(R.id.tv_follow).performClick();
        waitForText(content, app.getString(R.string.following));
        assertTrue(host.server.store.following(id(hanna()), id(user("lee@blabla.test"))));

        // sent: my plan 2 to Pete; change it to plan 1 (50 cookies), then cancel it
        content.findViewById(R.id.tv_my_subscription_status).performClick();
        tab = waitForText(content, "Pete");
        assertTrue(tab, tab.contains(app.getString(R.string.subscription_item2)));
        tapMenu(content.findViewById(R.id.iv_more), R.id.tv_subscription_change);
        shown(SubscriptionDialog.class).binding.detailContainer.performClick();
        confirm();
        waitForText(content, app.getString(R.string.subscription_item1));
        assertEquals(1, sent.get("subscribe_type_id"));
        assertEquals(450, hanna().get("cookie"));

        tapMenu(content.findViewById(R.id.iv_more), R.id.tv_subscription_cancel);
        shown(SubscriptionCancelDialog.class).binding.secondButton.performClick();
        waitForText(content, app.getString(R.string.subscription_cancel));
        assertEquals("cancel", sent.get("expire_type"));
    }
}
