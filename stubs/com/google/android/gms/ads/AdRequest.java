// Stand-in for com.google.android.gms.ads.AdRequest of Google Mobile Ads (play-services-ads is not served).
package com.google.android.gms.ads;

/** One ad request. It carries nothing of its own. */
public final class AdRequest {

    private AdRequest() {
    }

    public static final class Builder {

        /**
         * Only build is offered here, while the SDK's Builder also takes keywords and extras.
         */
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
