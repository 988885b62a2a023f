/*
 * Binds layout item_cookie_charge_list and keeps its ImageView and two TextViews as typed fields.
 * Callers either bind a view that is already inflated or inflate a new one. Each path fills in the
 * default component and ends in a deprecated overload, which calls ViewDataBinding and casts the
 * result. The layout id appears only in those three overloads, so changing the resource means
 * editing just them.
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

public abstract class ItemCookieChargeListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  /**
   * textViewFirst and textViewSecond share a type, so they must arrive in this order; swapped
   * arguments compile but bind the wrong views.
   */
  public ItemCookieChargeListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textViewFirst, TextView textViewSecond) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
  }

  public static ItemCookieChargeListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemCookieChargeListBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind returns a general ViewDataBinding, and the cast narrows it to this
    // type.
    return (ItemCookieChargeListBinding) ViewDataBinding.bind(component, view, R.layout.item_cookie_charge_list);
  }

  @NonNull
  public static ItemCookieChargeListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, because this chain passes a null root and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemCookieChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemCookieChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Passes root and attachToRoot to inflateInternal as given; a null root makes attachToRoot
    // irrelevant.
    return (ItemCookieChargeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cookie_charge_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemCookieChargeListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemCookieChargeListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_cookie_charge_list, null, false, component);
  }
}
