/*
 * Holds typed, final references to the views of the activity_blaparty_play layout, so callers
 * reach its buttons, input field, images, containers, list, text views and texture view without
 * looking them up by id. The class is abstract, so each instance is a subclass that fills the
 * fields once through the constructor. Callers get an instance from the static inflate or bind
 * methods. The overloads without a component fetch DataBindingUtil's default component and
 * delegate to the deprecated overloads, which pass the layout id to ViewDataBinding and cast the
 * result.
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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.util.ui.MikeTextureView;

public abstract class ActivityBlaPartyPlayBinding extends ViewDataBinding {
  @NonNull
  public final Button cancelButton;

  @NonNull
  public final Button confirmButton;

  @NonNull
  public final EditText inputText;

  @NonNull
  public final ImageView imageLeft;

  @NonNull
  public final ImageView imageRight;

  @NonNull
  public final ImageView imageTop;

  @NonNull
  public final ImageView imageBottom;

  @NonNull
  public final ImageView imageClose;

  @NonNull
  public final ImageView imageBack;

  @NonNull
  public final ImageView imageIcon;

  @NonNull
  public final ImageView imageBadge;

  @NonNull
  public final ImageView imageAvatar;

  @NonNull
  public final FrameLayout frameOverlay;

  @NonNull
  public final View viewDivider;

  @NonNull
  public final LinearLayout layoutActions;

  @NonNull
  public final View viewShadow;

  @NonNull
  public final FrameLayout frameContent;

  @NonNull
  public final RelativeLayout layoutRelative;

  @NonNull
  public final FrameLayout frameTop;

  @NonNull
  public final FrameLayout frameBottom;

  @NonNull
  public final RecyclerView listRecycler;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textSubtitle;

  @NonNull
  public final TextView textCount;

  @NonNull
  public final TextView textTime;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textStatus;

  @NonNull
  public final TextView textDesc;

  @NonNull
  public final TextView textLabel;

  @NonNull
  public final TextView textTag;

  @NonNull
  public final TextView textNote;

  @NonNull
  public final TextView textHint;

  @NonNull
  public final TextView textExtra;

  @NonNull
  public final View viewBorder;

  /**
   * Typed as MikeTextureView, so callers can call that class's own methods on it without a cast.
   */
  @NonNull
  public final MikeTextureView textureVideo;

  @NonNull
  public final View viewCover;

  /**
   * The first three arguments configure ViewDataBinding, and the rest are stored unchanged, each
   * into the field of the same name. The arguments are positional and many share a type, so
   * swapping two ImageView or TextView arguments still compiles but wires the wrong view to a
   * field.
   */
  public ActivityBlaPartyPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button cancelButton, Button confirmButton, EditText inputText, ImageView imageLeft,
      ImageView imageRight, ImageView imageTop, ImageView imageBottom, ImageView imageClose,
      ImageView imageBack, ImageView imageIcon, ImageView imageBadge, ImageView imageAvatar,
      FrameLayout frameOverlay, View viewDivider, LinearLayout layoutActions, View viewShadow,
      FrameLayout frameContent, RelativeLayout layoutRelative, FrameLayout frameTop,
      FrameLayout frameBottom, RecyclerView listRecycler, TextView textTitle, TextView textSubtitle,
      TextView textCount, TextView textTime, TextView textName, TextView textStatus,
      TextView textDesc, TextView textLabel, TextView textTag, TextView textNote,
      TextView textHint, TextView textExtra, View viewBorder, MikeTextureView textureVideo,
      View viewCover) {
    // _localFieldCount tells ViewDataBinding how many observable fields this binding listens to.
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.inputText = inputText;
    this.imageLeft = imageLeft;
    this.imageRight = imageRight;
    this.imageTop = imageTop;
    this.imageBottom = imageBottom;
    this.imageClose = imageClose;
    this.imageBack = imageBack;
    this.imageIcon = imageIcon;
    this.imageBadge = imageBadge;
    this.imageAvatar = imageAvatar;
    this.frameOverlay = frameOverlay;
    this.viewDivider = viewDivider;
    this.layoutActions = layoutActions;
    this.viewShadow = viewShadow;
    this.frameContent = frameContent;
    this.layoutRelative = layoutRelative;
    this.frameTop = frameTop;
    this.frameBottom = frameBottom;
    this.listRecycler = listRecycler;
    this.textTitle = textTitle;
    this.textSubtitle = textSubtitle;
    this.textCount = textCount;
    this.textTime = textTime;
    this.textName = textName;
    this.textStatus = textStatus;
    this.textDesc = textDesc;
    this.textLabel = textLabel;
    this.textTag = textTag;
    this.textNote = textNote;
    this.textHint = textHint;
    this.textExtra = textExtra;
    this.viewBorder = viewBorder;
    this.textureVideo = textureVideo;
    this.viewCover = viewCover;
  }

  /**
   * Builds the views with no parent and without attaching them, through the overload that takes a
   * component; the caller must place the returned root, for example with
   * setContentView(binding.getRoot()).
   */
  @NonNull
  public static ActivityBlaPartyPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passing a parent as root lets the inflater apply that parent's layout params; with
   * attachToRoot true the new views are also added to root.
   */
  @NonNull
  public static ActivityBlaPartyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Hands the layout resource id to ViewDataBinding.inflateInternal, which inflates it and returns
   * the binding for that layout; the cast relies on that binding being of this type.
   */
  @Deprecated
  @NonNull
  public static ActivityBlaPartyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object bindingComponent) {
    return (ActivityBlaPartyPlayBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_blaparty_play, root, attachToRoot, bindingComponent);
  }

  /**
   * Same as the four-argument overload with root null and attachToRoot false.
   */
  @Deprecated
  @NonNull
  public static ActivityBlaPartyPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object bindingComponent) {
    return (ActivityBlaPartyPlayBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_blaparty_play, null, false, bindingComponent);
  }

  /**
   * Wraps views that already exist instead of inflating new ones; the view should be the root of
   * an activity_blaparty_play tree, since the lookup is keyed by that layout id.
   */
  public static ActivityBlaPartyPlayBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * ViewDataBinding.bind takes the component first and the view second, and bindingComponent may
   * be null.
   */
  @Deprecated
  public static ActivityBlaPartyPlayBinding bind(@NonNull View view,
      @Nullable Object bindingComponent) {
    return (ActivityBlaPartyPlayBinding)ViewDataBinding.bind(bindingComponent, view, en.blablaenm.blabla.R.layout.activity_blaparty_play);
  }
}
