/*
 * Gives typed access to the views of the item_bla_msg_sponsor layout: three image views, three
 * text views and a LinearLayout container. Instances come only from bind or inflate, which pass
 * the layout id to the data binding library. The library returns a concrete subclass of this
 * abstract class and sets every field once through the constructor. Overloads without a component
 * forward with DataBindingUtil's default.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class ItemBlaMsgSponsorBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  /**
   * container is a plain field; the binding's root view is the _root passed to the base class.
   */
  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  /**
   * The three ImageViews and three TextViews are each positional, so swapping two of a kind
   * compiles but wires the fields to the wrong views.
   */
  public ItemBlaMsgSponsorBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageView0, ImageView imageView1, ImageView imageView2, LinearLayout container,
      TextView textView0, TextView textView1, TextView textView2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.container = container;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
  }

  /**
   * Wraps an inflated view using the default component, which may be null.
   */
  public static ItemBlaMsgSponsorBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlaMsgSponsorBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library resolves the binding from the item_bla_msg_sponsor layout id; the cast depends
    // on that match.
    return (ItemBlaMsgSponsorBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.item_bla_msg_sponsor);
  }

  @NonNull
  public static ItemBlaMsgSponsorBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBlaMsgSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the root view the parent's layout params
    // without adding it to the parent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlaMsgSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBlaMsgSponsorBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_bla_msg_sponsor, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlaMsgSponsorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is fixed to null and attachToRoot to false, so the view comes back detached.
    return (ItemBlaMsgSponsorBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_bla_msg_sponsor, null, false, component);
  }
}
