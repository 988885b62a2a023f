/*
 * Declares the three views of a chat row and the static ways to get a binding for its layout. A
 * subclass constructor passes the mapped views up, and they are stored after the base constructor
 * has run. inflate creates the layout and its binding, and bind attaches a binding to a view that
 * has already been inflated. Both use the default component.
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

/**
 * Holds the views of the chat row that tells someone liked the show (item_bla_msg_like). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class LikeMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView message;

  /**
   * The localFieldCount argument is handed to the base class unchanged; each view reference is
   * then fixed for the life of the object.
   */
  protected LikeMsgBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView profileImage,
      ImageView icon,
      TextView message) {
    super(bindingComponent, root, localFieldCount);
    this.profileImage = profileImage;
    this.icon = icon;
    this.message = message;
  }

  @NonNull
  public static LikeMsgBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so layout parameters from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LikeMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_bla_msg_like, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LikeMsgBinding bind(@NonNull View view) {
    // The view must be the root of item_bla_msg_like for the library to match it to this binding.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.item_bla_msg_like);
  }
}
