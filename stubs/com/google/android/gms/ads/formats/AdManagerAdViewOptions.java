// Stand-in for com.google.android.gms.ads.formats.AdManagerAdViewOptions of Google Mobile Ads
// (play-services-ads is not served). Its parcel creator is the tree's ads.nativead.AdOptionsCreator.
package com.google.android.gms.ads.formats;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import ads.nativead.AdOptionsCreator;
import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

/** Banner options of an Ad Manager ad view: manual impressions, and the app-event listener's binder. */
public final class AdManagerAdViewOptions extends AbstractSafeParcelable {

    public static final Parcelable.Creator<AdManagerAdViewOptions> CREATOR = new AdOptionsCreator();

    private final boolean manualImpressionsEnabled;
    private final IBinder appEventListenerBinder;

    /**
     * Made by a public constructor here; the library makes these through
     * AdManagerAdViewOptions.Builder.
     */
    public AdManagerAdViewOptions(boolean manualImpressionsEnabled, IBinder appEventListenerBinder) {
        this.manualImpressionsEnabled = manualImpressionsEnabled;
        this.appEventListenerBinder = appEventListenerBinder;
    }

    public boolean getManualImpressionsEnabled() {
        return manualImpressionsEnabled;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBoolean(parcel, 1, manualImpressionsEnabled);
        SafeParcelWriter.writeIBinder(parcel, 2, appEventListenerBinder, false);
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }
}
