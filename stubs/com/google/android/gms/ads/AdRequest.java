// Stand-in for com.google.android.gms.ads.AdRequest of Google Mobile Ads (play-services-ads is not served).
package com.google.android.gms.ads;

import android.content.Context;

/** One ad request. It carries nothing of its own; whether it comes from a test device is MobileAds' setting. */
public final class AdRequest {

    /** The request was fine, but no ad was there to serve. */
    public static final int ERROR_CODE_NO_FILL = 3;

    /** The test device id of an emulator; the stand-in's host counts as one. */
    public static final String DEVICE_ID_EMULATOR = "B3EEABB8EE11C2BE770B684D95219ECB";

    private AdRequest() {
    }

    /** True when MobileAds' request configuration lists this host (an emulator) as a test device. */
    public boolean isTestDevice(Context context) {
        return MobileAds.getRequestConfiguration().getTestDeviceIds().contains(DEVICE_ID_EMULATOR);
    }

    public static final class Builder {

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
