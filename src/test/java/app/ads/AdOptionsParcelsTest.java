/*
 * Builds ad request options and configurations, sends them through a Parcel with a local
 * round-trip helper, and checks what the public options read back. The native options tests trace
 * how the parcel's version decides which settings are copied: version 4 carries all of them,
 * version 1 only the image settings, and null gives defaults. The other tests check request
 * configuration, HTTP request and ad manager view options.
 */
package app.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.os.Parcel;
import android.os.Parcelable;
import ads.nativead.AdOptionsCreator;
import com.google.android.gms.ads.RequestConfiguration;
import com.google.android.gms.ads.formats.AdManagerAdViewOptions;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Building an ad request's options and configuration, and carrying them through a Parcel. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdOptionsParcelsTest {

    /**
     * Same steps as the shared round-trip helper; the Parcel is recycled in finally even when the
     * creator throws.
     */
    private static <T> T roundTrip(Parcelable value, Parcelable.Creator<?> creator) {
        Parcel parcel = Parcel.obtain();
        try {
            value.writeToParcel(parcel, 0);
            parcel.setDataPosition(0);
            @SuppressWarnings("unchecked")
            T read = (T) creator.createFromParcel(parcel);
            return read;
        } finally {
            parcel.recycle();
        }
    }

    @Test
    public void nativeOptionsFromOlderOptionsKeepEverySettingThroughParcelAndPublicForm() {
        // The asserts at the end show the first argument as start-muted and the second as custom
        // controls requested.
        com.google.android.gms.ads.VideoOptions video =
                new com.google.android.gms.ads.VideoOptions(new VideoOptionsParcel(false, true, false));
        com.google.android.gms.ads.formats.NativeAdOptions older = new com.google.android.gms.ads.formats.NativeAdOptions.Builder()
                .setReturnUrlsForImageAssets(true).setImageOrientation(2).setRequestMultipleImages(true)
                .setAdChoicesPlacement(3).setVideoOptions(video).setRequestCustomMuteThisAd(true)
                .setMediaAspectRatio(4).build();

        // A parcel built from the older options takes version 4, the version that carries every
        // setting.
        NativeAdOptionsParcel read = roundTrip(new NativeAdOptionsParcel(older), NativeAdOptionsParcel.CREATOR);
        // Version and image orientation are public fields and are read directly after the round
        // trip.
        assertEquals(4, read.version);
        assertEquals(2, read.imageOrientation);
        NativeAdOptions options = NativeAdOptionsParcel.toPublicOptions(read);
        assertTrue(options.shouldReturnUrlsForImageAssets());
        assertTrue(options.shouldRequestMultipleImages());
        assertEquals(3, options.getAdChoicesPlacement());
        assertEquals(4, options.getMediaAspectRatio());
        assertTrue(options.shouldRequestCustomMuteThisAd());
        assertFalse(options.getVideoOptions().getStartMuted());
        assertTrue(options.getVideoOptions().getCustomControlsRequested());
    }

    @Test
    public void versionOneCopiesOnlyTheImageSettingsAndNullGivesDefaults() {
        NativeAdOptions options = NativeAdOptionsParcel.toPublicOptions(
                new NativeAdOptionsParcel(1, true, 0, true, 3, new VideoOptionsParcel(true, false, false), true, 4));
        assertTrue(options.shouldReturnUrlsForImageAssets());
        assertTrue(options.shouldRequestMultipleImages());
        assertEquals(1, options.getAdChoicesPlacement());
        assertEquals(0, options.getMediaAspectRatio());
        assertNull(options.getVideoOptions());

        // A null parcel gives default options, with URLs off and placement 1.
        NativeAdOptions defaults = NativeAdOptionsParcel.toPublicOptions(null);
        assertFalse(defaults.shouldReturnUrlsForImageAssets());
        assertEquals(1, defaults.getAdChoicesPlacement());
    }

    @Test
    public void requestConfigurationAndHttpRequestSurviveAParcel() {
        // Child-directed treatment is tagged 1 and under-age consent is tagged 0.
        RequestConfiguration configuration = new RequestConfiguration.Builder()
                .setTagForChildDirectedTreatment(1).setTagForUnderAgeOfConsent(0).build();
        RequestConfigurationParcel config = roundTrip(new RequestConfigurationParcel(configuration),
                RequestConfigurationParcel.CREATOR);
        // The child-directed tag comes back in ratingLevel and the under-age tag in
        // childTreatment.
        assertEquals(1, config.ratingLevel);
        assertEquals(0, config.childTreatment);

        // Headers travel as a string array, and the null cookies stay null.
        HttpRequestParcel request = roundTrip(new HttpRequestParcel("https://ads.example/req",
                new String[]{"Accept: */*"}, null), HttpRequestParcel.CREATOR);
        assertEquals("https://ads.example/req", request.url);
        assertArrayEquals(new String[]{"Accept: */*"}, request.headers);
        assertNull(request.cookies);
    }

    @Test
    public void adManagerViewOptionsAreReadBackByTheirCreator() {
        // The creator is created from another package and still reads these options back; the null
        // second argument does not stop the write.
        AdManagerAdViewOptions read = roundTrip(new AdManagerAdViewOptions(true, null), new AdOptionsCreator());
        assertTrue(read.getManualImpressionsEnabled());
    }
}
