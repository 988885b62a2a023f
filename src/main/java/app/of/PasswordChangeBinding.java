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

/**
 * Holds the views of activity_password_change. Fields are final and set only in the constructor.
 */
public abstract class PasswordChangeBinding extends ViewDataBinding {
  @abx.d.b0
  public final Button submitButton;

  @abx.d.b0
  public final EditText currentPasswordEdit;

  @abx.d.b0
  public final EditText newPasswordEdit;

  @abx.d.b0
  public final EditText confirmPasswordEdit;

  @abx.d.b0
  public final ImageView currentToggleImage;

  @abx.d.b0
  public final ImageView newToggleImage;

  @abx.d.b0
  public final LinearLayout contentLayout;

  @abx.d.b0
  public final TextView errorText;

  /**
   * Three EditTexts arrive in a row (current, new, confirm), followed by two ImageViews. Swapping
   * two of the same type compiles yet binds the wrong field, so subclasses must keep this order.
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

  @abx.d.b0
  public static PasswordChangeBinding inflate(@abx.d.b0 LayoutInflater inflater) {
    // Uses abx.i1.g.i() as the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @abx.d.b0
  public static PasswordChangeBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @abx.d.b0
  public static PasswordChangeBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 ViewGroup root, boolean attachToRoot, @abx.d.c0 Object component) {
    // Every path here names activity_password_change. Keep them in step if the layout changes, or
    // the cast will throw.
    return (PasswordChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_change, root, attachToRoot, component);
  }

  @Deprecated
  @abx.d.b0
  public static PasswordChangeBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 Object component) {
    // A null root with false returns the view unattached.
    return (PasswordChangeBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_password_change, null, false, component);
  }

  public static PasswordChangeBinding bind(@abx.d.b0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PasswordChangeBinding bind(@abx.d.b0 View view, @abx.d.c0 Object component) {
    return (PasswordChangeBinding)ViewDataBinding.bind(component, view, R.layout.activity_password_change);
  }
}
