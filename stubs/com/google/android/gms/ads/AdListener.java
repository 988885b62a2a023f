// Stand-in for com.google.android.gms.ads.AdListener of Google Mobile Ads (play-services-ads is not served).
package com.google.android.gms.ads;

/** Hears how an ad view's load ended. Both callbacks do nothing unless overridden. */
public abstract class AdListener {

    /**
     * This class lacks the SDK's onAdOpened, onAdClicked, onAdClosed and onAdImpression callbacks.
     */
    public void onAdLoaded() {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
