/*
 * Gives typed access to the views of the recycler_myhome_mycookie_charged_item layout: a card
 * view, two value and two label text views, a content layout and a charge button. The static bind
 * and inflate methods pass the layout id to the data binding library. The library returns a
 * concrete subclass of this abstract class, which sets each final field once through the
 * constructor. Overloads without a component fall back to DataBindingUtil's default.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerMyhomeMycookieChargedItemBinding extends ViewDataBinding {
  @NonNull
  public final CardView cardView;

  /**
   * The value and label views are told apart only by their numbered names and by their position in
   * the constructor.
   */
  @NonNull
  public final TextView valueTextView0;

  @NonNull
  public final TextView valueTextView1;

  @NonNull
  public final TextView labelTextView0;

  @NonNull
  public final TextView labelTextView1;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final Button chargeButton;

  /**
   * The four TextViews are positional; passing labelTextView0 in the valueTextView0 slot compiles
   * but would put text meant for a value into a label.
   */
  public RecyclerMyhomeMycookieChargedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, CardView cardView, TextView valueTextView0, TextView valueTextView1,
      TextView labelTextView0, TextView labelTextView1, ConstraintLayout contentLayout,
      Button chargeButton) {
    // The local field count goes unchanged to the base class for tracking observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.cardView = cardView;
    this.valueTextView0 = valueTextView0;
    this.valueTextView1 = valueTextView1;
    this.labelTextView0 = labelTextView0;
    this.labelTextView1 = labelTextView1;
    this.contentLayout = contentLayout;
    this.chargeButton = chargeButton;
  }

  /**
   * Uses the default component, which may be null if none was set.
   */
  public static RecyclerMyhomeMycookieChargedItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerMyhomeMycookieChargedItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is chosen by the recycler_myhome_mycookie_charged_item layout id, so the cast
    // holds only for a view built from that layout.
    return (RecyclerMyhomeMycookieChargedItemBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.recycler_myhome_mycookie_charged_item);
  }

  @NonNull
  public static RecyclerMyhomeMycookieChargedItemBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the view is returned detached and without parent layout
    // params.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerMyhomeMycookieChargedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot is ignored by LayoutInflater when root is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMyhomeMycookieChargedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    // Every inflate overload that takes a component ends in inflateInternal with this layout id or
    // in the overload below.
    return (RecyclerMyhomeMycookieChargedItemBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.recycler_myhome_mycookie_charged_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static RecyclerMyhomeMycookieChargedItemBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Root is fixed to null and attachToRoot to false, the same as the one-argument inflate.
    return (RecyclerMyhomeMycookieChargedItemBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.recycler_myhome_mycookie_charged_item, null, false, component);
  }
}
