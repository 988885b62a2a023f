package com.google.android.gms.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;
import java.util.Collections;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** A screen's banner slot, as the app's screens set it up, on the ads stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(sdk = 35)
public class AdViewStandInTest {

    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final FrameLayout slot = new FrameLayout(activity);
    private LoadAdError failure;

    @After
    public void resetConfiguration() {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder().build());
    }

    private AdView loadBanner() {
        slot.setVisibility(View.GONE);
        activity.setContentView(slot);
        AdView adView = new AdView(activity);
        adView.setAdUnitId("ca-app-pub-0000000000000000/0000000000");
        slot.addView(adView);
        adView.setAdSize(AdSize.getCurrentOrientationAnchoredAdaptiveBannerAdSize(activity, 320));
        adView.setAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(LoadAdError error) {
                failure = error;
            }

            @Override
            public void onAdLoaded() {
                slot.setVisibility(View.VISIBLE);
            }
        });
        adView.loadAd(new AdRequest.Builder().build());
        shadowOf(Looper.getMainLooper()).idle();
        return adView;
    }

    @Test
    public void noAdIsServedSoTheSlotStaysHidden() {
        AdView adView = loadBanner();
        assertEquals(AdRequest.ERROR_CODE_NO_FILL, failure.getCode());
        assertEquals(View.GONE, slot.getVisibility());
        assertEquals(0, adView.getChildCount());
    }

    @Test
    public void aTestDeviceGetsThePlaceholderAndTheSlotShows() {
        MobileAds.setRequestConfiguration(new RequestConfiguration.Builder()
                .setTestDeviceIds(Collections.singletonList(AdRequest.DEVICE_ID_EMULATOR)).build());
        AdView adView = loadBanner();
        assertEquals(View.VISIBLE, slot.getVisibility());
        assertEquals("Test Ad", ((TextView) adView.getChildAt(0)).getText().toString());
    }

    @Test
    public void loadingWithoutAnAdUnitIsRefused() {
        AdView adView = new AdView(activity);
        adView.setAdSize(new AdSize(320, 50));
        assertThrows(IllegalStateException.class, () -> adView.loadAd(new AdRequest.Builder().build()));
    }
}
