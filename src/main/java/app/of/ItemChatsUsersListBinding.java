/*
 * Declares the typed view fields for the item_chats_users_list layout and the static entry points
 * that create or attach a binding for it. Each inflate overload ends in
 * ViewDataBinding.inflateInternal with that layout resource, and each bind overload ends in
 * ViewDataBinding.bind with it. The one- and three-argument forms supply DataBindingUtil's default
 * component. A subclass fills the fields through the constructor.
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

public abstract class ItemChatsUsersListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView vDivider;

  @NonNull
  public final ImageView iv0;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvUnread;

  public ItemChatsUsersListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView userImage, ImageView onlineBadge, ImageView subscriptionIcon, TextView countText,
      TextView nicknameText, TextView messageText, TextView timeText) {
    // Fields are assigned by position, not by parameter name: userImage goes to vDivider,
    // onlineBadge to iv0, subscriptionIcon to iv1, countText to tvNickname, nicknameText to
    // tvMessage, messageText to tvTime and timeText to tvUnread.
    super(_bindingComponent, _root, _localFieldCount);
    this.vDivider = userImage;
    this.iv0 = onlineBadge;
    this.iv1 = subscriptionIcon;
    this.tvNickname = countText;
    this.tvMessage = nicknameText;
    this.tvTime = messageText;
    this.tvUnread = timeText;
  }

  @NonNull
  public static ItemChatsUsersListBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the component overload below, which inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemChatsUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root supplies layout parameters, and when attachToRoot is true the inflated view is also
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ItemChatsUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemChatsUsersListBinding>inflateInternal(inflater, R.layout.item_chats_users_list, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ItemChatsUsersListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemChatsUsersListBinding>inflateInternal(inflater, R.layout.item_chats_users_list, null, false, component);
  }

  /**
   * Expects a view inflated from item_chats_users_list; the binding found for it is cast to this
   * type.
   */
  public static ItemChatsUsersListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemChatsUsersListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemChatsUsersListBinding)bind(component, view, R.layout.item_chats_users_list);
  }
}
