/*
 * Exposes typed view references for the item_main_banner layout: three image views, five text
 * views, a FrameLayout and two plain views. The static inflate and bind methods share one path.
 * Overloads without a component take DataBindingUtil's default one. The component versions call
 * ViewDataBinding.inflateInternal or bind with the layout id and cast the result to this type. The
 * fields are final and set once in the constructor, so they refer to the same views for the
 * binding's lifetime.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class MainBannerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageOne;

  @NonNull
  public final ImageView imageTwo;

  @NonNull
  public final ImageView imageThree;

  @NonNull
  public final View divider;

  @NonNull
  public final FrameLayout frame;

  @NonNull
  public final TextView textOne;

  @NonNull
  public final TextView textTwo;

  @NonNull
  public final TextView textThree;

  @NonNull
  public final TextView textFour;

  @NonNull
  public final TextView textFive;

  @NonNull
  public final View overlay;

  /**
   * The views arrive already found; the constructor only stores them and passes the component,
   * root and local field count to ViewDataBinding.
   */
  public MainBannerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageOne, ImageView imageTwo, ImageView imageThree, View divider,
      FrameLayout frame, TextView textOne, TextView textTwo, TextView textThree, TextView textFour,
      TextView textFive, View overlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imageOne = imageOne;
    this.imageTwo = imageTwo;
    this.imageThree = imageThree;
    this.divider = divider;
    this.frame = frame;
    this.textOne = textOne;
    this.textTwo = textTwo;
    this.textThree = textThree;
    this.textFour = textFour;
    this.textFive = textFive;
    this.overlay = overlay;
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the two-argument version, which inflates with no parent and does not attach.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component, which is null unless the app set one through
    // DataBindingUtil.setDefaultComponent.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_main_banner, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static MainBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false returns a detached view tree with no parent layout parameters; these
    // must be set when the view is added to a container.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_main_banner, null, false, component);
  }

  public static MainBannerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static MainBannerBinding bind(@NonNull View view, @Nullable Object component) {
    // Meant for a view already inflated from item_main_banner; the result is cast to this type
    // with no further check here.
    return (MainBannerBinding)bind(component, view, en.blablaenm.blabla.R.layout.item_main_banner);
  }
}
