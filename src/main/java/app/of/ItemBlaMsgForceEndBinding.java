/*
 * Binds layout item_bla_msg_force_end and exposes its one ImageView and one TextView as typed
 * fields. bind wraps a view that already exists, while inflate creates the view first. Both paths
 * route the default component into the deprecated overloads that take a component, which call
 * ViewDataBinding and cast its result back to this type.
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

public abstract class ItemBlaMsgForceEndBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView textView;

  /**
   * The fields are final and set only here, from the views the concrete subclass found;
   * _localFieldCount goes straight to ViewDataBinding.
   */
  public ItemBlaMsgForceEndBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView, TextView textView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView = imageView;
    this.textView = textView;
  }

  /**
   * Same as bind(view, component) called with DataBindingUtil.getDefaultComponent().
   */
  public static ItemBlaMsgForceEndBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlaMsgForceEndBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlaMsgForceEndBinding) ViewDataBinding.bind(component, view, R.layout.item_bla_msg_force_end);
  }

  @NonNull
  public static ItemBlaMsgForceEndBinding inflate(@NonNull LayoutInflater inflater) {
    // Ends in the overload that passes a null root and attachToRoot false to inflateInternal.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlaMsgForceEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlaMsgForceEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot pass through unchanged, so attachToRoot true adds the new view to root
    // straight away.
    return (ItemBlaMsgForceEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bla_msg_force_end, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlaMsgForceEndBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemBlaMsgForceEndBinding) ViewDataBinding.inflateInternal(inflater, R.layout.item_bla_msg_force_end, null, false, component);
  }
}
