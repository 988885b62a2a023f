/*
 * Abstract binding for activity_charge with a back image, a RecyclerView and two TextViews.
 * inflate and bind pass that layout id to ViewDataBinding, which returns the class
 * DataBinderMapperImpl builds for it, typed as this class.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds the views of the cookie charge screen (activity_charge). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class CookieHelpBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView backImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView balanceText;

  @NonNull
  public final TextView termsText;

  /**
   * balanceText and termsText are both TextViews, so their order here must match the subclass's
   * super call exactly.
   */
  protected CookieHelpBaseBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView backImage,
      RecyclerView recyclerView,
      TextView balanceText,
      TextView termsText) {
    super(bindingComponent, root, localFieldCount);
    this.backImage = backImage;
    this.recyclerView = recyclerView;
    this.balanceText = balanceText;
    this.termsText = termsText;
  }

  /**
   * Shortcut with no parent and no attachment.
   */
  @NonNull
  public static CookieHelpBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CookieHelpBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_charge, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must be the root of an activity_charge tree, not of dialog_charge, which maps to a
   * different class.
   */
  @NonNull
  public static CookieHelpBaseBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.activity_charge);
  }
}
