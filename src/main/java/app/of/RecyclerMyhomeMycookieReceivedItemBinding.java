/*
 * Gives typed access to the views of the recycler_myhome_mycookie_received_item layout: a card,
 * its container, a button and five text views. The inflate overloads end in
 * ViewDataBinding.inflateInternal with that layout id, and the bind overloads end in
 * ViewDataBinding.bind. The overloads without a component use DataBindingUtil's default component,
 * and a subclass supplies the located views through the constructor.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public abstract class RecyclerMyhomeMycookieReceivedItemBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout cardLayout;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView amountText;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final TextView messageText;

  /**
   * The argument order must match the subclass call. The five TextView parameters share a type, so
   * swapping any two would compile but show text in the wrong place.
   */
  public RecyclerMyhomeMycookieReceivedItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout cardLayout, Button acceptButton, CardView cardView,
      TextView nameText, TextView dateText, TextView amountText, TextView statusText,
      TextView messageText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cardLayout = cardLayout;
    this.acceptButton = acceptButton;
    this.cardView = cardView;
    this.nameText = nameText;
    this.dateText = dateText;
    this.amountText = amountText;
    this.statusText = statusText;
    this.messageText = messageText;
  }

  @NonNull
  public static RecyclerMyhomeMycookieReceivedItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, leaving the view detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerMyhomeMycookieReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the view the parent's layout parameters
    // without adding it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static RecyclerMyhomeMycookieReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast succeeds only if this layout resolves to a subclass of this type.
    return (RecyclerMyhomeMycookieReceivedItemBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.recycler_myhome_mycookie_received_item, root, attachToRoot, _bindingComponent);
  }

  @Deprecated
  @NonNull
  public static RecyclerMyhomeMycookieReceivedItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    // The parent is null and attachToRoot is false, so no parent layout parameters are applied.
    return (RecyclerMyhomeMycookieReceivedItemBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.recycler_myhome_mycookie_received_item, null, false, _bindingComponent);
  }

  public static RecyclerMyhomeMycookieReceivedItemBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerMyhomeMycookieReceivedItemBinding bind(@NonNull View view,
      @Nullable Object _bindingComponent) {
    // The view must be the root of recycler_myhome_mycookie_received_item for the lookup to give
    // this type.
    return (RecyclerMyhomeMycookieReceivedItemBinding)ViewDataBinding.bind(_bindingComponent, view, en.blablaenm.blabla.R.layout.recycler_myhome_mycookie_received_item);
  }
}
