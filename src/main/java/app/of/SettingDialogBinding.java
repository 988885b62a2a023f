/*
 * Holds typed references to the 15 views of the dialog_blaparty_setting layout: a back image, a
 * confirm button, four check boxes, four row layouts and five label texts. The constructor stores
 * each in a public final field after the base class is built. The static inflateLayout and
 * bindLayout methods produce instances by inflating that layout or by binding a view made from it.
 * Forms without a binding component supply DataBindingUtil's default and forward to the forms that
 * take one.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class SettingDialogBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final CheckBox pushCheckBox;

  @NonNull
  public final CheckBox emailCheckBox;

  @NonNull
  public final CheckBox smsCheckBox;

  @NonNull
  public final CheckBox marketingCheckBox;

  @NonNull
  public final LinearLayout rowLayout1;

  @NonNull
  public final LinearLayout rowLayout2;

  @NonNull
  public final LinearLayout rowLayout3;

  @NonNull
  public final LinearLayout rowLayout4;

  @NonNull
  public final TextView labelText1;

  @NonNull
  public final TextView labelText2;

  @NonNull
  public final TextView labelText3;

  @NonNull
  public final TextView labelText4;

  @NonNull
  public final TextView labelText5;

  /**
   * Arguments match by position only; the numbered row layouts and labels share types, so passing
   * rowLayout2 where rowLayout1 belongs compiles but mixes up the rows.
   */
  public SettingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backImage, Button confirmButton, CheckBox pushCheckBox, CheckBox emailCheckBox,
      CheckBox smsCheckBox, CheckBox marketingCheckBox, LinearLayout rowLayout1,
      LinearLayout rowLayout2, LinearLayout rowLayout3, LinearLayout rowLayout4,
      TextView labelText1, TextView labelText2, TextView labelText3, TextView labelText4,
      TextView labelText5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backImage = backImage;
    this.confirmButton = confirmButton;
    this.pushCheckBox = pushCheckBox;
    this.emailCheckBox = emailCheckBox;
    this.smsCheckBox = smsCheckBox;
    this.marketingCheckBox = marketingCheckBox;
    this.rowLayout1 = rowLayout1;
    this.rowLayout2 = rowLayout2;
    this.rowLayout3 = rowLayout3;
    this.rowLayout4 = rowLayout4;
    this.labelText1 = labelText1;
    this.labelText2 = labelText2;
    this.labelText3 = labelText3;
    this.labelText4 = labelText4;
    this.labelText5 = labelText5;
  }

  @NonNull
  public static SettingDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Reaches the component form with a null root and attachToRoot false.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static SettingDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the caller's root and attach flag through unchanged.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static SettingDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates dialog_blaparty_setting; the cast relies on that layout's binding being this class.
    return (SettingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_blaparty_setting, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static SettingDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (SettingDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_blaparty_setting, null, false, _bindingComponent);
  }

  public static SettingDialogBinding bindLayout(@NonNull View view) {
    // Wraps an existing dialog_blaparty_setting view with the default component.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static SettingDialogBinding bindLayout(@NonNull View view, @Nullable Object _bindingComponent) {
    // The view must come from dialog_blaparty_setting for the cast to succeed.
    return (SettingDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_blaparty_setting);
  }
}
