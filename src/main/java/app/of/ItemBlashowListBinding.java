/*
 * Gives typed access to the views of one list row built from the item_blashow_list layout. The
 * non-deprecated bind and inflate overloads look up the default component and forward to the
 * deprecated ones. Only the deprecated overloads call ViewDataBinding with
 * R.layout.item_blashow_list and cast the result to this abstract type. The constructor assigns
 * each final view field exactly once.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class ItemBlashowListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final ImageView avatarImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView likeImage;

  @NonNull
  public final ImageView cookieImage;

  @NonNull
  public final ImageView joinImage;

  @NonNull
  public final ImageView playImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final View dividerView;

  @NonNull
  public final FrameLayout contentFrame;

  /**
   * Passed to the constructor separately from _root. Nothing here requires it to be the same view
   * that ViewDataBinding treats as the binding's root.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final View separatorView;

  @NonNull
  public final LinearLayout infoLayout;

  @NonNull
  public final LinearLayout countLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView cookieCountText;

  @NonNull
  public final TextView joinCountText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final View bottomView;

  /**
   * Gives the component, root and local field count to ViewDataBinding, then stores the
   * twenty-three view arguments by position. Many parameters share a type, such as the nine
   * ImageViews and seven TextViews, so a misordered call compiles but wires the wrong view.
   */
  public ItemBlashowListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView thumbnailImage, ImageView avatarImage, ImageView badgeImage, ImageView likeImage,
      ImageView cookieImage, ImageView joinImage, ImageView playImage, ImageView closeImage,
      ImageView arrowImage, View dividerView, FrameLayout contentFrame,
      ConstraintLayout rootLayout, View separatorView, LinearLayout infoLayout,
      LinearLayout countLayout, TextView titleText, TextView nameText, TextView dateText,
      TextView likeCountText, TextView cookieCountText, TextView joinCountText, TextView tagText,
      View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.thumbnailImage = thumbnailImage;
    this.avatarImage = avatarImage;
    this.badgeImage = badgeImage;
    this.likeImage = likeImage;
    this.cookieImage = cookieImage;
    this.joinImage = joinImage;
    this.playImage = playImage;
    this.closeImage = closeImage;
    this.arrowImage = arrowImage;
    this.dividerView = dividerView;
    this.contentFrame = contentFrame;
    this.rootLayout = rootLayout;
    this.separatorView = separatorView;
    this.infoLayout = infoLayout;
    this.countLayout = countLayout;
    this.titleText = titleText;
    this.nameText = nameText;
    this.dateText = dateText;
    this.likeCountText = likeCountText;
    this.cookieCountText = cookieCountText;
    this.joinCountText = joinCountText;
    this.tagText = tagText;
    this.bottomView = bottomView;
  }

  /**
   * Wraps an existing row view from this layout, which suits a view that was inflated elsewhere,
   * and uses the default component.
   */
  public static ItemBlashowListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBlashowListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBlashowListBinding)ViewDataBinding.bind(component, view, R.layout.item_blashow_list);
  }

  /**
   * Produces a detached row by passing a null parent and attachToRoot false through the
   * two-argument overload.
   */
  @NonNull
  public static ItemBlashowListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * A list item normally passes its parent ViewGroup with attachToRoot false. The row then gets
   * the parent's layout params and is left for the list to attach.
   */
  @NonNull
  public static ItemBlashowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBlashowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (ItemBlashowListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blashow_list, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBlashowListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Shares the layout id with the four-argument overload, so both inflate paths build the same
    // view tree.
    return (ItemBlashowListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blashow_list, null, false, component);
  }
}
