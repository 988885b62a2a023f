/*
 * Sets the server config key "aos_is_working" to 1 and checks the effect on a start from the
 * launcher. The launcher screen finishes and opens the maintenance web view, which must load the
 * server's "pages/working" page. That page is then fetched over HTTP to check that its text speaks
 * of maintenance.
 */
package en.blablaenm.blabla.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import en.blablaenm.blabla.AppHost;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ServerWorkingJobsTest {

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
    public void whileTheServerIsDownTheStartShowsTheWorkingPage() throws Exception {
        // The flag is set before launch because the launcher reads the config as it starts.
        host.server.store.config.put("aos_is_working", 1);
        Activity splash = AppHost.launch(SplashActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SplashActivity.class).setAction(Intent.ACTION_MAIN));
        // waitFor keeps checking until the launcher has finished, meaning it has read the config
        // and moved on.
        AppHost.waitFor("the launcher to read the config", splash::isFinishing);

        Activity working = AppHost.follow(splash);
        assertTrue(working instanceof ServerWorkingWebViewActivity);
        String page = shadowOf(((ServerWorkingWebViewActivity) working).binding.webView).getLastLoadedUrl();
        // The web view must load exactly the server's base URL followed by "pages/working".
        assertEquals(host.server.url() + "pages/working", page);
        // The page is fetched for real from the host's server, so its content is checked too, and
        // try-with-resources closes the stream.
        try (InputStream in = new URL(page).openStream()) {
            assertTrue(new String(in.readAllBytes(), StandardCharsets.UTF_8).contains("under maintenance"));
        }
    }
}
