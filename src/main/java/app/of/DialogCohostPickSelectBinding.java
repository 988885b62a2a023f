/*
 * Binds the dialog_cohost_pick_select layout to eight typed view fields: two Buttons, an EditText,
 * a RecyclerView, two ImageViews and two TextViews. The inflate factories create the tree, and the
 * bind factories wrap an existing one. Both routes pass through the deprecated component
 * overloads, which the public methods call with DataBindingUtil's default component.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.databinding.DataBindingUtil;

public abstract class DialogCohostPickSelectBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button button0;

  @androidx.annotation.NonNull
  public final ImageView imageView0;

  @androidx.annotation.NonNull
  public final Button button1;

  @androidx.annotation.NonNull
  public final EditText editText0;

  @androidx.annotation.NonNull
  public final ImageView imageView1;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView0;

  @androidx.annotation.NonNull
  public final TextView textView0;

  @androidx.annotation.NonNull
  public final TextView textView1;

  /**
   * The constructor stores each view in the field declared in the same position. button0 and
   * button1 are both Buttons, so swapping them would still compile.
   */
  public DialogCohostPickSelectBinding(Object _bindingComponent, View _root,
                                       int _localFieldCount, Button button0, ImageView imageView0, Button button1, EditText editText0,
                                       ImageView imageView1, RecyclerView recyclerView0, TextView textView0, TextView textView1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button0 = button0;
    this.imageView0 = imageView0;
    this.button1 = button1;
    this.editText0 = editText0;
    this.imageView1 = imageView1;
    this.recyclerView0 = recyclerView0;
    this.textView0 = textView0;
    this.textView1 = textView1;
  }

  @androidx.annotation.NonNull
  public static DialogCohostPickSelectBinding inflateView(
      @androidx.annotation.NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent and attachToRoot false, through inflateViewWithComponent.
    return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static DialogCohostPickSelectBinding inflateViewInGroup(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot) {
    // Forwards the caller's parent and attach flag along with the default component.
    return inflateViewInGroupWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogCohostPickSelectBinding inflateViewInGroupWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup root,
      boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // Carries the layout id, dialog_cohost_pick_select, into ViewDataBinding.inflateInternal,
    // which returns the concrete binding.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_cohost_pick_select, root, attachToRoot, component);
  }

  @androidx.annotation.NonNull
  @Deprecated
  public static DialogCohostPickSelectBinding inflateViewWithComponent(
      @androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_cohost_pick_select, null, false, component);
  }

  public static DialogCohostPickSelectBinding bindView(@androidx.annotation.NonNull View view) {
    // Use this when the dialog view already exists and only needs its fields looked up.
    return bindViewWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogCohostPickSelectBinding bindViewWithComponent(@androidx.annotation.NonNull View view,
                                                                    @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if bind produces a different binding class.
    return (DialogCohostPickSelectBinding)bind(component, view, en.blablaenm.blabla.R.layout.dialog_cohost_pick_select);
  }
}
