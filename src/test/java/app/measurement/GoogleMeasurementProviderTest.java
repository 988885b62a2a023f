package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.pm.ProviderInfo;
import android.net.Uri;
import org.robolectric.RuntimeEnvironment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The measurement provider answers no query and refuses the library's default authority; another one starts measurement. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class GoogleMeasurementProviderTest {

    @Test
    public void queriesAnswerNothing() {
        GoogleMeasurementProvider provider = new GoogleMeasurementProvider();
        Uri uri = Uri.parse("content://en.blablaenm.blabla.google_measurement_service/x");
        assertNull(provider.query(uri, null, null, null, null));
        assertNull(provider.getType(uri));
        assertNull(provider.insert(uri, null));
        assertEquals(0, provider.delete(uri, null, null));
        assertEquals(0, provider.update(uri, null, null, null));
    }

    @Test
    public void defaultAuthorityIsRefused() {
        Context context = RuntimeEnvironment.getApplication();
        ProviderInfo info = new ProviderInfo();
        info.authority = "com.google.android.gms.measurement.google_measurement_service";
        IllegalStateException refused = assertThrows(IllegalStateException.class,
                () -> new GoogleMeasurementProvider().attachInfo(context, info));
        assertTrue(refused.getMessage().startsWith("Incorrect provider authority"));

        info.authority = "en.blablaenm.blabla.google_measurement_service";
        new GoogleMeasurementProvider().attachInfo(context, info);
    }
}
