/*
 * Lists the thirteen final views of a profile upload dialog: buttons, image actions, two
 * LinearLayouts, a RecyclerView and several texts. It also offers static inflate and bind entry
 * points for the dialog_profile_upload layout. A concrete subclass finds the views and passes them
 * to the constructor in order. The base class is built first, then every field is assigned once.
 * The one-argument inflate delegates to the three-argument one with no parent, and both inflate
 * and bind use the default component.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the profile picture dialog (dialog_profile_upload). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class ProfileUploadBaseBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final Button applyButton;

  @NonNull
  public final TextView guideText;

  @NonNull
  public final ImageView resetButton;

  @NonNull
  public final LinearLayout uploadLayout;

  @NonNull
  public final LinearLayout subCharInfoLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView subCharDescText;

  @NonNull
  public final TextView subCharNameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ImageView uploadImage;

  @NonNull
  public final TextView uploadText;

  /**
   * The order here defines which view each field receives. For example, cancelButton and
   * applyButton are both Buttons, so swapping them in a call compiles but misroutes clicks.
   */
  protected ProfileUploadBaseBinding(Object bindingComponent, View root, int localFieldCount,
      Button cancelButton,
      ImageView closeButton,
      Button applyButton,
      TextView guideText,
      ImageView resetButton,
      LinearLayout uploadLayout,
      LinearLayout subCharInfoLayout,
      RecyclerView recyclerView,
      TextView subCharDescText,
      TextView subCharNameText,
      TextView titleText,
      ImageView uploadImage,
      TextView uploadText) {
    // The base constructor runs before any field is stored, so the view fields are unset while it
    // executes.
    super(bindingComponent, root, localFieldCount);
    this.cancelButton = cancelButton;
    this.closeButton = closeButton;
    this.applyButton = applyButton;
    this.guideText = guideText;
    this.resetButton = resetButton;
    this.uploadLayout = uploadLayout;
    this.subCharInfoLayout = subCharInfoLayout;
    this.recyclerView = recyclerView;
    this.subCharDescText = subCharDescText;
    this.subCharNameText = subCharNameText;
    this.titleText = titleText;
    this.uploadImage = uploadImage;
    this.uploadText = uploadText;
  }

  @NonNull
  public static ProfileUploadBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false): the layout is created without a parent and is
    // not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ProfileUploadBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // inflateInternal inflates the layout and returns the binding the library builds for it.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_profile_upload, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ProfileUploadBaseBinding bind(@NonNull View view) {
    // Gives a binding for a view already inflated from dialog_profile_upload, using the same
    // default component as inflate.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.dialog_profile_upload);
  }
}
