/*
 * Exercises My home under Robolectric against AppHost's stub server: the header, the profile
 * picture and cover, and the My Blabla, fan board, friends, cookies, records and subscriptions
 * tabs. openMyHome starts the app, logs in through the real API, saves the session to preferences
 * and opens the tab; it also sets main, which dialog, pickFromGallery and nextStarted read, so it
 * must run first. Tests write rows straight into host.server.store and read them back afterwards,
 * because hanna() and the maps that subscribe returns are the store's own rows. Slow answers are
 * awaited with settle, AppHost.waitFor and waitForText, and the nested Gallery provider answers
 * the picture picks.
 */
package en.blablaenm.blabla.ui.myhome;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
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
import android.widget.TextView;

import app.callbacks.NumberFormats;
import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.GlobalApplication;
import en.blablaenm.blabla.R;
import app.of.FriendItemBinding;
import app.of.RecyclerMyhomeFanBoardItemBinding;
import app.of.RecyclerMyhomeFanBoardSubItemBinding;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import en.blablaenm.blabla.dialog.myhome.AnnouncementEditDialog;
import en.blablaenm.blabla.dialog.myhome.CoverImageDialog;
import en.blablaenm.blabla.dialog.myhome.ProfileImageDialog;
import en.blablaenm.blabla.dialog.subscription.SubscriptionCancelDialog;
import en.blablaenm.blabla.dialog.subscription.SubscriptionDialog;
import en.blablaenm.blabla.dto.FriendsCountDto;
import en.blablaenm.blabla.dto.UserDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.ui.ChargeActivity;
import en.blablaenm.blabla.ui.blaparty.BlaPartyHostActivity;
import en.blablaenm.blabla.ui.blarecord.BlaRecordPlayActivity;
import en.blablaenm.blabla.ui.MainActivity;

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
    /**
     * Set by openMyHome; null until then, so any helper that reads it must come after.
     */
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
        main = host.startFromLauncher();
        // a real login request to the stub server; the session is kept as LoginActivity keeps it
        UserDto me = ApiClient.getApiService().login("hanna@blabla.test", "blabla123").execute().body();
        Context app = RuntimeEnvironment.getApplication();
        PreferenceUtil.setUserId(app, me.getId());
        PreferenceUtil.setUserCode(app, me.getCode());
        PreferenceUtil.setNickname(app, me.getNickname());
        PreferenceUtil.setToken(app, me.getToken());
        // With the session saved, the same tab that asked for a login now opens My home.
        main.findViewById(R.id.layout_tabs).performClick();
        host.settle();
        return (MyHomeFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
    }

    private Map<String, Object> hanna() {
        // The store's own map for that user: reading it after a request shows what the server
        // saved, and put changes the server's data directly.
        return host.user("hanna@blabla.test");
    }

    private static int id(Map<String, Object> row) {
        // Read through Number, so the id works whatever numeric type the store holds it as.
        return ((Number) row.get("id")).intValue();
    }

    /** A running subscription of one user to another, as POST subscribes leaves it. */
    private Map<String, Object> subscribe(Map<String, Object> from, Map<String, Object> to, int type) {
        Map<String, Object> s = new HashMap<>();
        s.put("user_id", id(from));
        s.put("subscribed_user_id", id(to));
        s.put("subscribe_type_id", type);
        s.put("created_at", Store.now());
        // Thirty days ahead, computed in long: 30 * 86400000 = 2592000000 would overflow an int.
        s.put("expected_expire_at", Store.date(System.currentTimeMillis() + 30L * 86400000L));
        // The inserted row is returned, so tests can watch the server change it later.
        return host.server.store.subscribes.insert(s);
    }

    /** Taps the view, then the given item of the popup menu it opens. */
    private void tapMenu(View anchor, int item) {
        anchor.performClick();
        // The popup menu is the latest window the shadow application has seen.
        PopupWindow menu = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        menu.getContentView().findViewById(item).performClick();
        host.settle();
    }

    /** The last shown dialog of the type (a loading dialog may have come after it). */
    private static <T> T shown(Class<T> type) {
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        // Searched from the newest, so a loading dialog shown after the wanted one does not hide
        // it.
        for (int i = dialogs.size() - 1; i >= 0; i--) if (type.isInstance(dialogs.get(i))) return type.cast(dialogs.get(i));
        throw new AssertionError("no " + type.getSimpleName() + " shown");
    }

    private static String message(AlertDialog alert) {
        return ((TextView) alert.findViewById(android.R.id.message)).getText().toString();
    }

    /** Taps OK on the alert shown last; its listener runs from the main looper, as on a device. */
    private static void confirm() {
        // Only the alert shown last is confirmed; idling runs its listener.
        shown(AlertDialog.class).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * NATIVE graphics are needed because the picked picture is decoded and compressed before its
     * upload.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE) // the picked picture is decoded and compressed before its upload
    public void headerShowsTheUserSavesTheCommentThePictureAndTheCover() throws Exception {
        MyHomeFragment home = openMyHome();
        String screen = AppHost.describe(home.getView());
        assertTrue(screen, screen.contains((String) hanna().get("nickname")));
        assertTrue(screen, screen.contains((String) hanna().get("code")));

        // The first tap opens the comment editor and the second saves it; the saved text is
        // trimmed, so "  on air tonight " becomes "on air tonight".
        home.binding.imageView4.performClick();
        home.binding.editText0.setText("  on air tonight ");
        home.binding.imageView4.performClick();
        host.settle();
        assertEquals("on air tonight", hanna().get("comment"));
        assertEquals("on air tonight", home.binding.textView1.getText().toString());

        // a sub-character: the carousel settles on one, its name shows, Apply saves its code
        home.getView().findViewById(R.id.profile_img_button).performClick();
        ProfileImageDialog profile = dialog(ProfileImageDialog.class);
        // The carousel first settles on a sub-character; index 0 is the slot for uploading one's
        // own picture.
        AppHost.waitFor("a sub-character chosen", () -> profile.selectedIndex > 0);
        String name = profile.binding.subCharNameText.getText().toString();
        String code = profile.subChars.get(profile.selectedIndex).getSub_char_code();
        // The name shown must be the store's name for the chosen code.
        assertEquals(name, host.server.store.subChars.first(c -> code.equals(c.get("sub_char_code"))).get("sub_char_name"));
        profile.binding.applyButton.performClick();
        AppHost.waitFor("the header reloaded", () -> code.equals(GlobalApplication.getCurrentUser().getSub_char_code()));
        assertEquals(code, hanna().get("sub_char_code"));

        // my own picture: swipe to item 0, upload a picture from the gallery, Apply
        home.getView().findViewById(R.id.profile_img_button).performClick();
        ProfileImageDialog upload = dialog(ProfileImageDialog.class);
        AppHost.waitFor("the carousel", () -> upload.selectedIndex > 0);
        // Scrolls one view width per item between the selected one and the end of subChars; the
        // wait below checks that the carousel settles on item 0.
        upload.binding.recyclerView.smoothScrollBy(upload.binding.recyclerView.getWidth() * (upload.subChars.size() - upload.selectedIndex), 0);
        AppHost.waitFor("item 0 chosen", () -> upload.selectedIndex == 0 && upload.binding.uploadLayout.isShown());
        upload.binding.uploadLayout.performClick();
        pickFromGallery();
        // profileImageUrl is set only once the upload has been answered.
        AppHost.waitFor("the picture uploaded", () -> upload.profileImageUrl != null);
        upload.binding.applyButton.performClick();
        AppHost.waitFor("the header reloaded", () -> upload.profileImageUrl.equals(GlobalApplication.getCurrentUser().getImg()));
        assertEquals(upload.profileImageUrl, hanna().get("img"));
        // Applying one's own picture clears the sub-character code to an empty string.
        assertEquals("", hanna().get("sub_char_code"));

        // the cover: upload a picture, OK saves it
        home.getView().findViewById(R.id.cover_img_button).performClick();
        CoverImageDialog cover = dialog(CoverImageDialog.class);
        cover.binding.contentLayout.performClick();
        pickFromGallery();
        // OK, here followButton, becomes usable only after the upload.
        AppHost.waitFor("the cover uploaded", () -> cover.coverImageUrl != null && cover.binding.followButton.isEnabled());
        cover.binding.followButton.performClick();
        AppHost.waitFor("the header reloaded", () -> cover.coverImageUrl.equals(GlobalApplication.getCurrentUser().getCoverImg()));
        assertEquals(cover.coverImageUrl, hanna().get("cover_img"));
    }

    @Test
    public void myOwnPictureCannotBeAppliedBeforeOneIsUploaded() throws Exception {
        MyHomeFragment home = openMyHome();
        home.getView().findViewById(R.id.profile_img_button).performClick();
        ProfileImageDialog profile = dialog(ProfileImageDialog.class);
        AppHost.waitFor("the carousel", () -> profile.selectedIndex > 0);
        profile.binding.recyclerView.smoothScrollBy(profile.binding.recyclerView.getWidth() * (profile.subChars.size() - profile.selectedIndex), 0);
        AppHost.waitFor("item 0 chosen", () -> profile.selectedIndex == 0 && profile.binding.uploadLayout.isShown());
        // Item 0 with nothing uploaded yet leaves Apply disabled.
        assertFalse(profile.binding.applyButton.isEnabled());
    }

    /** The dialog fragment that My home has just shown, once its first requests are answered. */
    private <T> T dialog(Class<T> type) {
        host.settle();
        // Each dialog fragment here is added under the tag "cover" to main's fragment manager, so
        // the cast picks the expected type.
        return type.cast(main.getSupportFragmentManager().findFragmentByTag("cover"));
    }

    /** Answers the screen's pick request as the gallery does: a content URI of a PNG picture. */
    private void pickFromGallery() {
        pickFromGallery("picked.png");
    }

    private void pickFromGallery(String name) {
        // Registered before the result is sent, so the content resolver can answer for the URI.
        Robolectric.setupContentProvider(Gallery.class, Gallery.AUTHORITY);
        // The screen must have started a pick for result; the same intent is then answered with
        // the picture's URI.
        Intent pick = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        shadowOf(main).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://" + Gallery.AUTHORITY + "/" + name)));
    }

    @Test
    public void aCoverThatIsNotAJpegPngOrGifIsRefusedBeforeUpload() throws Exception {
        MyHomeFragment home = openMyHome();
        Object before = hanna().get("cover_img");
        home.getView().findViewById(R.id.cover_img_button).performClick();
        CoverImageDialog cover = dialog(CoverImageDialog.class);
        cover.binding.contentLayout.performClick();
        // The .bmp name makes getType report image/bmp, which the screen refuses with an alert
        // before any upload.
        pickFromGallery("picked.bmp");
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.upload_image_file_alert_msg), message(shown(AlertDialog.class)));
        host.settle();
        // Nothing was uploaded and the stored cover is unchanged.
        assertTrue(cover.coverImageUrl == null);
        assertEquals(before, hanna().get("cover_img"));
    }

    /** The phone's gallery as a picker hands a picture over: a content URI with a type, a name, a size and the bytes. */
    public static class Gallery extends ContentProvider {
        static final String AUTHORITY = "test.gallery";
        /**
         * A 64x48 green PNG served for every URI.
         */
        static final byte[] PICTURE = Seed.png(64, 48, java.awt.Color.GREEN);

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public String getType(Uri uri) {
            // Decided by the name alone: a name ending in .bmp is image/bmp, anything else
            // image/png.
            return uri.getLastPathSegment().endsWith(".bmp") ? "image/bmp" : "image/png";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            MatrixCursor cursor = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            // One row with the URI's name and the PNG's byte count, whatever name was asked for.
            cursor.addRow(new Object[] {uri.getLastPathSegment(), PICTURE.length});
            return cursor;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            try {
                // A new temporary file per open, holding the same PNG bytes even for a .bmp name.
                File file = File.createTempFile("gallery", ".png");
                Files.write(file.toPath(), PICTURE);
                return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
            } catch (IOException e) {
                // openFile may only throw FileNotFoundException, so the I/O error is wrapped in
                // one.
                throw new FileNotFoundException(e.getMessage());
            }
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // The provider only reads; any write throws.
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

    private Map<String, Object> room(String title) {
        // The first room with that exact title, or whatever first returns when none matches.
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
        // Follower and following counts from the seeded follows.
        assertEquals("2", tab.binding.followersCountText.getText().toString());
        assertEquals("1", tab.binding.followingsCountText.getText().toString());

        // the stats panel opens on a tap and shows my rooms' totals
        tab.binding.blaActionText.performClick();
        // The stats load after the tap, so the wait is for the totals from the store's rooms.
        AppHost.waitFor("the stats", () -> "12".equals(tab.binding.totalLikeText.getText().toString()));
        assertEquals(View.VISIBLE, tab.binding.statsLayout.getVisibility());

        // the announcement editor saves a second, shown announcement and the pager shows it
        tab.binding.noticeAdd.performClick();
        host.settle();
        // The editor is a child of the tab, under the same "cover" tag.
        AnnouncementEditDialog edit = (AnnouncementEditDialog) tab.getChildFragmentManager().findFragmentByTag("cover");
        edit.binding.secondEdit.setText("New mic on Friday");
        edit.binding.secondCheck.setChecked(true);
        edit.binding.button.performClick();
        waitForText(tab.getView(), "New mic on Friday");
        // The new announcement is saved with its visible flag on.
        assertTrue(host.server.store.announcements.first(a -> "New mic on Friday".equals(a.get("content")) && Boolean.TRUE.equals(a.get("visible"))) != null);
    }

    /** The binding of the list's row that shows the text. */
    private static <T extends ViewDataBinding> T row(RecyclerView list, String text) {
        return DataBindingUtil.getBinding(rowView(list, text));
    }

    private static View rowView(RecyclerView list, String text) {
        // Only rows that are laid out are searched, so the text must be on screen.
        for (int i = 0; i < list.getChildCount(); i++) {
            if (AppHost.describe(list.getChildAt(i)).contains(text)) return list.getChildAt(i);
        }
        throw new AssertionError("no row shows " + text + " in\n" + AppHost.describe(list));
    }

    private Map<String, Object> comment(String content) {
        return host.server.store.comments.first(c -> content.equals(c.get("content")));
    }

    @Test
    public void fanBoardLikesRepliesEditsAndDeletesAReply() throws Exception {
        MyHomeFragment home = openMyHome();
        home.getView().findViewById(R.id.fanboard_item).performClick();
        host.settle();
        MyhomeFanBoardFragment board = (MyhomeFanBoardFragment) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        waitForText(board.getView(), "Thank you, Lee!");
        RecyclerMyhomeFanBoardItemBinding lee = row(board.binding.recyclerView, "Loved last night's show!");
        Context app = RuntimeEnvironment.getApplication();

        // like Lee's comment
        lee.photo.performClick();
        // The tap on photo likes the comment, and commentCount then shows its like count.
        AppHost.waitFor("the like counted", () -> "1".equals(lee.commentCount.getText().toString()));
        assertEquals(1, comment("Loved last night's show!").get("like_count"));
        // a comment is liked once: a second tap only says so
        lee.photo.performClick();
        // A second like is refused with an alert and does not reach the server.
        assertEquals(app.getString(R.string.like_not_possible_msg), message(shown(AlertDialog.class)));
        host.settle();
        assertEquals(1, comment("Loved last night's show!").get("like_count"));

        // a blank reply is refused; the draft goes, and the next tap on the toggle opens a new editor
        lee.userName.performClick();
        host.settle();
        ((RecyclerMyhomeFanBoardSubItemBinding) DataBindingUtil.getBinding(lee.boardList.getChildAt(0))).saveButton.performClick();
        host.settle();
        // Saving the empty editor shows an alert, and confirming it removes the draft.
        confirm();

        // reply to it: the reply toggle opens an editor on top of the replies
        lee.userName.performClick();
        host.settle();
        // The new editor opens at the top of the reply list, as child 0.
        RecyclerMyhomeFanBoardSubItemBinding draft = DataBindingUtil.getBinding(lee.boardList.getChildAt(0));
        assertTrue(draft.editText.isShown());
        draft.editText.setText("See you tonight");
        draft.saveButton.performClick();
        // Once saved, the row stops editing and shows the text.
        AppHost.waitFor("the reply saved", () -> comment("See you tonight") != null && draft.contentText.isShown());
        assertEquals("just now", draft.agoText.getText().toString());
        // The reply's parent_id is the liked comment's id; both are compared as strings, so the
        // stored numeric types do not matter.
        assertEquals(String.valueOf(comment("Loved last night's show!").get("id")), String.valueOf(comment("See you tonight").get("parent_id")));

        // edit my earlier reply
        RecyclerMyhomeFanBoardSubItemBinding thanks = row(lee.boardList, "Thank you, Lee!");
        thanks.modifyButton.performClick();
        // Editing asks for confirmation first.
        confirm();
        thanks.editText.setText("Thanks a lot, Lee!");
        thanks.saveButton.performClick();
        AppHost.waitFor("the reply edited", () -> thanks.contentText.isShown() && "Thanks a lot, Lee!".equals(thanks.contentText.getText().toString()));
        assertTrue(comment("Thanks a lot, Lee!") != null);

        // delete it: the board reloads without it
        thanks.deleteButton.performClick();
        // The delete is also confirmed, and the board then reloads from the server.
        confirm();
        AppHost.waitFor("the reply gone", () -> !AppHost.describe(board.getView()).contains("Thanks a lot, Lee!"));
        assertTrue(comment("Thanks a lot, Lee!") == null);
        assertTrue(AppHost.describe(board.getView()).contains("See you tonight"));
    }

    @Test
    public void friendsTabSearchesFollowsAndTogglesABlock() throws Exception {
        // A block is written before login, so the blocked list has a row to toggle.
        host.server.store.blocks.insert(new HashMap<>(Map.of("user_id", id(hanna()), "target_id", id(host.user("pete@blabla.test")), "created_at", Store.now())));
        MyHomeFragment home = openMyHome();
        home.getView().findViewById(R.id.friend_item).performClick();
        host.settle();
        MyhomeFriendListFragment friends = (MyhomeFriendListFragment) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        View tab = friends.getView();

        // followers, searched by nickname; I follow Lee back from his row
        assertTrue(waitForText(tab, "Lee").contains("Fiona"));
        // each tab shows its name over its own count
        FriendsCountDto counts = ApiClient.getApiService().getUserFriendsCount((String) hanna().get("code")).execute().body();
        // The tabs show their counts only once the subtitle has text.
        AppHost.waitFor("the counts", () -> friends.binding.subtitleText.length() > 0);
        assertTab(tab.findViewById(R.id.follower_layout), R.string.otherhome_followers, counts.getFollowers());
        assertTab(tab.findViewById(R.id.following_layout), R.string.otherhome_followings, counts.getFollowings());
        assertTab(tab.findViewById(R.id.fan_layout), R.string.otherhome_fans, counts.getFans());
        friends.binding.searchIcon.performClick();
        // Searching with an empty field shows an alert and sends no request.
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.search_nickname_input_msg), message(shown(AlertDialog.class)));
        // "le" matches one nickname, and the wait below is for the other follower to leave the
        // list.
        friends.binding.searchInput.setText("le");
        friends.binding.searchIcon.performClick();
        AppHost.waitFor("the search answered", () -> !AppHost.describe(tab).contains("Fiona"));
        FriendItemBinding lee = row(friends.binding.friendList, "Lee");
        lee.button.performClick();
        // Following hides the row's button.
        AppHost.waitFor("Lee followed", () -> !lee.button.isShown());
        assertTrue(host.server.store.following(id(hanna()), id(host.user("lee@blabla.test"))));
        // his row drawn again (as after a scroll) still has no button
        friends.binding.friendList.getAdapter().notifyDataSetChanged();
        host.settle();
        assertFalse(((FriendItemBinding) row(friends.binding.friendList, "Lee")).button.isShown());

        // followings and fans
        tab.findViewById(R.id.following_layout).performClick();
        assertTrue(waitForText(tab, "Lee").contains("Fiona"));
        // Fiona was unfollowed elsewhere: her button follows her again and then offers to unfollow
        int fiona = id(host.user("fiona@blabla.test"));
        // The follow row is removed straight from the store, so the list the app shows still has
        // this user as followed.
        host.server.store.follows.rows.values().removeIf(f -> Store.integer(f.get("user_id")) == id(hanna()) && Store.integer(f.get("target_id")) == fiona);
        String unfollow = RuntimeEnvironment.getApplication().getString(R.string.unfollow);
        FriendItemBinding followed = row(friends.binding.friendList, "Fiona");
        // The server no longer has the follow, so the tap follows again, and the label then offers
        // to unfollow.
        followed.button.performClick();
        AppHost.waitFor("Fiona followed", () -> host.server.store.following(id(hanna()), fiona));
        host.settle();
        assertEquals(unfollow, followed.button.getText().toString());
        tab.findViewById(R.id.fan_layout).performClick();
        // Waits for the list to switch to fansAdapter as well as for the text.
        AppHost.waitFor("the fans", () -> friends.binding.friendList.getAdapter() == friends.fansAdapter && AppHost.describe(tab).contains("Fiona"));

        // blocked users: unblock Pete, then block him again
        tab.findViewById(R.id.block_people_btn).performClick();
        // waitForText throws on a timeout and otherwise returns text, so the row is looked up by
        // that name after it shows.
        FriendItemBinding pete = row(friends.binding.friendList, waitForText(tab, "Pete") == null ? null : "Pete");
        pete.button.performClick();
        // Unblocking turns the label to again_block, and blocking again turns it to block_cancel.
        waitForText(tab, RuntimeEnvironment.getApplication().getString(R.string.again_block));
        assertTrue(!host.server.store.blocked(id(hanna()), id(host.user("pete@blabla.test"))));
        pete.button.performClick();
        waitForText(tab, RuntimeEnvironment.getApplication().getString(R.string.block_cancel));
        assertTrue(host.server.store.blocked(id(hanna()), id(host.user("pete@blabla.test"))));
    }

    @Test
    public void aFanFollowedFromTheFansTabStaysFollowedWhenTheNextPageComes() throws Exception {
        // 20 more fans, each with one gift to me: the fans tab has two pages, the newest fan first
        for (int i = 0; i < 20; i++) {
            // Each fan is a copy of an existing user row with a new email, nickname and code.
            Map<String, Object> fan = new HashMap<>(host.user("lee@blabla.test"));
            fan.put("email", "fan" + i + "@blabla.test");
            fan.put("nickname", "Fan" + i);
            fan.put("code", "FAN" + i);
            host.server.store.users.insert(fan);
            // One gift from each fan to the logged-in user makes them fans, and the fans tab then
            // needs a second page.
            host.server.store.sponsors.insert(new HashMap<>(Map.of("user_id", id(fan), "sponsor_user_id", id(hanna()), "count", 1,
                    "bla_id", 0, "bla_record_id", 0, "sponsor_type", "", "created_at", Store.now())));
        }
        MyHomeFragment home = openMyHome();
        home.getView().findViewById(R.id.friend_item).performClick();
        host.settle();
        MyhomeFriendListFragment friends = (MyhomeFriendListFragment) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        friends.getView().findViewById(R.id.fan_layout).performClick();
        waitForText(friends.getView(), "Fan19");
        // a followers reply that comes back after the tap on Fans leaves the fans' next page
        friends.sendRequest(ApiClient.getApiService().getFollowers(1, 20));
        host.settle();
        assertEquals(View.VISIBLE, friends.binding.inviteButton.getVisibility());
        String unfollow = RuntimeEnvironment.getApplication().getString(R.string.unfollow);

        // follow Fan19, then load the next page: the list is drawn again and her row still offers to unfollow
        FriendItemBinding fan = row(friends.binding.friendList, "Fan19");
        fan.button.performClick();
        AppHost.waitFor("Fan19 followed", () -> unfollow.equals(fan.button.getText().toString()));
        friends.binding.inviteButton.performClick();
        // More than 20 items means the second page was added.
        AppHost.waitFor("the next page", () -> friends.fansAdapter.getItemCount() > 20);
        host.settle();
        // The row is looked up again, because the redraw may have bound it to a different view.
        assertEquals(unfollow, ((FriendItemBinding) row(friends.binding.friendList, "Fan19")).button.getText().toString());
    }

    private static void assertTab(View tab, int label, int count) {
        String shown = AppHost.describe(tab);
        // describe quotes each text and ends it with a newline, so the label and the formatted
        // count must match exactly.
        assertTrue(shown, shown.contains("\"" + RuntimeEnvironment.getApplication().getString(label) + "\"\n"));
        assertTrue(shown, shown.contains("\"" + NumberFormats.formatInt(count) + "\"\n"));
    }

    @Test
    public void cookiesTabShowsTheBalanceTheFourHistoriesAndTheWayToCharging() throws Exception {
        // user_id is the sender: the logged-in user gave 7 to another user, listed under sent.
        Map<String, Object> gift = new HashMap<>(Map.of("user_id", id(hanna()), "sponsor_user_id", id(host.user("lee@blabla.test")), "count", 7,
                "bla_id", 0, "bla_record_id", 0, "sponsor_type", "", "created_at", Store.now()));
        host.server.store.sponsors.insert(gift);
        MyHomeFragment home = openMyHome();
        home.getView().findViewById(R.id.cookie_item).performClick();
        host.settle();
        MyCookieFragment cookies = (MyCookieFragment) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        View tab = cookies.getView();
        Context app = RuntimeEnvironment.getApplication();

        // the balance, then sent (to Lee), bought, received (from Fiona) and exchanged
        assertTrue(waitForText(tab, "Lee(").contains("500"));
        assertTrue(AppHost.describe(tab).contains("7" + app.getString(R.string.count_gae)));
        tab.findViewById(R.id.charged_button).performClick();
        // A bought pack of 500 at 0KRW.
        waitForText(tab, "500" + app.getString(R.string.count_gae) + "  0KRW");
        tab.findViewById(R.id.received_button).performClick();
        waitForText(tab, "Fiona(");
        tab.findViewById(R.id.refunded_button).performClick();
        waitForText(tab, app.getString(R.string.currency_exchange_success));

        // the way to charging: the charge screen opens, and the balance is read again on the way back
        tab.findViewById(R.id.charging_cookie_button).performClick();
        // The charge screen is started for result.
        Intent charge = shadowOf(main).getNextStartedActivityForResult().intent;
        assertEquals(ChargeActivity.class.getName(), charge.getComponent().getClassName());
        // The balance is raised in the store before the result comes back, so the read on return
        // shows 650.
        hanna().put("cookie", 650);
        shadowOf(main).receiveResult(charge, Activity.RESULT_OK, null);
        waitForText(tab, "650");
    }

    /** Waits for the screen that the app starts next from the main activity. */
    private Intent nextStarted() {
        // peek leaves the intent queued and get consumes it, so every call returns one new screen.
        AppHost.waitFor("a screen started", () -> shadowOf(main).peekNextStartedActivity() != null);
        return shadowOf(main).getNextStartedActivity();
    }

    @Test
    public void recordsTabAndMyPartiesOpenTheTappedItem() throws Exception {
        // The loop below drains screens started while opening My home, so nextStarted only sees
        // what the taps start.
        MyHomeFragment home = openMyHome();
        while (shadowOf(main).getNextStartedActivity() != null) continue;

        // my records: a tap opens the record's player
        home.getView().findViewById(R.id.blarecord_item).performClick();
        host.settle();
        BlaRecordListFragment records = (BlaRecordListFragment) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        waitForText(records.getView(), "A song request");
        rowView(records.binding.recyclerView, "A song request").performClick();
        Intent player = nextStarted();
        assertEquals(BlaRecordPlayActivity.class.getName(), player.getComponent().getClassName());
        // The player gets the record's id as the int extra "data".
        assertEquals(id(host.server.store.records.first(r -> "A song request".equals(r.get("title")))), player.getIntExtra("data", 0));

        // my parties: the party I host, on the My Blabla tab, opens its host screen
        home.getView().findViewById(R.id.myblabla_item).performClick();
        host.settle();
        waitForText(home.getView(), "Close friends");
        // The party fragment sits in main's fragment manager, not in the tab's child manager.
        MyBlaPartyFragment party = (MyBlaPartyFragment) main.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyBlaPartyFragment).findFirst().get();
        party.binding.partyItem.performClick();
        Intent hostScreen = nextStarted();
        assertEquals(BlaPartyHostActivity.class.getName(), hostScreen.getComponent().getClassName());
        assertEquals(id(room("Close friends")), ((BlaDetailDto) hostScreen.getSerializableExtra("data")).getId());

        // the system re-creates the main screen (a rotation): the party page comes back with the same party
        main.recreate();
        // Idling lets the recreation finish before the new instance is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // The new instance is the resumed MainActivity that is not the old one.
        MainActivity again = (MainActivity) ActivityLifecycleMonitorRegistry.getInstance().getActivitiesInStage(Stage.RESUMED).stream()
                .filter(a -> a instanceof MainActivity && a != main).findFirst().get();
        MyBlaPartyFragment restored = (MyBlaPartyFragment) again.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof MyBlaPartyFragment).findFirst().get();
        assertEquals("Close friends", restored.binding.titleText.getText().toString());
    }

    /** Waits until the view shows the text (a machine under load may answer later than settle waits), and returns what it shows. */
    private static String waitForText(View view, String text) {
        // Returns a fresh describe taken after the wait.
        AppHost.waitFor("\"" + text + "\" on screen", () -> AppHost.describe(view).contains(text));
        return AppHost.describe(view);
    }

    @Test
    public void subscriptionsListReceivedAndSentChangeAndCancelAPlan() throws Exception {
        // One subscription received with plan 1 and one sent with plan 2; the sent row is kept to
        // watch the server change it.
        subscribe(host.user("lee@blabla.test"), hanna(), 1);
        Map<String, Object> sent = subscribe(hanna(), host.user("pete@blabla.test"), 2);
        MyHomeFragment home = openMyHome();
        Context app = RuntimeEnvironment.getApplication();

        // received: Lee subscribes to me, and I follow him back from his row
        home.getView().findViewById(R.id.subscription_item).performClick();
        host.settle();
        View content = home.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView();
        String tab = waitForText(content, "Lee");
        // The received list does not show the sent subscription.
        assertTrue(tab, !tab.contains("Pete"));
        content.findViewById(R.id.tv_follow).performClick();
        waitForText(content, app.getString(R.string.following));
        assertTrue(host.server.store.following(id(hanna()), id(host.user("lee@blabla.test"))));

        // sent: my plan 2 to Pete; change it to plan 1 (50 cookies), then cancel it
        content.findViewById(R.id.tv_my_subscription_status).performClick();
        // The sent tab lists the subscription under plan 2's name.
        tab = waitForText(content, "Pete");
        assertTrue(tab, tab.contains(app.getString(R.string.subscription_item2)));
        tapMenu(content.findViewById(R.id.iv_more), R.id.tv_subscription_change);
        SubscriptionDialog plans = shown(SubscriptionDialog.class);
        // Both plans are laid out, clickable and hold their own descriptions.
        assertPlan(plans.binding.detailContainer, plans.binding.priceText, R.string.subscription_item_desc1);
        assertPlan(plans.binding.planContainer, plans.binding.periodText, R.string.subscription_item_desc2);
        plans.binding.detailContainer.performClick(); // plan 1: 50 cookies
        // Confirming the change moves the subscription to plan 1 and charges it: 500 - 50 = 450
        // cookies.
        confirm();
        waitForText(content, app.getString(R.string.subscription_item1));
        assertEquals(1, sent.get("subscribe_type_id"));
        assertEquals(450, hanna().get("cookie"));

        tapMenu(content.findViewById(R.id.iv_more), R.id.tv_subscription_cancel);
        // secondButton confirms the cancel, and the server marks the row's expire_type "cancel".
        shown(SubscriptionCancelDialog.class).binding.secondButton.performClick();
        waitForText(content, app.getString(R.string.subscription_cancel));
        assertEquals("cancel", sent.get("expire_type"));
    }

    @Test
    public void aDoubleTapOnMoreSubscribersLoadsTheNextPageOnce() throws Exception {
        // Twenty-five subscriptions: a first page of 20 and a second page of 5.
        for (int i = 0; i < 25; i++) subscribe(host.user("lee@blabla.test"), hanna(), 1);
        MyHomeFragment home = openMyHome();
        home.getView().findViewById(R.id.subscription_item).performClick();
        host.settle();
        MySubscriptionFragment subscriptions = (MySubscriptionFragment) home.getChildFragmentManager().findFragmentById(R.id.frameLayout);
        AppHost.waitFor("the first page", () -> subscriptions.adapter.getItemCount() == 20 && subscriptions.binding.button.isShown());

        subscriptions.binding.button.performClick();
        subscriptions.binding.button.performClick();
        host.settle();
        // Twenty plus five is 25; a second load would have added more rows.
        assertEquals(25, subscriptions.adapter.getItemCount());
    }

    /** A plan has a size, holds its description and answers a tap. */
    private static void assertPlan(View plan, TextView description, int words) {
        // A height above zero means the plan was laid out.
        assertTrue(plan.getHeight() > 0 && plan.hasOnClickListeners());
        assertTrue(description.getParent() == plan);
        assertEquals(RuntimeEnvironment.getApplication().getString(words), description.getText().toString());
    }

    @Test
    public void aPlanCostingMoreThanMyCookiesLeadsToChargingInstead() throws Exception {
        Map<String, Object> sent = subscribe(hanna(), host.user("pete@blabla.test"), 2);
        // 40 cookies are fewer than plan 1's 50, so the change cannot be paid.
        hanna().put("cookie", 40);
        MyHomeFragment home = openMyHome();
        home.getView().findViewById(R.id.subscription_item).performClick();
        host.settle();
        View content = home.getChildFragmentManager().findFragmentById(R.id.frameLayout).getView();
        content.findViewById(R.id.tv_my_subscription_status).performClick();
        waitForText(content, "Pete");
        while (shadowOf(main).getNextStartedActivity() != null) continue;

        // Screens started earlier were drained above, so nextStarted sees only the charge screen.
        tapMenu(content.findViewById(R.id.iv_more), R.id.tv_subscription_change);
        SubscriptionDialog plans = shown(SubscriptionDialog.class);
        // The plan tap compares against the balance, so the wait is for the user to load first.
        AppHost.waitFor("my balance", () -> plans.user != null);
        plans.binding.detailContainer.performClick(); // plan 1: 50 cookies
        assertEquals(RuntimeEnvironment.getApplication().getString(R.string.charge_cookie_move_msg), message(shown(AlertDialog.class)));
        confirm();
        assertEquals(ChargeActivity.class.getName(), nextStarted().getComponent().getClassName());
        host.settle();
        // Neither the balance nor the plan changed.
        assertEquals(40, hanna().get("cookie"));
        assertEquals(2, sent.get("subscribe_type_id"));
    }
}
