/*
 * Exposes the views of the activity_password_change layout as final public fields, together with
 * factory methods that inflate the layout or bind an existing tree. The short overloads insert
 * DataBindingUtil.getDefaultComponent() and call the overloads that take a component. Those pass
 * R.layout.activity_password_change to ViewDataBinding and cast what comes back. The constructor
 * is called by a concrete subclass, which supplies the views in a fixed order.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

public abstract class PasswordChangeBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button submitButton;

  @androidx.annotation.NonNull
  public final EditText currentPasswordEdit;

  @androidx.annotation.NonNull
  public final EditText newPasswordEdit;

  @androidx.annotation.NonNull
  public final EditText confirmPasswordEdit;

  @androidx.annotation.NonNull
  public final ImageView currentToggleImage;

  @androidx.annotation.NonNull
  public final ImageView newToggleImage;

  @androidx.annotation.NonNull
  public final LinearLayout contentLayout;

  @androidx.annotation.NonNull
  public final TextView errorText;

  /**
   * The parameter order must match what the subclass passes. The three EditText arguments share a
   * type, so swapping them compiles but fills the wrong fields.
   */
  public PasswordChangeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button submitButton, EditText currentPasswordEdit, EditText newPasswordEdit,
      EditText confirmPasswordEdit, ImageView currentToggleImage, ImageView newToggleImage,
      LinearLayout contentLayout, TextView errorText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.submitButton = submitButton;
    this.currentPasswordEdit = currentPasswordEdit;
    this.newPasswordEdit = newPasswordEdit;
    this.confirmPasswordEdit = confirmPasswordEdit;
    this.currentToggleImage = currentToggleImage;
    this.newToggleImage = newToggleImage;
    this.contentLayout = contentLayout;
    this.errorText = errorText;
  }

  @androidx.annotation.NonNull
  public static PasswordChangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Uses DataBindingUtil.getDefaultComponent() as the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @androidx.annotation.NonNull
  public static PasswordChangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PasswordChangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    return (PasswordChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_change, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PasswordChangeBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Builds the tree without a parent. A caller that needs it attached must add the root returned
    // by getRoot() itself.
    return (PasswordChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_change, null, false, component);
  }

  public static PasswordChangeBinding bind(@androidx.annotation.NonNull View view) {
    // Attaches a binding to a view already inflated from activity_password_change, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordChangeBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind resolves the binding class by layout id, and the result is narrowed to
    // this type.
    return (PasswordChangeBinding)ViewDataBinding.bind(component, view, R.layout.activity_password_change);
  }
}
