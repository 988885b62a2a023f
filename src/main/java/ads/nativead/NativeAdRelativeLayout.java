/*
 * RelativeLayout subclass built only from code, lacking the AttributeSet constructor that XML
 * inflation needs.
 */
package ads.nativead;

import android.content.Context;
import android.widget.RelativeLayout;

@Deprecated
public final class NativeAdRelativeLayout extends RelativeLayout {
  public NativeAdRelativeLayout(Context context) {
    super(context);
  }
}
