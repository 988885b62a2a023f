/*
 * Binds the item_bla_party_invites_list layout to nine typed views: a Button, two ImageViews, a
 * FrameLayout, three TextViews and two plain Views. Bindings are created through the static
 * factories, which inflate the layout or wrap an existing view, with the component-free versions
 * supplying DataBindingUtil's default component to their deprecated overloads. Each binding keeps
 * its view references fixed for its lifetime, so a new inflation produces a new binding.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

public abstract class ItemBlaPartyInvitesListBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button button0;

  @androidx.annotation.NonNull
  public final ImageView imageView0;

  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final View view0;

  @androidx.annotation.NonNull
  public final FrameLayout frameLayout0;

  @androidx.annotation.NonNull
  public final TextView textView0;

  @androidx.annotation.NonNull
  public final TextView textView1;

  @androidx.annotation.NonNull
  public final TextView textView2;

  @androidx.annotation.NonNull
  public final View view1;

  /**
   * The arguments must follow the field order: view0 and view1, imageView0 and imageView1, and the
   * three TextViews share types, so swapped arguments would compile unnoticed.
   */
  public ItemBlaPartyInvitesListBinding(Object _bindingComponent, View _root,
                                        int _localFieldCount, Button button0, ImageView imageView0, ImageView imageView1, View view0,
                                        FrameLayout frameLayout0, TextView textView0, TextView textView1, TextView textView2,
                                        View view1) {
    // ViewDataBinding records the root and the component and sizes its observer slots from
    // _localFieldCount before any field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.imageView0 = imageView0;
    this.imageView1 = imageView1;
    this.view0 = view0;
    this.frameLayout0 = frameLayout0;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.view1 = view1;
  }

  @androidx.annotation.NonNull
  public static ItemBlaPartyInvitesListBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static ItemBlaPartyInvitesListBinding inflateViewInGroup(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passing a parent with attachToRoot false gives the item root layout parameters from that
    // parent without adding it; passing true also adds it.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemBlaPartyInvitesListBinding inflateViewInGroupWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.inflateInternal inflates item_bla_party_invites_list and returns the
    // concrete binding for it.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_bla_party_invites_list, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static ItemBlaPartyInvitesListBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    // Detached inflation: no parent layout parameters are applied to the returned root.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_bla_party_invites_list, null, false, component);
  }

  public static ItemBlaPartyInvitesListBinding bindView(@androidx.annotation.NonNull View view) {
    // Looks up a binding for a view that was already inflated from this layout, using the default
    // component.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlaPartyInvitesListBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
                                                                     @androidx.annotation.Nullable Object component) {
    // Casting the result of bind throws ClassCastException if the view yields a different binding
    // class.
    return (ItemBlaPartyInvitesListBinding)bind(component, view, en.blablaenm.blabla.R.layout.item_bla_party_invites_list);
  }
}
