/*
 * Wraps the dialog_main_popup layout, exposing its close button, agreement check box and icon
 * image as typed final fields. The inflate methods create the views and the binding together,
 * while bind attaches a binding to a view tree that already exists. Both routes use
 * DataBindingUtil's default component unless a component is passed to the deprecated overloads.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class DialogMainPopupBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonClose;

  @NonNull
  public final CheckBox checkBoxAgree;

  @NonNull
  public final ImageView imageIcon;

  public DialogMainPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonClose, CheckBox checkBoxAgree, ImageView imageIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonClose = buttonClose;
    this.checkBoxAgree = checkBoxAgree;
    this.imageIcon = imageIcon;
  }

  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root supplies the layout params, and attachToRoot true also adds the new views to root.
   */
  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (DialogMainPopupBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_main_popup, root, attachToRoot, bindingComponent);
  }

  @Deprecated
  @NonNull
  public static DialogMainPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    // Equivalent to the four-argument form with root null and attachToRoot false, so the caller
    // must attach the returned root.
    return (DialogMainPopupBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_main_popup, null, false, bindingComponent);
  }

  public static DialogMainPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogMainPopupBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (DialogMainPopupBinding)ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.dialog_main_popup);
  }
}
