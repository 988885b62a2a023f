/*
 * Parcelable options for a publisher ad view: a manual-impressions flag, an app event listener and
 * a delayed-banner listener binder. The constructor, reached through CREATOR, wraps the app event
 * binder into a listener at once. It keeps the delayed-banner binder raw and wraps it only in
 * getDelayedBannerAdListener. writeToParcel writes fields 1 to 3 under the ids the creator reads,
 * turning the listener back into its binder. The nested Builder only records a rendering delegate.
 */
package ads.nativead;

import ads.annotation.Nullable;

import ads.common.KeepForSdk;

import ads.safeparcel.AbstractSafeParcelable;
import ads.safeparcel.SafeParcelable;
import ads.safeparcel.SafeParcelWriter;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.internal.ads.lm;
import com.google.android.gms.internal.ads.mm;
import com.google.android.gms.internal.ads.yr;
import com.google.android.gms.internal.ads.zr;

@Deprecated
@SafeParcelable.Class(creator = "PublisherAdViewOptionsCreator")
public final class PublisherAdViewOptions extends AbstractSafeParcelable {
  /**
   * Parcelable requires a static CREATOR field; the creator's field ids must match those written
   * in writeToParcel.
   */
  public static final @RecentlyNonNull Parcelable.Creator<PublisherAdViewOptions> CREATOR = new PublisherAdViewOptionsCreator();

  @SafeParcelable.Field(id = 1, getter = "getManualImpressionsEnabled")
  private final boolean manualImpressionsEnabled;

  @Nullable
  @SafeParcelable.Field(id = 2, type = "android.os.IBinder", getter = "getAppEventListenerBinder")
  private final mm appEventListener;

  @Nullable
  @SafeParcelable.Field(id = 3, getter = "getDelayedBannerAdListenerBinder")
  private final IBinder delayedBannerAdListenerBinder;


  @SafeParcelable.Constructor
  public PublisherAdViewOptions(
      @SafeParcelable.Param(id = 1) boolean manualImpressionsEnabled,
      @SafeParcelable.Param(id = 2) @Nullable IBinder appEventListenerBinder,
      @SafeParcelable.Param(id = 3) @Nullable IBinder delayedBannerAdListenerBinder) {
    this.manualImpressionsEnabled = manualImpressionsEnabled;
    // A null binder stays null instead of being wrapped, so getAppEventListener returns null when
    // none was given.
    this.appEventListener = appEventListenerBinder != null ? lm.w9(appEventListenerBinder) : null;
    this.delayedBannerAdListenerBinder = delayedBannerAdListenerBinder;
  }

  public final @Nullable mm getAppEventListener() {
    return appEventListener;
  }

  public final boolean isManualImpressionsEnabled() {
    return manualImpressionsEnabled;
  }

  public final @Nullable zr getDelayedBannerAdListener() {
    IBinder binder = this.delayedBannerAdListenerBinder;
    // No binder means no listener, so null is returned without calling yr.w9.
    if (binder == null) {
      return null;
    }
    return yr.w9(binder);
  }

  @Override
  public final void writeToParcel(@RecentlyNonNull Parcel parcel, int i) {
    // beginObjectHeader reserves a header that finishObjectHeader completes with the written size,
    // so every field write must sit between the two calls.
    int headerPosition = SafeParcelWriter.beginObjectHeader(parcel);
    boolean enabled = this.manualImpressionsEnabled;
    SafeParcelWriter.writeBoolean(parcel, 1, enabled);
    IInterface iInterface = this.appEventListener;
    // The stored listener is written back out as its binder, or as null if there is none.
    SafeParcelWriter.writeIBinder(parcel, 2, iInterface == null ? null : iInterface.asBinder(), false);
    SafeParcelWriter.writeIBinder(parcel, 3, this.delayedBannerAdListenerBinder, false);
    SafeParcelWriter.finishObjectHeader(parcel, headerPosition);
  }


  /**
   * Builder used to create {@link PublisherAdViewOptions} object.
   */
  @Deprecated
  public static final class Builder {

    /**
     * Null until setRenderingDelegate is called; a later call replaces it.
     */
    private @Nullable BannerRenderingDelegate renderingDelegate;

    @KeepForSdk
    public @RecentlyNonNull Builder setRenderingDelegate(
        @RecentlyNonNull BannerRenderingDelegate delegate) {
      renderingDelegate = delegate;
      // Returns this so calls can be chained.
      return this;
    }
  }
}
