/*
 * A FrameLayout whose only constructor hands a null Context to its superclass and which overrides
 * child management, touch dispatch and visibility callbacks.
 */
package ads.nativead;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

// Stub view: every override throws.
@Deprecated
public final class DisabledMediaView extends FrameLayout {

  /**
   * Protected, so only subclasses or same-package code can construct it.
   */
  protected DisabledMediaView() {
    super(null);
  }

  @Override
  public void addView(View child, int index, ViewGroup.LayoutParams params) {
    // Throwing null raises a NullPointerException at run time, as do the other overrides below.
    throw null;
  }

  @Override
  public void removeView(View view) {
    throw null;
  }

  @Override
  public void removeAllViews() {
    throw null;
  }

  @Override
  public void bringChildToFront(View child) {
    throw null;
  }

  @Override
  public boolean dispatchTouchEvent(MotionEvent event) {
    throw null;
  }

  @Override
  public void onVisibilityChanged(View changedView, int visibility) {
    throw null;
  }
}
