// Stand-in for com.google.android.gms.ads.AdView of Google Mobile Ads (play-services-ads is not served).
package com.google.android.gms.ads;

import android.content.Context;

/** A banner view; all of its work is BaseAdView's. */
public final class AdView extends BaseAdView {

    public AdView(Context context) {
        super(context);
    }
}
