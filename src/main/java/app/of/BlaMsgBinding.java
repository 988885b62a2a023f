/*
 * Abstract binding for the item_bla_msg row, holding three ImageViews, a LinearLayout and two
 * TextViews. Its inflate and bind factories send that layout id through ViewDataBinding to
 * DataBinderMapperImpl and return the class built there as this type.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one chat message row (item_bla_msg). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class BlaMsgBinding extends ViewDataBinding {
  @NonNull
  public final ImageView badge;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView subscriptionBadge;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView nicknameText;

  /**
   * badge, profileImage and subscriptionBadge are all ImageViews, and messageText and nicknameText
   * are both TextViews. Argument order, not type, therefore decides which field gets which view.
   */
  protected BlaMsgBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView badge,
      ImageView profileImage,
      ImageView subscriptionBadge,
      LinearLayout container,
      TextView messageText,
      TextView nicknameText) {
    super(bindingComponent, root, localFieldCount);
    this.badge = badge;
    this.profileImage = profileImage;
    this.subscriptionBadge = subscriptionBadge;
    this.container = container;
    this.messageText = messageText;
    this.nicknameText = nicknameText;
  }

  @NonNull
  public static BlaMsgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * For list rows, pass the RecyclerView as root with attachToRoot false. The row then gets layout
   * parameters from its parent without being added to it, which the RecyclerView does itself.
   */
  @NonNull
  public static BlaMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_bla_msg, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static BlaMsgBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.item_bla_msg);
  }
}
