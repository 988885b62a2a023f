/*
 * Declares the view fields of the recycler_otherhome_friend_item layout, among them a CardView, a
 * ConstraintLayout and a CircleImageView from the circleimageview library, along with static
 * inflate and bind helpers. Each helper ends in ViewDataBinding.inflateInternal or
 * ViewDataBinding.bind with that layout id. The shorter overloads fill in DataBindingUtil's
 * default component. A subclass passes the found views to the constructor.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import en.blablaenm.blabla.R;

public abstract class RecyclerOtherhomeFriendItemBinding extends ViewDataBinding {
  @NonNull
  public final Button actionButton;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView subtitleText;

  /**
   * Typed as CircleImageView, so the constructor needs that class rather than a plain ImageView.
   */
  @NonNull
  public final CircleImageView friendImage;

  public RecyclerOtherhomeFriendItemBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button actionButton, CardView cardView, TextView titleText,
      ConstraintLayout contentLayout, TextView subtitleText, CircleImageView friendImage) {
    // Each parameter maps one to one onto the field with the same name.
    super(_bindingComponent, _root, _localFieldCount);
    this.actionButton = actionButton;
    this.cardView = cardView;
    this.titleText = titleText;
    this.contentLayout = contentLayout;
    this.subtitleText = subtitleText;
    this.friendImage = friendImage;
  }

  @NonNull
  public static RecyclerOtherhomeFriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates to the deprecated component overload, which inflates with no parent and no
    // attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecyclerOtherhomeFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root supplies layout parameters, and attachToRoot true also adds the view to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecyclerOtherhomeFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<RecyclerOtherhomeFriendItemBinding>inflateInternal(inflater, R.layout.recycler_otherhome_friend_item, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static RecyclerOtherhomeFriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<RecyclerOtherhomeFriendItemBinding>inflateInternal(inflater, R.layout.recycler_otherhome_friend_item, null, false, component);
  }

  public static RecyclerOtherhomeFriendItemBinding bind(@NonNull View view) {
    // Casts the binding found for the view under this layout id to this class.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecyclerOtherhomeFriendItemBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (RecyclerOtherhomeFriendItemBinding)bind(component, view, R.layout.recycler_otherhome_friend_item);
  }
}
