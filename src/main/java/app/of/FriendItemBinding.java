/*
 * Holds typed references to the views of the recycler_myhome_friend_item layout: a card with a
 * circular avatar, a name, a subtitle and a button. It also offers factory methods that return an
 * instance. The inflate and bind overloads without a component fill in DataBindingUtil's default
 * component and forward to the component versions. Those call ViewDataBinding.inflateInternal or
 * bind with the layout id and return the concrete subclass the library builds for that layout.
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

public abstract class FriendItemBinding extends ViewDataBinding {
  @NonNull
  public final Button button;

  @NonNull
  public final CircleImageView avatar;

  @NonNull
  public final CardView card;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView subtitle;

  /**
   * The parameter order differs from the field order (avatar comes last), so callers must pass
   * views by this signature, not by the field list.
   */
  public FriendItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CardView card, TextView nameText, ConstraintLayout root, TextView subtitle,
      CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.avatar = avatar;
    this.card = card;
    this.nameText = nameText;
    this.root = root;
    this.subtitle = subtitle;
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated view is left detached; the caller must add the root to a
    // container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // LayoutInflater adds the view to root only when attachToRoot is true; a non-null root still
    // supplies layout parameters when it is false.
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.recycler_myhome_friend_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FriendItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.recycler_myhome_friend_item, null, false, component);
  }

  public static FriendItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FriendItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The library matches the view against this layout id and returns its binding, which is then
    // cast to this type.
    return (FriendItemBinding)bind(component, view, en.blablaenm.blabla.R.layout.recycler_myhome_friend_item);
  }
}
