/*
 * Binds the dialog_adult_warring_info layout and exposes its icon, action button and message text
 * as public final fields for dialog code to fill in. A concrete subclass builds the binding. The
 * static inflate overloads create the layout through ViewDataBinding.inflateInternal, and bind
 * wraps an existing tree. Each overload without a component argument forwards DataBindingUtil's
 * default component.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class AdultWarningDialogBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final Button buttonAction;
    @NonNull
    public final TextView textMessage;

    /**
     * A subclass passes the three views it found; the local field count goes to ViewDataBinding
     * unchanged.
     */
    public AdultWarningDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imageIcon, Button buttonAction, TextView textMessage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imageIcon = imageIcon;
        this.buttonAction = buttonAction;
        this.textMessage = textMessage;
    }

  @NonNull
  public static AdultWarningDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Root lends layout parameters, and with attachToRoot true the view is also added to it; for a
   * parentless dialog body, inflate(inflater) is enough.
   */
  @NonNull
  public static AdultWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdultWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (AdultWarningDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_adult_warring_info, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdultWarningDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, as dialog content is usually created.
    return (AdultWarningDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_adult_warring_info, null, false, component);
  }

  public static AdultWarningDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdultWarningDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (AdultWarningDialogBinding)ViewDataBinding.bind(component, view, R.layout.dialog_adult_warring_info);
  }
}
