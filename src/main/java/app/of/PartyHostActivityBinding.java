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
  public final Button primaryButton;

  @abx.d.b0
  public final Button secondaryButton;

  @abx.d.b0
  public final EditText editText;

  @abx.d.b0
  public final ImageView backImage;

  @abx.d.b0
  public final ImageView closeImage;

  @abx.d.b0
  public final ImageView profileImage;

  @abx.d.b0
  public final ImageView coverImage;

  @abx.d.b0
  public final ImageView settingImage;

  @abx.d.b0
  public final ImageView noticeImage;

  @abx.d.b0
  public final ImageView bestBadgeImage;

  @abx.d.b0
  public final ImageView superBadgeImage;

  @abx.d.b0
  public final ImageView editImage;

  @abx.d.b0
  public final FrameLayout imageLayout;

  @abx.d.b0
  public final View dividerView;

  @abx.d.b0
  public final LinearLayout contentLayout;

  @abx.d.b0
  public final View separatorView;

  @abx.d.b0
  public final RelativeLayout headerLayout;

  @abx.d.b0
  public final FrameLayout leftLayout;

  @abx.d.b0
  public final FrameLayout rightLayout;

  @abx.d.b0
  public final RecyclerView recyclerView;

  @abx.d.b0
  public final TextView titleText;

  @abx.d.b0
  public final TextView subtitleText;

  @abx.d.b0
  public final TextView bodyText;

  @abx.d.b0
  public final TextView nameText;

  @abx.d.b0
  public final TextView codeText;

  @abx.d.b0
  public final TextView timeText;

  @abx.d.b0
  public final TextView countText;

  @abx.d.b0
  public final TextView dateText;

  @abx.d.b0
  public final TextView statusText;

  @abx.d.b0
  public final TextView labelText;

  @abx.d.b0
  public final View overlayView;

  @abx.d.b0
  public final MikeTextureView textureView;

  @abx.d.b0
  public final View topView;

  @abx.d.b0
  public final View bottomView;

  /**
   * Subclasses must pass views in exactly this parameter order. Many neighbours share a type: nine
   * ImageViews, ten TextViews, five Views and three FrameLayouts. A swap among them compiles and
   * binds the wrong view.
   */
  public PartyHostActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button primaryButton, Button secondaryButton, EditText editText, ImageView backImage,
      ImageView closeImage, ImageView profileImage, ImageView coverImage, ImageView settingImage,
      ImageView noticeImage, ImageView bestBadgeImage, ImageView superBadgeImage,
      ImageView editImage, FrameLayout imageLayout, View dividerView, LinearLayout contentLayout,
      View separatorView, RelativeLayout headerLayout, FrameLayout leftLayout,
      FrameLayout rightLayout, RecyclerView recyclerView, TextView titleText,
      TextView subtitleText, TextView bodyText, TextView nameText, TextView codeText,
      TextView timeText, TextView countText, TextView dateText, TextView statusText,
      TextView labelText, View overlayView, MikeTextureView textureView, View topView,
      View bottomView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.editText = editText;
    this.backImage = backImage;
    this.closeImage = closeImage;
    this.profileImage = profileImage;
    this.coverImage = coverImage;
    this.settingImage = settingImage;
    this.noticeImage = noticeImage;
    this.bestBadgeImage = bestBadgeImage;
    this.superBadgeImage = superBadgeImage;
    this.editImage = editImage;
    this.imageLayout = imageLayout;
    this.dividerView = dividerView;
    this.contentLayout = contentLayout;
    this.separatorView = separatorView;
    this.headerLayout = headerLayout;
    this.leftLayout = leftLayout;
    this.rightLayout = rightLayout;
    this.recyclerView = recyclerView;
    this.titleText = titleText;
    this.subtitleText = subtitleText;
    this.bodyText = bodyText;
    this.nameText = nameText;
    this.codeText = codeText;
    this.timeText = timeText;
    this.countText = countText;
    this.dateText = dateText;
    this.statusText = statusText;
    this.labelText = labelText;
    this.overlayView = overlayView;
    this.textureView = textureView;
    this.topView = topView;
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
