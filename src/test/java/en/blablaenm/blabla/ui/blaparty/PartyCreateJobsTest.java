/*
 * Creates a party through the full form and then edits it. The path runs from the main screen's
 * create button through the permission gate and the type picker into the form. There the test
 * fills the fields, sets invite settings and a category, and picks a cover from a gallery. It then
 * checks the posted row in the server store and the move to the host screen, and finally reopens
 * the form with the party's detail and checks that the changes update the same row. Gallery
 * answers the picker's content URI with one PNG file that the test writes. signedIn, which other
 * tests also use, logs in, starts the app, closes start dialogs and drops the screens opened at
 * start.
 */
package en.blablaenm.blabla.ui.blaparty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.view.ViewGroup;

import java.awt.Color;
import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;

import blabla.server.Seed;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.dialog.BlaInviteDialog;
import en.blablaenm.blabla.dialog.CategorySelectDialog;
import en.blablaenm.blabla.dto.BlaDetailDto;
import en.blablaenm.blabla.http.ApiClient;
import en.blablaenm.blabla.ui.MainActivity;
import en.blablaenm.blabla.ui.blashow.BlaCreateSelectActivity;
import en.blablaenm.blabla.ui.blashow.RequestGrantActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Parties: create a party from the start, then edit it. */
@RunWith(RobolectricTestRunner.class)
public class PartyCreateJobsTest {

    /** The gallery the picker answers from: one PNG. */
    public static class Gallery extends ContentProvider {
        /**
         * Must be set before the picker result is delivered, because query and openFile both read
         * it.
         */
        static File image;

        @Override public boolean onCreate() { return true; }
        @Override public String getType(Uri uri) { return "image/png"; }
        /**
         * Every URI gets the same single row, the file's display name and byte size, whatever
         * projection or selection is asked for.
         */
        @Override public Cursor query(Uri uri, String[] p, String s, String[] a, String o) {
            MatrixCursor c = new MatrixCursor(new String[] {OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE});
            c.addRow(new Object[] {image.getName(), image.length()});
            return c;
        }
        /**
         * The file is opened read-only whatever mode is asked for.
         */
        @Override public ParcelFileDescriptor openFile(Uri uri, String mode) throws java.io.FileNotFoundException {
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }
        /**
         * Writes are not supported: insert gives null, and delete and update change nothing.
         */
        @Override public Uri insert(Uri uri, ContentValues v) { return null; }
        @Override public int delete(Uri uri, String s, String[] a) { return 0; }
        @Override public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
    }

    private AppHost host;

    @Before
    public void setUp() throws Exception {
        host = AppHost.start();
    }

    @After
    public void tearDown() {
        host.stop();
    }

