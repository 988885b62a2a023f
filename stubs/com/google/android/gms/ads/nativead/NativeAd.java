// Stand-in for com.google.android.gms.ads.nativead.NativeAd of Google Mobile Ads (play-services-ads is not
// served): only the two nested types that the tree names.
package com.google.android.gms.ads.nativead;

/**
 * Declares no methods, unlike the library's NativeAd with its headline, body and destroy calls.
 */
public abstract class NativeAd {

    public abstract static class AdChoicesInfo {
    }

    public interface UnconfirmedClickListener {
    }
}
