/*
 * A FrameLayout that stores a MediaContent and an ImageView.ScaleType handed in by callers. Its
 * four constructors mirror the FrameLayout ones, so the view can be created in code or inflated
 * from XML with style attributes.
 */
package ads.nativead;

import android.annotation.TargetApi;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.google.android.gms.ads.MediaContent;

import androidx.annotation.RecentlyNonNull;

@Deprecated
public class MediaContentLayout extends FrameLayout {
  /**
   * Null until setMediaContent is called.
   */
  private MediaContent mediaContent;
  /**
   * Null until setImageScaleType is called.
   */
  private ImageView.ScaleType scaleType;

  public MediaContentLayout(@RecentlyNonNull Context context) {
    super(context);
  }

  public MediaContentLayout(@RecentlyNonNull Context context,
      @RecentlyNonNull AttributeSet attributeSet) {
    super(context, attributeSet);
  }

  public MediaContentLayout(@RecentlyNonNull Context context,
      @RecentlyNonNull AttributeSet attributeSet, int defStyleAttr) {
    super(context, attributeSet, defStyleAttr);
  }

  /**
   * The four-argument FrameLayout constructor exists only from API 21, hence the annotation; older
   * platforms must use the other constructors.
   */
  @TargetApi(21)
  public MediaContentLayout(@RecentlyNonNull Context context,
      @RecentlyNonNull AttributeSet attributeSet, int defStyleAttr, int defStyleRes) {
    super(context, attributeSet, defStyleAttr, defStyleRes);
  }

  public void setImageScaleType(@RecentlyNonNull ImageView.ScaleType scaleType) {
    // Replaces any earlier value; nothing is re-laid out or redrawn in this method.
    this.scaleType = scaleType;
  }

  public void setMediaContent(@RecentlyNonNull MediaContent mediaContent) {
    // Replaces any earlier value; nothing is re-laid out or redrawn in this method.
    this.mediaContent = mediaContent;
  }

}
