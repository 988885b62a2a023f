/*
 * Starts a local attribution server that knows the app's key pair before AppHost starts the app,
 * then drives SplashActivity through resume and pause and checks what reached that server. The
 * endpoint is set before the app's start and cleared in tearDown because EndpointPaths is static;
 * other tests in the JVM would otherwise send to this server.
 */
package en.blablaenm.blabla;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Intent;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import abx.endpoint.EndpointPaths;
import abx.state.AppState;
import io.selvedex.sdk.configuration.CoreWrapper;
import en.blablaenm.blabla.ui.SplashActivity;
import selvedex.server.AttributionServer;

/**
 * The app's start reaches the attribution SDK: the launcher's resume opens a session, its pause
 * uploads it, signed with the app's keys.
 */
@RunWith(RobolectricTestRunner.class)
public class AttributionJoinTest {
    private final AttributionServer attribution = new AttributionServer();
    private AppHost host;

    @Before
    public void setUp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Registers the app's own key pair, read from its resources, so the server can check the
        // signature of what the app uploads.
        attribution.addApp(app.getString(R.string.selvedex_app_key), app.getString(R.string.selvedex_secret_key));
        // the setting the app read at its start, pointed at this machine
        EndpointPaths.setServer(attribution.start());
        host = AppHost.start();
        // a new process has no session open; earlier tests in this JVM left theirs
        AppState.InstanceHolder.getInstance().migrated.set(false);
    }

    @After
    public void tearDown() {
        // Cleared before the server stops, so later tests in this JVM do not reach a closed port.
        EndpointPaths.setServer(null);
        attribution.stop();
        host.stop();
    }

    @Test
    public void launcherOpensAndUploadsTheFirstSession() {
        Intent launcher = new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class)
                .setAction(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        ActivityController<SplashActivity> splash = Robolectric.buildActivity(SplashActivity.class, launcher).setup();
        // the first open waits for the install referrer before it is logged
        AppHost.waitFor("the first open to be logged", () -> !CoreWrapper.isFirstOpenTriggered());
        // The pause is what sends the session; without it events() stays empty and the wait below
        // times out after 30 s.
        splash.pause();

        AppHost.waitFor("the session to reach the attribution server", () -> !attribution.events().isEmpty());
        JsonObject start = attribution.events().get(0);
        assertEquals("start_session", start.get("event_name").getAsString());
        // The session must be marked as the first open, which the reset migrated flag above makes
        // possible in a shared JVM.
        assertEquals("string:first_open", start.getAsJsonObject("param").get("abx:open_type").getAsString());
        assertEquals("blablaenm", attribution.received("events").get(0).appKey);
        assertEquals(0, attribution.rejected());
    }
}
