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

/**
 * Holds four views of dialog_bla_party_join_request.
 */
public abstract class PartyJoinRequestDialogBinding extends ViewDataBinding {
  @abx.d.b0
  public final ImageView profileImage;

  @abx.d.b0
  public final Button requestButton;

  @abx.d.b0
  public final EditText messageEdit;

  @abx.d.b0
  public final TextView titleText;

  /**
   * Button and EditText are both TextView subclasses, so either could be passed for titleText
   * without a compile error. Keep this order.
   */
  public PartyJoinRequestDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView profileImage, Button requestButton, EditText messageEdit, TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.profileImage = profileImage;
    this.requestButton = requestButton;
    this.messageEdit = messageEdit;
    this.titleText = titleText;
  }

  @abx.d.b0
  public static PartyJoinRequestDialogBinding inflate(@abx.d.b0 LayoutInflater inflater) {
    // Uses abx.i1.g.i() as the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @abx.d.b0
  public static PartyJoinRequestDialogBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @abx.d.b0
  public static PartyJoinRequestDialogBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 ViewGroup root, boolean attachToRoot, @abx.d.c0 Object component) {
    // All paths share dialog_bla_party_join_request. The cast throws if the result is another
    // binding type.
    return (PartyJoinRequestDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bla_party_join_request, root, attachToRoot, component);
  }

  @Deprecated
  @abx.d.b0
  public static PartyJoinRequestDialogBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 Object component) {
    // A null root with false returns the view unattached.
    return (PartyJoinRequestDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_bla_party_join_request, null, false, component);
  }

  public static PartyJoinRequestDialogBinding bind(@abx.d.b0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyJoinRequestDialogBinding bind(@abx.d.b0 View view, @abx.d.c0 Object component) {
    return (PartyJoinRequestDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_bla_party_join_request);
  }
}
