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

/**
 * Abstract holder for the views of activity_blaparty_host. Every field is final and is set only in
 * the constructor.
 */
public abstract class PartyHostActivityBinding extends ViewDataBinding {
  @abx.d.b0
  public final Button exitButton;

  @abx.d.b0
  public final Button sendButton;

  @abx.d.b0
  public final EditText editText;

  @abx.d.b0
  public final ImageView bestCrewBadge;

  @abx.d.b0
  public final ImageView coverImage;

  @abx.d.b0
  public final ImageView profileImage;

  @abx.d.b0
  public final ImageView moreMenuImage;

  @abx.d.b0
  public final ImageView settingImage;

  @abx.d.b0
  public final ImageView noticeImage;

  @abx.d.b0
  public final ImageView noticeMoreButton;

  @abx.d.b0
  public final ImageView hostProfileImage;

  @abx.d.b0
  public final ImageView liveButton;

  @abx.d.b0
  public final FrameLayout imageLayout;

  @abx.d.b0
  public final View liveBadge;

  @abx.d.b0
  public final LinearLayout cohostLayout;

  @abx.d.b0
  public final View liveLayout;

  @abx.d.b0
  public final RelativeLayout noticeLayout;

  @abx.d.b0
  public final FrameLayout leftLayout;

  @abx.d.b0
  public final FrameLayout rightLayout;

  @abx.d.b0
  public final RecyclerView recyclerView;

  @abx.d.b0
  public final TextView categoryText;

  @abx.d.b0
  public final TextView cookieCountText;

  @abx.d.b0
  public final TextView bodyText;

  @abx.d.b0
  public final TextView joinCountText;

  @abx.d.b0
  public final TextView likeCountText;

  @abx.d.b0
  public final TextView timeText;

  @abx.d.b0
  public final TextView hostNicknameText;

  @abx.d.b0
  public final TextView noticeText;

  @abx.d.b0
  public final TextView tagsText;

  @abx.d.b0
  public final TextView titleText;

  @abx.d.b0
  public final View micAnimationView;

  @abx.d.b0
  public final MikeTextureView volumeIndicator;

  @abx.d.b0
  public final View loadingView;

  @abx.d.b0
  public final View bottomView;

  /**
   * Subclasses must pass views in exactly this parameter order. Many neighbours share a type: nine
   * ImageViews, ten TextViews, five Views and three FrameLayouts. A swap among them compiles and
   * binds the wrong view.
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

  @abx.d.b0
  public static PartyHostActivityBinding inflate(@abx.d.b0 LayoutInflater inflater) {
    // Supplies abx.i1.g.i() as the component, so callers need not pass one.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @abx.d.b0
  public static PartyHostActivityBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 ViewGroup root, boolean attachToRoot) {
    // Uses the same default component. root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @abx.d.b0
  public static PartyHostActivityBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 ViewGroup root, boolean attachToRoot, @abx.d.c0 Object component) {
    // Every inflate and bind path here names activity_blaparty_host, so a layout change has to
    // reach all of them. The cast throws if the result is not this type.
    return (PartyHostActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blaparty_host, root, attachToRoot, component);
  }

  @Deprecated
  @abx.d.b0
  public static PartyHostActivityBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 Object component) {
    // With a null root and false, the view comes back unattached.
    return (PartyHostActivityBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_blaparty_host, null, false, component);
  }

  public static PartyHostActivityBinding bind(@abx.d.b0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PartyHostActivityBinding bind(@abx.d.b0 View view, @abx.d.c0 Object component) {
    // The cast throws ClassCastException if l returns a different binding type.
    return (PartyHostActivityBinding)ViewDataBinding.bind(component, view, R.layout.activity_blaparty_host);
  }
}
