/*
 * Binds layout item_search_user and exposes an ImageButton, an ImageView and four TextViews as
 * final typed fields. The static overloads give two ways in: wrap a view that is already inflated,
 * or inflate a new one. The overloads that are not deprecated add
 * DataBindingUtil.getDefaultComponent() and forward to deprecated ones. Only those deprecated
 * methods call ViewDataBinding with the layout id and cast its result to this type.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import en.blablaenm.blabla.R;

public abstract class ItemSearchUserBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton buttonClose;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  /**
   * The four TextViews are told apart only by position here, so the argument order in the
   * subclass's call decides which view each field holds.
   */
  public ItemSearchUserBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton buttonClose, ImageView imageView, TextView textViewFirst, TextView textViewSecond,
      TextView textViewThird, TextView textViewFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.imageView = imageView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
  }

  /**
   * Wraps a view already inflated from item_search_user without inflating it again.
   */
  public static ItemSearchUserBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemSearchUserBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSearchUserBinding) ViewDataBinding.bind(component, view, R.layout.item_search_user);
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, the root only supplies layout params and the
    // caller adds the view later.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemSearchUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSearchUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and attachToRoot false mean the view comes back with no parent.
    return (ItemSearchUserBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_search_user, null, false, component);
  }
}
