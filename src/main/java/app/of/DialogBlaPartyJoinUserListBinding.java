/*
 * Exposes typed references to the views of the dialog_bla_party_join_user_list layout: two
 * buttons, a cover image, linear and constraint layouts, two RecyclerViews, several text views,
 * and plain divider, spacer and overlay views. Instances come from the static inflate and bind
 * methods. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated ones, which inflate or bind the layout through ViewDataBinding and
 * cast the result. The constructor copies each view into its final field once, after the
 * superclass has been set up.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Abstract, so the object returned by inflate or bind is a subclass instance cast to this type.
 */
public abstract class DialogBlaPartyJoinUserListBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonJoin;

  @NonNull
  public final Button buttonCancel;

  @NonNull
  public final ImageView imageCover;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final LinearLayout layoutBody;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final LinearLayout layoutFooter;

  @NonNull
  public final ConstraintLayout layoutSummary;

  @NonNull
  public final LinearLayout layoutLeft;

  @NonNull
  public final LinearLayout layoutRight;

  /**
   * There are two separate lists, listUsers and listGuests, and the caller must give each its own
   * adapter and layout manager before it shows any rows.
   */
  @NonNull
  public final RecyclerView listUsers;

  @NonNull
  public final RecyclerView listGuests;

  @NonNull
  public final TextView textCaption;

  @NonNull
  public final TextView textMessage;

  @NonNull
  public final TextView textCounter;

  @NonNull
  public final TextView textHost;

  @NonNull
  public final View viewDividerTop;

  @NonNull
  public final View viewDividerBottom;

  @NonNull
  public final View viewSpacer;

  @NonNull
  public final View viewOverlay;

  /**
   * The parameter order differs from the field order: imageCover comes before buttonJoin and
   * buttonCancel here. Callers must follow this parameter list, and because many parameters share
   * a type, a swap would compile and silently attach the wrong view.
   */
  public DialogBlaPartyJoinUserListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView imageCover, Button buttonJoin, Button buttonCancel,
      LinearLayout layoutHeader, LinearLayout layoutBody, ConstraintLayout layoutContainer,
      LinearLayout layoutFooter, ConstraintLayout layoutSummary, LinearLayout layoutLeft,
      LinearLayout layoutRight, RecyclerView listUsers, RecyclerView listGuests, TextView textCaption,
      TextView textMessage, TextView textCounter, TextView textHost, View viewDividerTop,
      View viewDividerBottom, View viewSpacer, View viewOverlay) {
    // ViewDataBinding uses _localFieldCount to size its tracking of observable fields.
    super(_bindingComponent, _root, _localFieldCount);
    this.imageCover = imageCover;
    this.buttonJoin = buttonJoin;
    this.buttonCancel = buttonCancel;
    this.layoutHeader = layoutHeader;
    this.layoutBody = layoutBody;
    this.layoutContainer = layoutContainer;
    this.layoutFooter = layoutFooter;
    this.layoutSummary = layoutSummary;
    this.layoutLeft = layoutLeft;
    this.layoutRight = layoutRight;
    this.listUsers = listUsers;
    this.listGuests = listGuests;
    this.textCaption = textCaption;
    this.textMessage = textMessage;
    this.textCounter = textCounter;
    this.textHost = textHost;
    this.viewDividerTop = viewDividerTop;
    this.viewDividerBottom = viewDividerBottom;
    this.viewSpacer = viewSpacer;
    this.viewOverlay = viewOverlay;
  }

  /**
   * Inflates with no parent and without attaching, using the default component.
   */
  @NonNull
  public static DialogBlaPartyJoinUserListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing the dialog's container as root lets its layout params apply, and attachToRoot decides
   * whether the views are also added to it.
   */
  @NonNull
  public static DialogBlaPartyJoinUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns the binding that ViewDataBinding.inflateInternal built for this layout id, cast to
   * this type.
   */
  @Deprecated
  @NonNull
  public static DialogBlaPartyJoinUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogBlaPartyJoinUserListBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_bla_party_join_user_list, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogBlaPartyJoinUserListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (DialogBlaPartyJoinUserListBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_bla_party_join_user_list, null, false, bindingComponent);
  }

  /**
   * Use this on a view already inflated from this layout, because bind keys its lookup on the
   * layout id.
   */
  public static DialogBlaPartyJoinUserListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogBlaPartyJoinUserListBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogBlaPartyJoinUserListBinding)ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.dialog_bla_party_join_user_list);
  }
}
