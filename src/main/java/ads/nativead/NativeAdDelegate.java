/*
 * Deprecated interface for a native ad whose assets are looked up by string keys. Text and images
 * are fetched per key, getAssetNames lists the keys, and clicks are performed per key. Nested
 * listeners deliver a loaded ad and a custom click with the asset name, and MediaViewHolder starts
 * media and attaches a view.
 */
package ads.nativead;

import android.view.View;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.ads.VideoController;

import java.util.List;

@Deprecated
public interface NativeAdDelegate {

  /**
   * Interface fields are implicitly public static final, so these modifiers are redundant.
   */
  public static final @RecentlyNonNull String VIDEO_MEDIA_VIEW_KEY = "_videoMediaView";

  public interface OnAdLoadedListener {

    void onAdLoaded(@RecentlyNonNull NativeAdDelegate nativeAd);
  }

  public interface OnCustomClickListener {

    void onCustomClick(@RecentlyNonNull NativeAdDelegate ad, @RecentlyNonNull String assetName);
  }

  public interface MediaViewHolder {
    boolean start();

    void attachView(@RecentlyNonNull View view);
  }

  /**
   * Members without public are still public, because interface methods are implicitly public;
   * abstract is likewise redundant.
   */
  abstract @RecentlyNonNull CharSequence getText(@RecentlyNonNull String key);

  @RecentlyNonNull public abstract NativeAdBase.NativeImage getImage(@RecentlyNonNull String key);

  abstract @RecentlyNonNull MediaViewHolder getMediaView();

  abstract @RecentlyNonNull MediaContentLayout getMediaLayout();

  abstract @RecentlyNonNull List<String> getAssetNames();

  abstract void recordImpressionAll();

  abstract void performClick(@RecentlyNonNull String key);

  @RecentlyNonNull
  public abstract String getCustomTemplateId();

  abstract void destroy();

  abstract @RecentlyNonNull VideoController getVideoController();
}
