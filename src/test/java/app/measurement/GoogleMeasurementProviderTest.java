/*
 * Checks the measurement content provider under the app's own authority. The first test starts the
 * app host, launches it as from the launcher, and acquires a client for that authority. It then
 * checks that the local provider is a GoogleMeasurementProvider held in the host's provider list,
 * and that query, getType, insert, delete and update each answer null or 0. The second test
 * attaches a fresh provider directly with the library's default authority and expects attachInfo
 * to throw.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.ContentProviderClient;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import en.blablaenm.blabla.AppHost;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The host creates the measurement provider when the app starts; it answers no query and refuses the library's default authority. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoogleMeasurementProviderTest {

    @Test
    public void theHostCreatesItWhenTheAppStarts() throws Exception {
        AppHost host = AppHost.start();
        // stop runs in finally, so a failed assertion does not leave the host running for later
        // tests.
        try {
            host.startFromLauncher();
            ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
            ContentProviderClient client = resolver.acquireContentProviderClient("en.blablaenm.blabla.google_measurement_service");
            assertTrue(client.getLocalContentProvider() instanceof GoogleMeasurementProvider);
            assertTrue(host.providers.contains(client.getLocalContentProvider()));
            Uri uri = Uri.parse("content://en.blablaenm.blabla.google_measurement_service/x");
            // Any path under the authority answers nothing: null for query, type and insert, and 0
            // rows for delete and update.
            assertNull(resolver.query(uri, null, null, null, null));
            assertNull(resolver.getType(uri));
            assertNull(resolver.insert(uri, null));
            assertEquals(0, resolver.delete(uri, null, null));
            assertEquals(0, resolver.update(uri, null, null, null));
            client.close();
        } finally {
            host.stop();
        }
    }

    @Test
    public void defaultAuthorityIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.google.android.gms.measurement.google_measurement_service";
        // The authority is checked in attachInfo itself, so the provider is refused before any
        // call is made on it.
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> new GoogleMeasurementProvider().attachInfo(context, info));
        assertTrue(refused.getMessage().startsWith("Incorrect provider authority"));
    }
}
