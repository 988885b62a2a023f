/*
 * Gives typed access to the four views of the item_manager_pick_select layout: a check box, an
 * image and title and subtitle text views. The static bind and inflate methods give the layout id
 * to the data binding library, which returns a concrete subclass of this abstract class. That
 * subclass supplies each view once through the constructor, and overloads lacking a component
 * forward with the default one.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemManagerPickSelectBinding extends ViewDataBinding {
  @NonNull
  public final CheckBox checkBox;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView subtitleTextView;

  /**
   * titleTextView and subtitleTextView share a type, so their argument order alone decides which
   * field gets which view.
   */
  public ItemManagerPickSelectBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CheckBox checkBox, ImageView imageView, TextView titleTextView,
      TextView subtitleTextView) {
    // Forwards the local field count so the base class can size its observable field tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.subtitleTextView = subtitleTextView;
  }

  /**
   * Binds an existing view with DataBindingUtil's default component, which may be null.
   */
  public static ItemManagerPickSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemManagerPickSelectBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from item_manager_pick_select, the layout id used to
    // find the binding.
    return (ItemManagerPickSelectBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.item_manager_pick_select);
  }

  @NonNull
  public static ItemManagerPickSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with a null parent, so layout params on the XML root are dropped.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemManagerPickSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With root non-null and attachToRoot false, the view gets the parent's layout params but is
    // not added.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemManagerPickSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate overload that takes a component calls inflateInternal with this layout id.
    return (ItemManagerPickSelectBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_manager_pick_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemManagerPickSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (ItemManagerPickSelectBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_manager_pick_select, null, false, component);
  }
}
