/*
 * Gives typed access to the views of the item_my_bla_show_history layout: seven text views, three
 * images, a container and a divider. The inflate overloads all end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default component,
 * and a subclass supplies the located views through the constructor.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class ItemMyBlaShowHistoryBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView countText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView descText;

  @NonNull
  public final ImageView firstImage;

  @NonNull
  public final TextView linkText;

  @NonNull
  public final ImageView secondImage;

  @NonNull
  public final ImageView thirdImage;

  /**
   * Typed as a plain View, so callers get only View methods such as visibility changes.
   */
  @NonNull
  public final View divider;

  /**
   * The argument order must match the subclass call. Seven TextViews and three ImageViews share
   * types, so a swap would compile and wire the wrong view.
   */
  public ItemMyBlaShowHistoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView nameText, TextView dateText, TextView countText,
      TextView priceText, ConstraintLayout contentLayout, TextView descText, ImageView firstImage,
      TextView linkText, ImageView secondImage, ImageView thirdImage, View divider) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.countText = countText;
    this.priceText = priceText;
    this.contentLayout = contentLayout;
    this.descText = descText;
    this.firstImage = firstImage;
    this.linkText = linkText;
    this.secondImage = secondImage;
    this.thirdImage = thirdImage;
    this.divider = divider;
  }

  @NonNull
  public static ItemMyBlaShowHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemMyBlaShowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component. With attachToRoot false, root only provides layout
    // parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemMyBlaShowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast succeeds only if the layout resolves to a subclass of this type.
    return (ItemMyBlaShowHistoryBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_my_bla_show_history, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static ItemMyBlaShowHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // Inflates with no parent, so the view is detached and gets no parent layout parameters.
    return (ItemMyBlaShowHistoryBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_my_bla_show_history, null, false, _bindingComponent);
  }

  public static ItemMyBlaShowHistoryBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemMyBlaShowHistoryBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of item_my_bla_show_history for the lookup to give this type.
    return (ItemMyBlaShowHistoryBinding)ViewDataBinding.bind(_bindingComponent, view, en.blablaenm.blabla.R.layout.item_my_bla_show_history);
  }
}
