/*
 * Exposes the views of the dialog_bla_party_invite layout as typed final fields, among them an
 * EditText, a CheckBox and two RecyclerViews. Instances come from the static factories: the
 * inflate pair creates the view tree, and the bind pair attaches to a tree that already exists.
 * Each public factory supplies DataBindingUtil's default component and delegates to its deprecated
 * component overload, which calls into ViewDataBinding with this layout's id.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class DialogBlaPartyInviteBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView imageView0;

  @androidx.annotation.NonNull
  public final Button button0;

  @androidx.annotation.NonNull
  public final CheckBox checkBox0;

  @androidx.annotation.NonNull
  public final EditText editText0;

  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final ImageView imageView2;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout0;

  @androidx.annotation.NonNull
  public final LinearLayout linearLayout1;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView0;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView1;

  @androidx.annotation.NonNull
  public final TextView textView0;

  @androidx.annotation.NonNull
  public final TextView textView1;

  @androidx.annotation.NonNull
  public final TextView textView2;

  @androidx.annotation.NonNull
  public final TextView textView3;

  @androidx.annotation.NonNull
  public final View view0;

  @androidx.annotation.NonNull
  public final View view1;

  /**
   * Arguments are matched to fields by position, not by view id. Both RecyclerViews, both
   * LinearLayouts and all four TextViews share their types, so the compiler cannot catch a
   * reordering.
   */
  public DialogBlaPartyInviteBinding(Object _bindingComponent, View _root,
                                     int _localFieldCount, ImageView imageView0, Button button0, CheckBox checkBox0,
                                     EditText editText0, ImageView imageView1, ImageView imageView2, LinearLayout linearLayout0,
                                     LinearLayout linearLayout1, RecyclerView recyclerView0, RecyclerView recyclerView1,
                                     TextView textView0, TextView textView1, TextView textView2, TextView textView3, View view0,
                                     View view1) {
    // Runs before the fields are set; ViewDataBinding keeps the root view and the component and
    // sizes its observer table from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageView0 = imageView0;
    this.button0 = button0;
    this.checkBox0 = checkBox0;
    this.editText0 = editText0;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.linearLayout0 = linearLayout0;
    this.linearLayout1 = linearLayout1;
    this.recyclerView0 = recyclerView0;
    this.recyclerView1 = recyclerView1;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.view0 = view0;
    this.view1 = view1;
  }

  @androidx.annotation.NonNull
  public static DialogBlaPartyInviteBinding inflateView(@androidx.annotation.NonNull LayoutInflater inflater) {
    // The result has no parent, so the dialog code is responsible for placing the returned root.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogBlaPartyInviteBinding inflateViewInGroup(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Passes root and attachToRoot through unchanged; the only added input is the default
    // component.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogBlaPartyInviteBinding inflateViewInGroupWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Every factory in this class ends in this call or in bind, using the same layout id,
    // dialog_bla_party_invite.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_bla_party_invite, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogBlaPartyInviteBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_bla_party_invite, null, false, component);
  }

  public static DialogBlaPartyInviteBinding bindView(@androidx.annotation.NonNull View view) {
    // Default-component entry point for a view tree that was inflated from dialog_bla_party_invite
    // without going through this class.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlaPartyInviteBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
                                                                  @androidx.annotation.Nullable Object component) {
    // A binding of another class coming back from bind makes this cast throw ClassCastException.
    return (DialogBlaPartyInviteBinding)bind(component, view, en.blablaenm.blabla.R.layout.dialog_bla_party_invite);
  }
}
