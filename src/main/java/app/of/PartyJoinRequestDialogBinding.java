/*
 * Holds the profile image, request button, message field and title of the
 * dialog_bla_party_join_request layout, and provides static ways to obtain them. The overloads
 * without a component add the default component and delegate. Those with a component call
 * ViewDataBinding with the layout id and cast the result to this type. A concrete subclass fills
 * the final fields through the constructor.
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

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

public abstract class PartyJoinRequestDialogBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final ImageView profileImage;

  @androidx.annotation.NonNull
  public final Button requestButton;

  @androidx.annotation.NonNull
  public final EditText messageEdit;

  @androidx.annotation.NonNull
  public final TextView titleText;

  /**
   * Stores the four views that a concrete subclass passes, in parameter order. The fields are
   * final, so the binding always refers to the same views.
   */
  public PartyJoinRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, Button requestButton, EditText messageEdit, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.requestButton = requestButton;
    this.messageEdit = messageEdit;
    this.titleText = titleText;
  }

  @androidx.annotation.NonNull
  public static PartyJoinRequestDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PartyJoinRequestDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component. root and attachToRoot reach inflateInternal unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PartyJoinRequestDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (PartyJoinRequestDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bla_party_join_request, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PartyJoinRequestDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // A null root with attachToRoot false returns a view tree that has no parent.
    return (PartyJoinRequestDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bla_party_join_request, null, false, component);
  }

  public static PartyJoinRequestDialogBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyJoinRequestDialogBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The view must come from dialog_bla_party_join_request, and the returned binding is cast to
    // this type.
    return (PartyJoinRequestDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bla_party_join_request);
  }
}
