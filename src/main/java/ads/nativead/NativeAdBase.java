/*
 * Deprecated abstract base for native ads. Three bundle-taking methods handle a touch, report a
 * click and record an impression. Two nested abstract classes describe an image (drawable, URI,
 * scale and optional size) and an ad's content (its images and body text).
 */
package ads.nativead;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;

import com.google.android.gms.common.annotation.KeepForSdk;

import androidx.annotation.RecentlyNonNull;

import java.util.List;

@Deprecated
public abstract class NativeAdBase {

  /**
   * A String constant, not an int, so comparisons need equals.
   */
  @RecentlyNonNull
  public static final String CODE_1098 = "1098";

  @Deprecated
  @KeepForSdk
  public abstract boolean handleTouch(@RecentlyNonNull Bundle bundle);

  @Deprecated
  @KeepForSdk
  public abstract void reportClick(@RecentlyNonNull Bundle bundle);

  @Deprecated
  @KeepForSdk
  public abstract void recordImpression(@RecentlyNonNull Bundle bundle);

  /**
   * Contains information about an image that is part of a {@link NativeAd}.
   */
  @Deprecated
  public static abstract class NativeImage {
    @RecentlyNonNull
    public abstract Drawable getDrawable();

    @RecentlyNonNull
    public abstract Uri getUri();

    /**
     * Primitive double, so a scale is always present, with no null state.
     */
    public abstract double getScale();

    /**
     * Returns -1 unless overridden.
     */
    public int getWidth() {
      // A negative result can't be a real pixel size, so callers can tell an unoverridden width
      // apart.
      return -1;
    }

    /**
     * Returns -1 unless overridden.
     */
    public int getHeight() {
      return -1;
    }
  }

  @Deprecated
  public static abstract class AdContent {

    @RecentlyNonNull public abstract List<NativeImage> getImages();

    public abstract @RecentlyNonNull CharSequence getBody();
  }
}
