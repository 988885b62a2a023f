// Stand-in for com.google.android.gms.ads.VideoOptions of Google Mobile Ads (play-services-ads is not served).
package com.google.android.gms.ads;

import app.ads.VideoOptionsParcel;

/** How an ad's video plays: started muted, with custom controls, expanding on a click. */
public final class VideoOptions {

    private final boolean startMuted;
    private final boolean customControlsRequested;
    private final boolean clickToExpandRequested;

    /**
     * Built only from a parcel here; the library's VideoOptions.Builder is absent.
     */
    public VideoOptions(VideoOptionsParcel parcel) {
        this.startMuted = parcel.startMuted;
        this.customControlsRequested = parcel.customControlsRequested;
        this.clickToExpandRequested = parcel.clickToExpandRequested;
    }

    public boolean getStartMuted() {
        return startMuted;
    }

    public boolean getCustomControlsRequested() {
        return customControlsRequested;
    }

    public boolean getClickToExpandRequested() {
        return clickToExpandRequested;
    }
}
