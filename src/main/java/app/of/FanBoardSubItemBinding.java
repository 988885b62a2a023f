/*
 * Holds typed references to the views of the R.layout.recycler_otherhome_fan_board_sub_item layout
 * and offers static factories that either inflate that layout or attach to a view already inflated
 * from it. Each factory without a component argument looks up
 * DataBindingUtil.getDefaultComponent() and passes it to its component-taking twin. That twin
 * hands the layout id to ViewDataBinding and casts the result back to this abstract type. The
 * fields are final and set once by the constructor, so callers read them directly once any factory
 * returns.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import en.blablaenm.blabla.R;

/**
 * Abstract, so the object a factory returns is a concrete subclass; that subclass calls the
 * constructor below with the views it found in the inflated layout.
 */
public abstract class FanBoardSubItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView agoText;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final TextView contentText;

  @NonNull
  public final TextView modifyButton;

  @NonNull
  public final TextView actionDivider;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView deleteButton;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Arguments map to fields by position. The nine TextView fields are one type, and layoutA and
   * layoutB are both ConstraintLayout, so swapping two of them compiles but misroutes views. Keep
   * this order in step with the field list and the calling subclass.
   */
  public FanBoardSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView nicknameText, TextView agoText, ConstraintLayout layoutA,
      EditText editText, ConstraintLayout layoutB, TextView contentText, TextView modifyButton, TextView actionDivider,
      ImageView likeButton, TextView likeCountText, TextView deleteButton, TextView submitButton, CircleImageView avatar) {
    // The superclass receives the binding component, root view and local field count before any
    // view field is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.nicknameText = nicknameText;
    this.agoText = agoText;
    this.layoutA = layoutA;
    this.editText = editText;
    this.layoutB = layoutB;
    this.contentText = contentText;
    this.modifyButton = modifyButton;
    this.actionDivider = actionDivider;
    this.likeButton = likeButton;
    this.likeCountText = likeCountText;
    this.deleteButton = deleteButton;
    this.submitButton = submitButton;
    this.avatar = avatar;
  }

  @NonNull
  public static FanBoardSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and attachToRoot false, so the returned root view has no parent and
    // the caller must add it to a container itself.
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FanBoardSubItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses the same layout id as the other inflate path and bindWithComponent; all three must name
    // one layout for these fields to match the views they receive.
    return (FanBoardSubItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_otherhome_fan_board_sub_item, null, false, component);
  }

  @NonNull
  public static FanBoardSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot false, root only supplies layout parameters; with
    // true, the inflated view is also added to root.
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FanBoardSubItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FanBoardSubItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_otherhome_fan_board_sub_item, root, attachToRoot, component);
  }

  public static FanBoardSubItemBinding bind(@NonNull View view) {
    // Meant for a view that was already inflated from this layout, such as a reused list item; no
    // new views are created.
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanBoardSubItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    // Takes no parent or attach flag, because the view already sits wherever it was inflated into.
    return (FanBoardSubItemBinding)ViewDataBinding.bind(component, view, R.layout.recycler_otherhome_fan_board_sub_item);
  }
}
