/*
 * Inflates the activity_sign_up_impossible layout, or wraps a view already inflated from it, and
 * exposes its close image as closeImage. Both inflate overloads end in inflateInternal and both
 * entry points use the library's default binding component.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of the sign-up refusal screen (activity_sign_up_impossible). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class DialogCloseBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeImage;

  protected DialogCloseBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView closeImage) {
    super(bindingComponent, root, localFieldCount);
    // super runs first, and then the single final field is assigned from whatever view the
    // subclass constructor found.
    this.closeImage = closeImage;
  }

  @NonNull
  public static DialogCloseBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the returned binding's root view is detached, and
    // the caller must add it to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCloseBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_sign_up_impossible, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogCloseBaseBinding bind(@NonNull View view) {
    // The view must be the root of an inflated activity_sign_up_impossible layout, because the
    // layout id tells the library which binding class to build.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.activity_sign_up_impossible);
  }
}
