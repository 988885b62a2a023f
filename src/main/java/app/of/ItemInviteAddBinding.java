/*
 * Declares the typed view fields for item_invite_add and the static entry points that inflate that
 * layout or attach to it. inflate and bind both go through the data binding library with its
 * default component. The library builds the concrete binding, whose constructor fills the three
 * final fields.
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
 * Holds the views of one chosen member in the invite dialog (item_invite_add). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class ItemInviteAddBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final ImageView removeButton;

  protected ItemInviteAddBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView imageView,
      TextView titleTextView,
      ImageView removeButton) {
    // localFieldCount is passed to the base class, and the view fields follow it in a fixed order.
    super(bindingComponent, root, localFieldCount);
    this.imageView = imageView;
    this.titleTextView = titleTextView;
    this.removeButton = removeButton;
  }

  @NonNull
  public static ItemInviteAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach, so the inflated root gets no layout params from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteAddBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    // Inflates the layout and returns its binding; when attachToRoot is true, the tree is also
    // added to root.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.item_invite_add, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemInviteAddBinding bind(@NonNull View view) {
    // Builds a binding for a view that was already inflated from item_invite_add.
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.item_invite_add);
  }
}
