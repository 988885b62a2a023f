/*
 * Holds typed references to the views of the activity_email_sign_up layout: edit texts, error
 * texts, spinners, a check box, images, layouts and a button. A subclass passes each view to the
 * constructor, which stores it in a public final field once the base class is built. The static
 * inflateLayout overloads inflate that layout, and the bindLayout overloads wrap a view already
 * made from it. The short forms fill in DataBindingUtil's default binding component and forward to
 * the forms that take one explicitly, which call ViewDataBinding and cast the result to this type.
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
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class EmailSignUpBinding extends ViewDataBinding {
  @NonNull
  public final Button signUpButton;

  @NonNull
  public final CheckBox termsCheckBox;

  @NonNull
  public final Spinner countrySpinner;

  @NonNull
  public final EditText emailEditText;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final LinearLayout emailLayout;

  @NonNull
  public final LinearLayout passwordLayout;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final Spinner genderSpinner;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView emailErrorText;

  @NonNull
  public final TextView passwordErrorText;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final Spinner birthSpinner;

  /**
   * Callers must pass views in exactly this order; several neighbours share a type, such as the
   * two EditTexts or the three Spinners, so a swap still compiles but binds the wrong view to a
   * field.
   */
  public EmailSignUpBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button signUpButton, CheckBox termsCheckBox, Spinner countrySpinner, EditText emailEditText,
      EditText passwordEditText, ImageView profileImage, ImageView closeImage,
      LinearLayout formLayout, LinearLayout emailLayout, LinearLayout passwordLayout,
      LinearLayout buttonLayout, Spinner genderSpinner, TextView titleText,
      TextView emailErrorText, TextView passwordErrorText, TextView hintText, TextView footerText,
      Spinner birthSpinner) {
    // _localFieldCount is handed to ViewDataBinding as the number of observable fields it tracks;
    // the view fields are assigned only after this call.
    super(_bindingComponent, _root, _localFieldCount);
    this.signUpButton = signUpButton;
    this.termsCheckBox = termsCheckBox;
    this.countrySpinner = countrySpinner;
    this.emailEditText = emailEditText;
    this.passwordEditText = passwordEditText;
    this.profileImage = profileImage;
    this.closeImage = closeImage;
    this.formLayout = formLayout;
    this.emailLayout = emailLayout;
    this.passwordLayout = passwordLayout;
    this.buttonLayout = buttonLayout;
    this.genderSpinner = genderSpinner;
    this.titleText = titleText;
    this.emailErrorText = emailErrorText;
    this.passwordErrorText = passwordErrorText;
    this.hintText = hintText;
    this.footerText = footerText;
    this.birthSpinner = birthSpinner;
  }

  @NonNull
  public static EmailSignUpBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The overload reached here passes a null root and attachToRoot false to inflateInternal, so
    // the inflated view gets no parent.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EmailSignUpBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root and attachToRoot true the inflated view is added to root; with false,
    // root only supplies layout parameters.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static EmailSignUpBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast assumes the activity_email_sign_up layout maps to this class.
    return (EmailSignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_sign_up, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static EmailSignUpBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (EmailSignUpBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_email_sign_up, null, false, _bindingComponent);
  }

  public static EmailSignUpBinding bindLayout(@NonNull View view) {
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static EmailSignUpBinding bindLayout(@NonNull View view, @Nullable Object _bindingComponent) {
    // view must come from activity_email_sign_up for the cast to hold.
    return (EmailSignUpBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.activity_email_sign_up);
  }
}
