// Stand-in for com.google.android.gms.ads.admanager.AppEventListener of Google Mobile Ads (play-services-ads
// is not served). The tree only names the type.
package com.google.android.gms.ads.admanager;

/**
 * Empty here; the library's listener declares onAppEvent(name, info).
 */
public interface AppEventListener {
}