    /** Signs in as the login screen does on success and starts the app from the launcher. */
    static MainActivity signedIn(AppHost host, String email) throws Exception {
        AppHost.logIn(email);
        MainActivity main = host.startFromLauncher();
        // Every shown dialog is dismissed, such as the start popup, so none of them stays over the
        // screens the test opens.
        for (android.app.Dialog d : ShadowDialog.getShownDialogs()) d.dismiss();
        // Draining the started-activity queue leaves only the screens the test itself triggers for
        // the next follow or getNextStartedActivity.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // what the start opened by itself
        }
        return main;
    }

    @Test
    public void createAPartyWithItsFormThenEditIt() throws Exception {
        Map<String, Object> pete = host.user("pete@blabla.test");
        MainActivity main = signedIn(host, "pete@blabla.test");
        main.onBlaCreateClick(null);
        RequestGrantActivity gate = (RequestGrantActivity) AppHost.follow(main);
        // Both audio permissions are granted before continuing so the gate moves on to the type
        // picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MODIFY_AUDIO_SETTINGS);
        gate.onContinueClick(null);
        BlaCreateSelectActivity select = (BlaCreateSelectActivity) AppHost.follow(gate);
        select.onBlapartyClick(null);
        BlaPartyCreateActivity form = (BlaPartyCreateActivity) AppHost.follow(select);
        host.settle();

        // the three party types show their words with a height; a tap on one selects it
        android.widget.FrameLayout[] types = {form.binding.layoutTimeContainer, form.binding.layoutDateContainer, form.binding.layoutTitleContainer};
        String[] words = {"Open", "Invite", "Private"};
        for (int i = 0; i < 3; i++) {
            // A height above zero shows the type rows were actually laid out and not collapsed.
            assertTrue(words[i], types[i].getHeight() > 0);
            assertTrue(AppHost.describe(types[i]), AppHost.describe(types[i]).contains('"' + words[i] + '"'));
        }
        // Tapping "Private" sets joinRequest to 0, and the selection shows as a background moving
        // onto layoutOptions and off layoutTime.
        types[2].performClick();
        assertEquals(0, form.joinRequest);
        assertNotNull(form.binding.layoutOptions.getBackground());
        assertNull(form.binding.layoutTime.getBackground());

        // title, welcome and exit comments, hash tags, the "request" join type
        form.binding.etDescription.setText("Board games");
        // "Board games" has 11 characters, so the counter reads "11 /20".
        assertEquals("11 /20", form.binding.tvTimeLabel.getText().toString());
        form.binding.etSchedule.setText("Welcome in");
        form.binding.etTitle.setText("See you");
        form.binding.etHashTag.setText("#games chess");
        // Choosing the "Invite" type is what makes the stored party's join_request 1 later.
        form.binding.layoutDateContainer.performClick();

        // the settings: managers may invite too
        form.onSettingClick(null);
        BlaInviteDialog settings = (BlaInviteDialog) ShadowDialog.getLatestDialog();
        // rowLayout3 turns on invites by managers, and confirming copies the choice into
        // form.invites.
        settings.binding.rowLayout3.performClick();
        settings.binding.confirmButton.performClick();
        assertEquals(List.of("manager"), form.invites);

        // no category yet: nothing is sent
        form.onStartClick(null);
        host.settle();
        // With no category chosen, no party with this title reaches the store.
        assertNull(host.server.store.blas.first(b -> "Board games".equals(b.get("title"))));

        // the category popup
        form.onCategoryClick(form.binding.tvDateLabel);
        CategorySelectDialog popup = (CategorySelectDialog) ShadowDialog.getLatestDialog();
        ViewGroup firstRow = (ViewGroup) popup.binding.layout.getChildAt(0);
        // The second item of the popup's first row is "Music", stored later as category_id 2.
        firstRow.getChildAt(1).performClick();
        assertEquals("Music", form.binding.tvTitleLabel.getText().toString());

        // the cover from the gallery, uploaded at once
        Gallery.image = File.createTempFile("cover", ".png");
        try (FileOutputStream out = new FileOutputStream(Gallery.image)) {
            // Seed.png gives the bytes of a 64 by 40 orange PNG, which become the gallery's only
            // image.
            out.write(Seed.png(64, 40, Color.ORANGE));
        }
        // The authority "test.gallery" matches the content URI the picker result returns below.
        Robolectric.setupContentProvider(Gallery.class, "test.gallery");
        form.onBgSettingClick(null);
        Intent pick = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The pick is answered as the gallery would answer it, and after settling the form must
        // hold the uploaded cover's path.
        shadowOf(form).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://test.gallery/cover.png")));
        host.settle();
        assertNotNull(form.coverImg);

        // With a category chosen, the same start click now posts the party.
        form.onStartClick(null);
        host.settle();
        Map<String, Object> party = host.server.store.blas.first(b -> "Board games".equals(b.get("title")));
        assertEquals("party", party.get("kind"));
        assertEquals(pete.get("id"), party.get("user_id"));
        assertEquals(2, party.get("category_id"));
        assertEquals(1, party.get("join_request"));
        // "#games chess" is stored as the list ["#games", "#chess"]: the words are split and each
        // gets a leading "#".
        assertEquals(List.of("#games", "#chess"), party.get("tags"));
        assertEquals("Welcome in", party.get("start_greeting"));
        assertEquals("See you", party.get("end_greeting"));
        assertEquals(List.of("manager"), party.get("invites"));
        // The form's cover path must end with the stored cover_img value.
        assertTrue(String.valueOf(party.get("cover_img")), form.coverImg.endsWith((String) party.get("cover_img")));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        // After creating, the form sends the user to MainActivity with the host screen's class
        // under "move" and the new party's detail under "data".
        assertEquals(BlaPartyHostActivity.class, next.getSerializableExtra("move"));
        assertEquals(party.get("id"), ((BlaDetailDto) next.getSerializableExtra("data")).getId());

        // edit: the form opens with the party's values; a new type and title go out with PUT
        BlaDetailDto detail = ApiClient.getApiService().getBlaDetail((Integer) party.get("id")).execute().body();
        BlaPartyCreateActivity edit = AppHost.launch(BlaPartyCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlaPartyCreateActivity.class).putExtra("data", detail));
        host.settle();
        assertEquals("Board games", edit.binding.etDescription.getText().toString());
        // The tag list comes back into the field joined by spaces.
        assertEquals("#games #chess", edit.binding.etHashTag.getText().toString());
        edit.binding.etDescription.setText("Board games night");
        // Choosing "Private" should change join_request to 0 on the server.
        edit.binding.layoutTitleContainer.performClick();
        edit.onStartClick(null);
        host.settle();
        // The party map read earlier is read again, so the update is expected to change the stored
        // row in place.
        assertEquals("Board games night", party.get("title"));
        assertEquals(0, party.get("join_request"));
        assertEquals(List.of("#games", "#chess"), party.get("tags"));
        // Editing closes the form with RESULT_OK instead of moving on to the main screen.
        assertTrue(edit.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(edit).getResultCode());
    }

    @Test
    public void closingTheSettingsWithoutConfirmKeepsTheInvites() throws Exception {
        signedIn(host, "pete@blabla.test");
        BlaPartyCreateActivity form = AppHost.launch(BlaPartyCreateActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), BlaPartyCreateActivity.class));
        host.settle();
        form.onSettingClick(null);
        BlaInviteDialog settings = (BlaInviteDialog) ShadowDialog.getLatestDialog();
        settings.binding.rowLayout3.performClick();
        // The row is toggled, but closing with the back image without confirming leaves invites
        // empty.
        settings.binding.backImage.performClick();
        assertEquals(List.of(), form.invites);
    }
}
