/*
 * Gives typed access to the views of the fragment_pre_play layout and creates or looks up that
 * binding. Each bind or inflate overload without a component argument fetches
 * DataBindingUtil.getDefaultComponent() and forwards to a deprecated overload that takes one. Only
 * those deprecated overloads call ViewDataBinding with R.layout.fragment_pre_play. The class is
 * abstract, so the object ViewDataBinding returns must be a concrete subclass, which is then cast
 * back to this type. Every view field is final and set once in the constructor, so the references
 * never change for the life of the binding.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingComponent;

public abstract class FragmentPrePlayBinding extends ViewDataBinding {
  @NonNull
  public final Button startButton;

  @NonNull
  public final Button stopButton;

  @NonNull
  public final EditText messageEdit;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView profileImage;

  @NonNull
  public final ImageView noticeImage;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ImageView stopImage;

  @NonNull
  public final ImageView moreMenuImage;

  @NonNull
  public final ImageView badgeImage;

  @NonNull
  public final ImageView subscriptionImage;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView sendImage;

  @NonNull
  public final ImageView moreImage;

  @NonNull
  public final ImageView indicatorImage;

  @NonNull
  public final ImageView circleImage;

  @NonNull
  public final View circleView;

  @NonNull
  public final LinearLayout circleLayout;

  @NonNull
  public final View profileView;

  @NonNull
  public final LinearLayout profileLayout;

  @NonNull
  public final LinearLayout liveLayout;

  @NonNull
  public final RelativeLayout noticeLayout;

  @NonNull
  public final FrameLayout admobLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView nicknameText;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView categoryText;

  @NonNull
  public final TextView tagText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView cookieCountText;

  @NonNull
  public final TextView joinCountText;

  @NonNull
  public final TextView recordText;

  @NonNull
  public final TextView liveTimeText;

  @NonNull
  public final TextView noticeText;

  @NonNull
  public final View indicationView;

  @NonNull
  public final View noneView;

  /**
   * Hands the component, root and local field count to ViewDataBinding, then copies each view
   * argument into the field of the same name. Arguments are matched by position only. With
   * fourteen ImageView and ten TextView parameters, passing two views in the wrong order still
   * compiles but wires the wrong view to a field.
   */
  public FragmentPrePlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button startButton, Button stopButton, EditText messageEdit, ImageView coverImage,
      ImageView profileImage, ImageView noticeImage, ImageView muteImage, ImageView shareImage,
      ImageView stopImage, ImageView moreMenuImage, ImageView badgeImage,
      ImageView subscriptionImage, ImageView closeImage, ImageView sendImage, ImageView moreImage,
      ImageView indicatorImage, ImageView circleImage, View circleView, LinearLayout circleLayout,
      View profileView, LinearLayout profileLayout, LinearLayout liveLayout,
      RelativeLayout noticeLayout, FrameLayout admobLayout, ProgressBar progressBar,
      RecyclerView recyclerView, TextView nicknameText, TextView titleText, TextView categoryText,
      TextView tagText, TextView likeCountText, TextView cookieCountText, TextView joinCountText,
      TextView recordText, TextView liveTimeText, TextView noticeText, View indicationView,
      View noneView) {
    // The super call must come first in Java, so none of the fields below is set until the base
    // constructor has returned.
    super(_bindingComponent, _root, _localFieldCount);
    this.startButton = startButton;
    this.stopButton = stopButton;
    this.messageEdit = messageEdit;
    this.coverImage = coverImage;
    this.profileImage = profileImage;
    this.noticeImage = noticeImage;
    this.muteImage = muteImage;
    this.shareImage = shareImage;
    this.stopImage = stopImage;
    this.moreMenuImage = moreMenuImage;
    this.badgeImage = badgeImage;
    this.subscriptionImage = subscriptionImage;
    this.closeImage = closeImage;
    this.sendImage = sendImage;
    this.moreImage = moreImage;
    this.indicatorImage = indicatorImage;
    this.circleImage = circleImage;
    this.circleView = circleView;
    this.circleLayout = circleLayout;
    this.profileView = profileView;
    this.profileLayout = profileLayout;
    this.liveLayout = liveLayout;
    this.noticeLayout = noticeLayout;
    this.admobLayout = admobLayout;
    this.progressBar = progressBar;
    this.recyclerView = recyclerView;
    this.nicknameText = nicknameText;
    this.titleText = titleText;
    this.categoryText = categoryText;
    this.tagText = tagText;
    this.likeCountText = likeCountText;
    this.cookieCountText = cookieCountText;
    this.joinCountText = joinCountText;
    this.recordText = recordText;
    this.liveTimeText = liveTimeText;
    this.noticeText = noticeText;
    this.indicationView = indicationView;
    this.noneView = noneView;
  }

  /**
   * Wraps a view that was already inflated from this layout, using the default component; it does
   * not inflate a new tree.
   */
  public static FragmentPrePlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentPrePlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding which layout the view came from. The cast succeeds only
    // if the binding it produces is a subclass of this class.
    return (FragmentPrePlayBinding)ViewDataBinding.bind(component, view, R.layout.fragment_pre_play);
  }

  /**
   * Inflates a detached copy. The two-argument overload passes a null parent and attachToRoot
   * false, so the new view gets no layout params from a parent and is not added anywhere.
   */
  @NonNull
  public static FragmentPrePlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Use this when layout params should come from root. If attachToRoot is true, LayoutInflater
   * also adds the inflated view to root.
   */
  @NonNull
  public static FragmentPrePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentPrePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here or in the overload below, and both pass the same layout id to
    // inflateInternal.
    return (FragmentPrePlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentPrePlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (FragmentPrePlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_pre_play, null, false, component);
  }
}
