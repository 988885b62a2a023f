/*
 * Declares the view fields for the activity_blaparty_host layout and the static entry points that
 * create a binding for it. Each inflate or bind overload without a component adds
 * DataBindingUtil.getDefaultComponent() and forwards to the deprecated overload that takes one.
 * That overload hands the layout id to ViewDataBinding and casts the result to this type. A
 * concrete subclass calls the constructor with the views it looked up, and the constructor stores
 * each one once in a final public field.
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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.util.ui.MikeTextureView;
import androidx.databinding.DataBindingUtil;

public abstract class PartyHostActivityBinding extends ViewDataBinding {
  /**
   * Like every field below, this is assigned once in the constructor and never reassigned, so it
   * refers to the same view for the binding's whole life.
   */
  @androidx.annotation.NonNull
  public final Button exitButton;

  @androidx.annotation.NonNull
  public final Button sendButton;

  @androidx.annotation.NonNull
  public final EditText editText;

  @androidx.annotation.NonNull
  public final ImageView bestCrewBadge;

  @androidx.annotation.NonNull
  public final ImageView coverImage;

  @androidx.annotation.NonNull
  public final ImageView profileImage;

  @androidx.annotation.NonNull
  public final ImageView moreMenuImage;

  @androidx.annotation.NonNull
  public final ImageView settingImage;

  @androidx.annotation.NonNull
  public final ImageView noticeImage;

  @androidx.annotation.NonNull
  public final ImageView noticeMoreButton;

  @androidx.annotation.NonNull
  public final ImageView hostProfileImage;

  @androidx.annotation.NonNull
  public final ImageView liveButton;

  @androidx.annotation.NonNull
  public final FrameLayout imageLayout;

  @androidx.annotation.NonNull
  public final View liveBadge;

  @androidx.annotation.NonNull
  public final LinearLayout cohostLayout;

  @androidx.annotation.NonNull
  public final View liveLayout;

  @androidx.annotation.NonNull
  public final RelativeLayout noticeLayout;

  @androidx.annotation.NonNull
  public final FrameLayout leftLayout;

  @androidx.annotation.NonNull
  public final FrameLayout rightLayout;

  @androidx.annotation.NonNull
  public final RecyclerView recyclerView;

  @androidx.annotation.NonNull
  public final TextView categoryText;

  @androidx.annotation.NonNull
  public final TextView cookieCountText;

  @androidx.annotation.NonNull
  public final TextView bodyText;

  @androidx.annotation.NonNull
  public final TextView joinCountText;

  @androidx.annotation.NonNull
  public final TextView likeCountText;

  @androidx.annotation.NonNull
  public final TextView timeText;

  @androidx.annotation.NonNull
  public final TextView hostNicknameText;

  @androidx.annotation.NonNull
  public final TextView noticeText;

  @androidx.annotation.NonNull
  public final TextView tagsText;

  @androidx.annotation.NonNull
  public final TextView titleText;

  @androidx.annotation.NonNull
  public final View micAnimationView;

  /**
   * Typed as MikeTextureView, so the subclass must pass that class or a subclass of it.
   */
  @androidx.annotation.NonNull
  public final MikeTextureView volumeIndicator;

  @androidx.annotation.NonNull
  public final View loadingView;

  @androidx.annotation.NonNull
  public final View bottomView;

  /**
   * The parameters are positional. Many share a type, such as the ImageView and TextView runs, so
   * swapping two of them compiles but puts views in the wrong fields. _localFieldCount goes to
   * ViewDataBinding, which uses it for observable-field tracking.
   */
  public PartyHostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button exitButton, Button sendButton, EditText editText, ImageView bestCrewBadge,
      ImageView coverImage, ImageView profileImage, ImageView moreMenuImage, ImageView settingImage,
      ImageView noticeImage, ImageView noticeMoreButton, ImageView hostProfileImage,
      ImageView liveButton, FrameLayout imageLayout, View liveBadge, LinearLayout cohostLayout,
      View liveLayout, RelativeLayout noticeLayout, FrameLayout leftLayout,
      FrameLayout rightLayout, RecyclerView recyclerView, TextView categoryText,
      TextView cookieCountText, TextView bodyText, TextView joinCountText, TextView likeCountText,
      TextView timeText, TextView hostNicknameText, TextView noticeText, TextView tagsText,
      TextView titleText, View micAnimationView, MikeTextureView volumeIndicator, View loadingView,
      View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.exitButton = exitButton;
    this.sendButton = sendButton;
    this.editText = editText;
    this.bestCrewBadge = bestCrewBadge;
    this.coverImage = coverImage;
    this.profileImage = profileImage;
    this.moreMenuImage = moreMenuImage;
    this.settingImage = settingImage;
    this.noticeImage = noticeImage;
    this.noticeMoreButton = noticeMoreButton;
    this.hostProfileImage = hostProfileImage;
    this.liveButton = liveButton;
    this.imageLayout = imageLayout;
    this.liveBadge = liveBadge;
    this.cohostLayout = cohostLayout;
    this.liveLayout = liveLayout;
    this.noticeLayout = noticeLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.categoryText = categoryText;
    this.cookieCountText = cookieCountText;
    this.bodyText = bodyText;
    this.joinCountText = joinCountText;
    this.likeCountText = likeCountText;
    this.timeText = timeText;
    this.hostNicknameText = hostNicknameText;
    this.noticeText = noticeText;
    this.tagsText = tagsText;
    this.titleText = titleText;
    this.micAnimationView = micAnimationView;
    this.volumeIndicator = volumeIndicator;
    this.loadingView = loadingView;
    this.bottomView = bottomView;
  }

  @androidx.annotation.NonNull
  public static PartyHostActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Supplies DataBindingUtil.getDefaultComponent() as the component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * root may be null. With a non-null root and attachToRoot false, root only supplies the layout
   * parameters and the view is not added to it.
   */
  @androidx.annotation.NonNull
  public static PartyHostActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload, so this path ends in inflateInternal with
    // R.layout.activity_blaparty_host.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PartyHostActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // The binding created for this layout id must be a PartyHostActivityBinding, or the cast
    // throws ClassCastException.
    return (PartyHostActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blaparty_host, root, attachToRoot, component);
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static PartyHostActivityBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with a null parent and without attaching, so layout parameters declared on the XML
    // root are not applied.
    return (PartyHostActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blaparty_host, null, false, component);
  }

  /**
   * view should be the root of an inflated activity_blaparty_host tree, because the binding is
   * looked up by that layout id.
   */
  public static PartyHostActivityBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyHostActivityBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // The cast throws ClassCastException if bind returns a different binding type.
    return (PartyHostActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_blaparty_host);
  }
}
