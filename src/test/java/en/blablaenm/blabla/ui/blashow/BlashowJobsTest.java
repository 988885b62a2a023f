/*
 * Robolectric tests that drive show flows through the app's own screens against the server held by
 * AppHost. The first test opens the show list tab from the main screen's footer and checks which
 * seeded shows it lays out. The second takes a logged-in user from the create button through the
 * permission gate and the kind picker to the show form, then checks the row the server stores.
 * setUp gives each test a fresh AppHost and tearDown stops it, so rows created in one test never
 * reach the next. host.settle() follows each tap so the screen's work is done before the screen or
 * the store is read.
 */
package en.blablaenm.blabla.ui.blashow;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import java.util.Map;

import app.prefs.PreferenceUtil;
import en.blablaenm.blabla.AppHost;
import en.blablaenm.blabla.R;
import en.blablaenm.blabla.ui.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BlashowJobsTest {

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
    public void showListTabShowsTheServersLiveShows() throws Exception {
        MainActivity main = host.startFromLauncher();
        main.findViewById(R.id.layout_footer).performClick();
        host.settle();

        BlashowListFragment tab = (BlashowListFragment) main.getSupportFragmentManager().findFragmentById(R.id.layout_content);
        // The list fills after its data arrives, so the test waits until the described list holds
        // a known title rather than reading it at once.
        AppHost.waitFor("the shows to be laid out", () -> AppHost.describe(tab.binding.recyclerView).contains("Late night talk"));
        String screen = AppHost.describe(tab.binding.recyclerView);
        assertTrue(screen, screen.contains("Late night talk"));
        assertTrue(screen, screen.contains("Acoustic covers"));
        // A seeded show the tab must leave out: this shows that the tab filters its rows, not just
        // that rows appear.
        assertFalse(screen, screen.contains("Morning coffee chat"));
    }

    @Test
    public void createAShowThroughThePermissionGate() throws Exception {
        Map<String, Object> pete = host.user("pete@blabla.test");
        // The nickname goes into preferences before launch because the created show's default
        // title is checked against it below.
        host.keepSession("pete@blabla.test");
        PreferenceUtil.setNickname(RuntimeEnvironment.getApplication(), (String) pete.get("nickname"));
        MainActivity main = host.startFromLauncher();

        main.onBlaCreateClick(null);
        RequestGrantActivity gate = (RequestGrantActivity) AppHost.follow(main);
        // Permissions are granted only after the gate is on screen, so the continue tap finds them
        // held and moves on to the kind picker.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                android.Manifest.permission.RECORD_AUDIO, android.Manifest.permission.MODIFY_AUDIO_SETTINGS);
        gate.onContinueClick(null);
        assertTrue(gate.isFinishing());
        BlaCreateSelectActivity select = (BlaCreateSelectActivity) AppHost.follow(gate);
        select.onBlashowClick(null);
        BlashowCreateActivity form = (BlashowCreateActivity) AppHost.follow(select);
        host.settle();

        // the button says what it does, and Option hides and shows the optional inputs it holds
        assertEquals("Start", form.binding.submitButton.getText().toString());
        assertEquals(View.GONE, form.binding.inputLayout.getVisibility());
        form.onOptionClick(null);
        host.settle();
        assertEquals(View.VISIBLE, form.binding.inputLayout.getVisibility());
        for (View input : new View[] {form.binding.linkInput, form.binding.hashTagInput, form.binding.titleInput}) {
            assertEquals(form.binding.inputLayout, input.getParent());
        }
        assertTrue(form.binding.inputLayout.getHeight() > 0);
        form.onOptionClick(null);
        assertEquals(View.GONE, form.binding.inputLayout.getVisibility());

        // Starting with no category chosen must not create a show: the store query stays null.
        form.onStartClick(null);
        host.settle();
        assertEquals(null, host.server.store.blas.first(b -> "show".equals(b.get("kind")) && pete.get("id").equals(b.get("user_id"))));

        // Choosing the first loaded category is all the second start needs to go through.
        form.categoryId = form.categories.get(0).getId();
        form.onStartClick(null);
        host.settle();
        Map<String, Object> show = host.server.store.blas.first(b -> "show".equals(b.get("kind")) && pete.get("id").equals(b.get("user_id")));
        // No title was typed, so the stored title must start with the nickname, e.g. "Pete…" for a
        // nickname "Pete".
        assertTrue(String.valueOf(show), ((String) show.get("title")).startsWith((String) pete.get("nickname")));
        Intent next = shadowOf(form).getNextStartedActivity();
        assertEquals(BlashowHostActivity.class, next.getSerializableExtra("move"));
        // getIntExtra answers 0 when bla_id is missing, so this compare fails unless the new
        // show's id was passed on.
        assertEquals(show.get("id"), next.getIntExtra("bla_id", 0));
    }
}
