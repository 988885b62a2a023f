/*
 * Gives typed access to the two views of the activity_pre_play layout, a FrameLayout container and
 * a ViewPager2, through the same inflate and bind entry points used for the other layouts. The
 * overloads without a component fetch DataBindingUtil's default component and delegate to the
 * deprecated ones, which pass the layout id to ViewDataBinding and cast the binding it returns.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

public abstract class ActivityPrePlayBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ViewPager2 pager;

  /**
   * Stores the two views as given, container before pager, after the superclass has taken the
   * component, root and field count.
   */
  public ActivityPrePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout container, ViewPager2 pager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.pager = pager;
  }

  /**
   * No parent and no attaching, so the caller must add the returned root itself.
   */
  @NonNull
  public static ActivityPrePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPrePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPrePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityPrePlayBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_pre_play, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ActivityPrePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityPrePlayBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_pre_play, null, false, bindingComponent);
  }

  /**
   * The view must be the root of an activity_pre_play hierarchy, because the lookup uses that
   * layout id.
   */
  public static ActivityPrePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPrePlayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityPrePlayBinding)ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.activity_pre_play);
  }
}
