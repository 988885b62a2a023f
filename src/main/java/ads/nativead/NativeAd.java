/*
 * Abstract contract for a loaded native ad. Implementations expose its assets (headline, body,
 * images, icon, call to action, advertiser, store, price, star rating, media content and ad
 * choices), accept an app event listener, an ad callback and an optional click handler, and record
 * impressions and clicks. Two nested callback interfaces deliver a loaded ad or report success or
 * a failure message. Every getter except getAdSize is declared non-null.
 */
package ads.nativead;

import androidx.annotation.Nullable;
import com.google.android.gms.ads.admanager.AppEventListener;
import com.google.android.gms.ads.nativead.NativeAd.AdChoicesInfo;
import com.google.android.gms.ads.nativead.NativeAd.UnconfirmedClickListener;
import com.google.android.gms.ads.MediaContent;

import com.google.android.gms.common.annotation.KeepForSdk;

import android.os.Bundle;

import androidx.annotation.RecentlyNonNull;
import androidx.annotation.RecentlyNullable;

import com.google.android.gms.ads.VideoController;

import java.util.List;

@Deprecated
public abstract class NativeAd {

  @Deprecated
  public interface OnNativeAdLoadedListener {
    /**
     * Receives the loaded ad, declared non-null.
     */
    void onNativeAdLoaded(@RecentlyNonNull NativeAd ad);
  }

  @Deprecated
  public interface NativeAdCallback {

    void onSuccess();

    /**
     * Failure is reported as a non-null string, not an error code or exception.
     */
    void onFailure(@RecentlyNonNull String error);
  }
  
  /**
   * Returns the underlying ad as a plain Object, so callers must cast it to use it.
   */
  public abstract @RecentlyNonNull Object getAdObject();

  @Deprecated
  public abstract @RecentlyNonNull String getMediationAdapterName();

  public abstract @RecentlyNonNull String getHeadline();

  public abstract @RecentlyNonNull NativeAdBase.AdContent getAdContent();

  public abstract @RecentlyNonNull String getCallToAction();

  public abstract @RecentlyNonNull String getAdvertiser();

  @Deprecated
  public abstract @RecentlyNonNull VideoController getVideoController();

  public abstract @RecentlyNonNull Bundle getExtras();

  public abstract @RecentlyNonNull String getBodyText();

  public abstract @RecentlyNonNull List<NativeAdBase.NativeImage> getImageList();

  public abstract void destroy();

  public abstract @RecentlyNonNull String getStore();

  public abstract @RecentlyNonNull String getPrice();

  /**
   * A boxed Double rather than a primitive, yet declared non-null.
   */
  public abstract @RecentlyNonNull Double getStarRating();

  public abstract @RecentlyNonNull NativeAdBase.NativeImage getIcon();

  /**
   * Paired with isOverrideImpressionRecording below; both are primitive booleans with no null
   * state.
   */
  public abstract boolean isOverrideClickHandling();

  public abstract boolean isOverrideImpressionRecording();

  public abstract void setAppEventListener(@RecentlyNonNull AppEventListener appEventListener);

  public abstract void setAdListener(@RecentlyNonNull NativeAdCallback callback);

  public abstract void recordImpression();

  public abstract void performClick();

  /**
   * The only setter here that accepts null; the other three setters are marked non-null.
   */
  public abstract void setOverrideClickHandling(@Nullable UnconfirmedClickListener clickHandler);

  public abstract void cancelUnconfirmedClick();

  /**
   * Returns a list, while setAdChoicesInfo below takes a single entry.
   */
  public abstract @RecentlyNonNull List<AdChoicesInfo> getAdChoices();

  public abstract void setAdChoicesInfo(@RecentlyNonNull AdChoicesInfo adChoicesInfo);

  @KeepForSdk
  public abstract void trackImpression(@RecentlyNonNull Bundle extras);

  public abstract @RecentlyNonNull MediaContent getMediaContent();

  @KeepForSdk
  public abstract boolean handleTouchEvent(@RecentlyNonNull Bundle extras);

  @KeepForSdk
  public abstract void reportTouchEvent(@RecentlyNonNull Bundle extras);

  /**
   * The only getter declared nullable, so callers must handle a missing size.
   */
  public abstract @RecentlyNullable com.google.android.gms.ads.AdSize getAdSize();

}
