/*
 * BaseAd subclass that ties an ad View to an optional nb0 ad, a ue1 size, a position, and
 * visibility and click settings, and logs events through an AdEventLogger. The load check, shown
 * check and click listener are all forwarded to the nb0. They therefore need a non-null ad even
 * though the field is marked Nullable.
 */
package app.ads;

import android.view.View;

import com.google.android.gms.internal.ads.ue1;

import androidx.annotation.Nullable;

public final class NativeAdTracker
extends BaseAd {
    private final View view;
    @Nullable
    private final com.google.android.gms.internal.ads.nb0 ad;
    private final ue1 adSize;
    private final int position;
    private final boolean visibilityEnabled;
    private final boolean clickable;
    private final AdEventLogger tracker;
    @Nullable
    private com.google.android.gms.internal.ads.lf nativeListener;

    public NativeAdTracker(BaseAdParams params, View view, @Nullable com.google.android.gms.internal.ads.nb0 ad, ue1 adSize, int position, boolean visibilityEnabled, boolean clickable, AdEventLogger tracker) {
        super(params);
        this.view = view;
        this.ad = ad;
        this.adSize = adSize;
        this.position = position;
        this.visibilityEnabled = visibilityEnabled;
        this.clickable = clickable;
        this.tracker = tracker;
    }

    public final ue1 buildParams() {
        // Picks the size through AdSizeSelector from the inherited response's r field and the size
        // given at construction.
        return AdSizeSelector.select(response.r, this.adSize);
    }

    public final boolean isAdLoaded() {
        // Z0() is called twice; the ad counts as loaded only when it returns non-null and that
        // result's b() is true.
        return this.ad.Z0() != null && this.ad.Z0().b();
    }

    public final boolean isShown() {
        return this.ad.F0();
    }

    public final void setClickListener(AdClickListener listener) {
        this.ad.j0(listener);
    }

    public final void logEvent(long time, int event) {
        // Passes the caller's time and event code to the logger unchanged.
        this.tracker.logEvent(time, event);
    }

    public final View getView() {
        return this.view;
    }

    public final int getPosition() {
        return this.position;
    }

    public final boolean isVisibilityEnabled() {
        return this.visibilityEnabled;
    }

    public final boolean isClickable() {
        return this.clickable;
    }

    public final void setNativeListener(com.google.android.gms.internal.ads.lf listener) {
        // nativeListener is the only mutable field; it stays null until this is called.
        this.nativeListener = listener;
    }

    @Nullable
    public final com.google.android.gms.internal.ads.lf getNativeListener() {
        return this.nativeListener;
    }
}
