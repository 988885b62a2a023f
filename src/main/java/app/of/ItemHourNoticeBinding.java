/*
 * Exposes the ImageView and TextView of R.layout.item_bla_msg_2hour_notice as final fields and
 * creates the binding by inflating that layout or by binding an existing view from it. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads that take one, and those call ViewDataBinding and cast the result to this abstract
 * type.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import en.blablaenm.blabla.R;

public abstract class ItemHourNoticeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView text;

  /**
   * Takes an ImageView and then a TextView; because the two types differ, the compiler rejects
   * arguments given in the wrong order.
   */
  public ItemHourNoticeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView text) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.text = text;
  }

  @NonNull
  public static ItemHourNoticeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHourNoticeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // root is null and attachToRoot false, so the returned view is detached and the caller must
    // add it to a container.
    return (ItemHourNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bla_msg_2hour_notice, null, false, component);
  }

  @NonNull
  public static ItemHourNoticeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemHourNoticeBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // A true attachToRoot with a non-null root adds the inflated view to root; with false, root
    // only supplies layout parameters.
    return (ItemHourNoticeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_bla_msg_2hour_notice, root, attachToRoot, component);
  }

  public static ItemHourNoticeBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; nothing new is inflated.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemHourNoticeBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (ItemHourNoticeBinding)ViewDataBinding.bind(component, view, R.layout.item_bla_msg_2hour_notice);
  }
}
