/*
 * Inflates the dialog_confirm layout, or wraps a view already inflated from it, and exposes its
 * cancel, close, confirm and title views as final fields. A subclass constructor finds those views
 * and passes them to the protected constructor. That constructor forwards the component, root and
 * observed-field count to ViewDataBinding and then stores the four views. The static inflate and
 * bind methods both go through ViewDataBinding with the default component.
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

/**
 * Holds the views of a confirm dialog with cancel and confirm buttons (dialog_confirm). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class DialogConfirmBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final TextView titleText;

  protected DialogConfirmBaseBinding(Object bindingComponent, View root, int localFieldCount,
      Button cancelButton,
      ImageView closeButton,
      Button confirmButton,
      TextView titleText) {
    // The views are stored in the order the subclass passes them. Swapping two arguments of the
    // same type, such as cancelButton and confirmButton, would still compile but would wire the
    // wrong buttons.
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.confirmButton = confirmButton;
    this.titleText = titleText;
  }

  @NonNull
  public static DialogConfirmBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToRoot false leaves the root detached for the caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogConfirmBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_confirm, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogConfirmBaseBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.dialog_confirm);
  }
}
