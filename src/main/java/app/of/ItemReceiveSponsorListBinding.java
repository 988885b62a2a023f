/*
 * Binds the five views of one item_receive_sponsor_list row: an icon and four text fields. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent() to deprecated
 * overloads, which call ViewDataBinding with this layout id and cast the result.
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

import en.blablaenm.blabla.R;

public abstract class ItemReceiveSponsorListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final TextView countText;

  /**
   * Stores the views in parameter order after the base constructor runs. The four TextView
   * parameters can be swapped without a compile error.
   */
  public ItemReceiveSponsorListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView iconImage, TextView nameText, TextView timeText,
      TextView messageText, TextView countText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.iconImage = iconImage;
    this.nameText = nameText;
    this.timeText = timeText;
    this.messageText = messageText;
    this.countText = countText;
  }

  /**
   * Wraps an already inflated row view instead of inflating a new one.
   */
  public static ItemReceiveSponsorListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemReceiveSponsorListBinding bind(@NonNull View view, @Nullable Object component
  ) {
    return (ItemReceiveSponsorListBinding)ViewDataBinding.bind(component, view, R.layout.item_receive_sponsor_list);
  }

  @NonNull
  public static ItemReceiveSponsorListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Pass attachToRoot false when a list adapter attaches rows itself. The row still takes its
   * layout params from root.
   */
  @NonNull
  public static ItemReceiveSponsorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemReceiveSponsorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemReceiveSponsorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_sponsor_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemReceiveSponsorListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the returned root view has no parent layout
    // params.
    return (ItemReceiveSponsorListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_receive_sponsor_list, null, false, component);
  }
}
