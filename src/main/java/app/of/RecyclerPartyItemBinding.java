/*
 * Binds layout recycler_otherhome_myblabla_bla_party_item and holds six TextViews, a LinearLayout
 * and four ImageViews as final typed fields. bind wraps an existing view, and inflate builds a new
 * one. Both add DataBindingUtil.getDefaultComponent() where the caller gives no component. Only
 * the deprecated overloads call ViewDataBinding with the layout id and cast its result to this
 * type, so the other overloads are thin wrappers that must stay in step with them.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import en.blablaenm.blabla.R;

public abstract class RecyclerPartyItemBinding extends ViewDataBinding {
  @NonNull
  public final TextView textViewFirst;

  @NonNull
  public final TextView textViewSecond;

  @NonNull
  public final TextView textViewThird;

  @NonNull
  public final TextView textViewFourth;

  @NonNull
  public final LinearLayout layoutContainer;

  @NonNull
  public final TextView textViewFifth;

  @NonNull
  public final TextView textViewSixth;

  @NonNull
  public final ImageView imageFirst;

  @NonNull
  public final ImageView imageSecond;

  @NonNull
  public final ImageView imageThird;

  @NonNull
  public final ImageView imageFourth;

  /**
   * Argument order follows the field order, not the widget type: layoutContainer is fifth, between
   * textViewFourth and textViewFifth. Six TextViews and four ImageViews share types, so a
   * reordered call still compiles and quietly binds the wrong views.
   */
  public RecyclerPartyItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView textViewFirst, TextView textViewSecond, TextView textViewThird,
      TextView textViewFourth, LinearLayout layoutContainer, TextView textViewFifth,
      TextView textViewSixth, ImageView imageFirst, ImageView imageSecond, ImageView imageThird,
      ImageView imageFourth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.textViewFirst = textViewFirst;
    this.textViewSecond = textViewSecond;
    this.textViewThird = textViewThird;
    this.textViewFourth = textViewFourth;
    this.layoutContainer = layoutContainer;
    this.textViewFifth = textViewFifth;
    this.textViewSixth = textViewSixth;
    this.imageFirst = imageFirst;
    this.imageSecond = imageSecond;
    this.imageThird = imageThird;
    this.imageFourth = imageFourth;
  }

  public static RecyclerPartyItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerPartyItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (RecyclerPartyItemBinding) ViewDataBinding.bind(component, view, R.layout.recycler_otherhome_myblabla_bla_party_item);
  }

  @NonNull
  public static RecyclerPartyItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to inflate(inflater, component), which passes no parent and attachToRoot false.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attachToRoot. root may be null, and then attachToRoot has no
    // effect.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns the binding, not root. With attachToRoot true the view is already inside root, and
    // getRoot() gives it.
    return (RecyclerPartyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_otherhome_myblabla_bla_party_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerPartyItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root gives the view no layout params from a parent until it is added.
    return (RecyclerPartyItemBinding) ViewDataBinding.inflateInternal(inflater, R.layout.recycler_otherhome_myblabla_bla_party_item, null, false, component);
  }
}
