// Stand-in for com.google.android.gms.ads.MobileAds of Google Mobile Ads (play-services-ads is not served).
package com.google.android.gms.ads;

/** Holds the request configuration that every ad request of the process follows. */
public final class MobileAds {

    private static RequestConfiguration requestConfiguration = new RequestConfiguration.Builder().build();

    /**
     * Holds only the request configuration; the library's initialize and similar calls are absent.
     */
    private MobileAds() {
    }

    public static RequestConfiguration getRequestConfiguration() {
        return requestConfiguration;
    }

    public static void setRequestConfiguration(RequestConfiguration configuration) {
        if (configuration == null) {
            throw new IllegalArgumentException("Null passed to setRequestConfiguration.");
        }
        requestConfiguration = configuration;
    }
}
