/*
 * Declares the view fields of the item_recommend_friend layout (a close button, an avatar, name
 * and description texts, and a divider) plus static helpers that inflate or bind that layout. The
 * inflate overloads funnel into ViewDataBinding.inflateInternal and the bind overloads into
 * ViewDataBinding.bind, each with R.layout.item_recommend_friend. The shorter forms add
 * DataBindingUtil's default component. A subclass supplies the views through the constructor.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class ItemRecommendFriendBinding extends ViewDataBinding {
  @NonNull
  public final ImageButton closeButton;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView descText;

  /**
   * Typed as a plain View, so any view type in the layout can serve as the divider.
   */
  @NonNull
  public final View divider;

  public ItemRecommendFriendBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton closeButton, ImageView avatarImage, TextView nameText, TextView descText,
      View divider) {
    // The local field count passed up tells ViewDataBinding how many observable fields to track.
    super(_bindingComponent, _root, _localFieldCount);
    this.closeButton = closeButton;
    this.avatarImage = avatarImage;
    this.nameText = nameText;
    this.descText = descText;
    this.divider = divider;
  }

  @NonNull
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemRecommendFriendBinding>inflateInternal(inflater, R.layout.item_recommend_friend, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemRecommendFriendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root has no parent and gets no
    // parent layout parameters.
    return ViewDataBinding.<ItemRecommendFriendBinding>inflateInternal(inflater, R.layout.item_recommend_friend, null, false, component);
  }

  public static ItemRecommendFriendBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemRecommendFriendBinding bind(@NonNull View view, @Nullable Object component) {
    // Passes the layout id so that the binding produced for the view is the one for
    // item_recommend_friend; the result is then cast to this type.
    return (ItemRecommendFriendBinding)bind(component, view, R.layout.item_recommend_friend);
  }
}
