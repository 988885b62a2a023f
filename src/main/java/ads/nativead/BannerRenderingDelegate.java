/*
 * Single-method callback that answers whether banner rendering should be delayed, receiving a
 * non-null Runnable callback.
 */
package ads.nativead;

import androidx.annotation.RecentlyNonNull;

import com.google.android.gms.common.annotation.KeepName;

public interface BannerRenderingDelegate {

  @KeepName
  boolean shouldDelayBannerRendering(@RecentlyNonNull Runnable callback);
}
