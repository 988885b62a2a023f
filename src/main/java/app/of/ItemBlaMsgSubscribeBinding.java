/*
 * Gives typed access to the image and text views of the item_bla_msg_subscribe layout. Each
 * inflate overload ends in ViewDataBinding.inflateInternal for that layout, and each bind ends in
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default component.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

public abstract class ItemBlaMsgSubscribeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleText;

  /**
   * Receives the two views from a subclass that found them in the inflated tree.
   */
  public ItemBlaMsgSubscribeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.titleText = titleText;
  }

  @NonNull
  public static ItemBlaMsgSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlaMsgSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false lets the parent supply layout parameters without
    // adding the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlaMsgSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast succeeds only when this layout resolves to a subclass of this type.
    return (ItemBlaMsgSubscribeBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_bla_msg_subscribe, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemBlaMsgSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is null, so the view gets no layout parameters from a parent.
    return (ItemBlaMsgSubscribeBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_bla_msg_subscribe, null, false, _bindingComponent);
  }

  public static ItemBlaMsgSubscribeBinding bind(@NonNull View view) {
    // Reuses a view already inflated from item_bla_msg_subscribe.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlaMsgSubscribeBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    return (ItemBlaMsgSubscribeBinding)ViewDataBinding.bind(_bindingComponent, view, en.blablaenm.blabla.R.layout.item_bla_msg_subscribe);
  }
}
