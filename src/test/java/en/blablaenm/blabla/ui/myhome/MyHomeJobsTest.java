package en.blablaenm.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.content.Intent;
import android.content.Context;
import android.view.View;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.nio.file.Files;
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
import en.blablaenm.blabla.dialog.myhome.AnnouncementEditDialog;
import en.blablaenm.blabla.dialog.myhome.CoverImageDialog;
import en.blablaenm.blabla.dialog.myhome.ProfileImageDialog;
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
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;

import blabla.server.Seed;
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
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is decoded and compressed before its upload
    public void headerShowsTheUserSavesTheCommentThePictureAndTheCover() throws Exception {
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

        // a sub-character: the carousel settles on one, its name shows, Apply saves its code
        home.getView().findViewById(R.id.profile_img_button).performClick();
        ProfileImageDialog profile = dialog(ProfileImageDialog.class);
        AppHost.waitFor("a sub-character chosen", () -> profile.selectedIndex > 0);
        String name = profile.binding.subCharNameText.getText().toString();
        String code = profile.subChars.get(profile.selectedIndex).getSub_char_code();
        assertEquals(name, host.server.store.subChars.first(c -> code.equals(c.get("sub_char_code"))).get("sub_char_name"));
        profile.binding.applyButton.performClick();
        AppHost.waitFor("the header reloaded", () -> code.equals(GlobalApplication.getCurrentUser().getSub_char_code()));
        assertEquals(code, hanna().get("sub_char_code"));

        // my own picture: swipe to item 0, upload a picture from the gallery, Apply
        home.getView().findViewById(R.id.profile_img_button).performClick();
        ProfileImageDialog upload = dialog(ProfileImageDialog.class);
        AppHost.waitFor("the carousel", () -> upload.selectedIndex > 0);
        upload.binding.recyclerView.smoothScrollBy(upload.binding.recyclerView.getWidth() * (upload.subChars.size() - upload.selectedIndex), 0);
        AppHost.waitFor("item 0 chosen", () -> upload.selectedIndex == 0 && upload.binding.uploadLayout.isShown());
        upload.binding.uploadLayout.performClick();
        pickFromGallery();
        AppHost.waitFor("the picture uploaded", () -> upload.profileImageUrl != null);
        upload.binding.applyButton.performClick();
        AppHost.waitFor("the header reloaded", () -> upload.profileImageUrl.equals(GlobalApplication.getCurrentUser().getImg()));
        assertEquals(upload.profileImageUrl, hanna().get("img"));
        assertEquals("", hanna().get("sub_char_code"));

        // the cover: upload a picture, OK saves it
        home.getView().findViewById(R.id.cover_img_button).performClick();
        CoverImageDialog cover = dialog(CoverImageDialog.class);
        cover.binding.contentLayout.performClick();
        pickFromGallery();
        AppHost.waitFor("the cover uploaded", () -> cover.coverImageUrl != null && cover.binding.followButton.isEnabled());
        cover.binding.followButton.performClick();
        AppHost.waitFor("the header reloaded", () -> cover.coverImageUrl.equals(GlobalApplication.getCurrentUser().getCoverImg()));
        assertEquals(cover.coverImageUrl, hanna().get("cover_img"));
    }

    /** The dialog fragment that My home has just shown, once its first requests are answered. */
    private <T> T dialog(Class<T> type) {
        host.settle();
        return type.cast(main.getSupportFragmentManager().findFragmentByTag("cover"));
    }

    /** Answers the screen's pick request as the gallery does: a content URI of a PNG picture. */
    private void pickFromGallery() {
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://" + Gallery.AUTHORITY + "/picked.png")));
    }

    /** The phone's gallery as a picker hands a picture over: a content URI with a type, a name, a size and the bytes. */
    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "test.gallery";
        static final byte[] PICTURE = Seed.png(64, 48, java.awt.Color.GREEN);

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            return "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            cursor.addRow(new Object[] {uri.getLastPathSegment(), PICTURE.length});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                File file = File.createTempFile("gallery", ".png");
                Files.write(file.toPath(), PICTURE);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            throw new UnsupportedOperationException();
        }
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

    private Map<String, Object> room(String title) {
        return host.server.store.blas.first(b -> title.equals(b.get("title")));
    }

    @Test
    public void myBlablaTabShowsFriendsAnnouncementsPartiesShowsHostsStatsAndRecords() throws Exception {
        // I joined Pete's game night and Fiona's acoustic show
        host.server.store.newMember(id(room("Open game night")), id(hanna()));
        host.server.store.newMember(id(room("Acoustic covers")), id(hanna()));
        MyHomeFragment home = openMyHome();
        home.getView().findViewById(R.id.myblabla_item).performClick();
        host.settle();
        MyhomeMyBlablaFragment tab = (MyhomeMyBlablaFragment) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        // announcements, joined parties, my shows, their hosts, the party I host, my newest records
        String shown = waitForText(tab.getView(), "Close friends");
        for (String text : new String[] {"Live every night at 10", "Open game night", "Late night talk", "Acoustic covers", "Fiona", "Coffee talk highlight"}) {
            assertTrue(text + " in\n" + shown, shown.contains(text));
        }
        assertEquals("2", tab.binding.followersCountText.getText().toString());
        assertEquals("1", tab.binding.followingsCountText.getText().toString());

        // the stats panel opens on a tap and shows my rooms' totals
        tab.binding.blaActionText.performClick();
        AppHost.waitFor("the stats", () -> tab.binding.statsLayout.getVisibility() == View.VISIBLE);
        assertEquals("12", tab.binding.totalLikeText.getText().toString());

        // the announcement editor saves a second, shown announcement and the pager shows it
        tab.binding.noticeAdd.performClick();
        host.settle();
        AnnouncementEditDialog edit = (AnnouncementEditDialog) tab.getChildFragmentManager().findFragmentByTag("cover");
        edit.binding.secondEdit.setText("New mic on Friday");
        edit.binding.secondCheck.setChecked(true);
        edit.binding.button.performClick();
        waitForText(tab.getView(), "New mic on Friday");
        assertTrue(host.server.store.announcements.first(a -> "New mic on Friday".equals(a.get("content")) && Boolean.TRUE.equals(a.get("visible"))) != null);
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
