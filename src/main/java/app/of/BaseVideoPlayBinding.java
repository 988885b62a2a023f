/*
 * Abstract binding for one fragment_pre_play_record page, exposing twenty-two views as public
 * final fields. inflate and bind send that layout id to ViewDataBinding, which obtains the
 * concrete class from DataBinderMapperImpl and returns it as this type. A mapper entry that does
 * not extend this class fails with a ClassCastException at the factory.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the views of one recording page of the pre-play pager (fragment_pre_play_record). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class BaseVideoPlayBinding extends ViewDataBinding {
  @NonNull
  public final ImageView adultBadge;

  @NonNull
  public final ImageView backButton;

  @NonNull
  public final ImageView coverImage;

  @NonNull
  public final ImageView giftButton;

  @NonNull
  public final ImageView likeButton;

  @NonNull
  public final ImageView muteButton;

  @NonNull
  public final ImageView playButton;

  @NonNull
  public final ImageView secretBadge;

  @NonNull
  public final ImageView shareButton;

  @NonNull
  public final LinearLayout giftLayout;

  @NonNull
  public final LinearLayout nicknameLayout;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView categoryText;

  /**
   * moreButton is declared as a TextView rather than a Button, so only TextView and View methods
   * are reachable through this field.
   */
  @NonNull
  public final TextView moreButton;

  @NonNull
  public final TextView durationText;

  @NonNull
  public final TextView likeCountText;

  @NonNull
  public final TextView playCountText;

  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tagsText;

  @NonNull
  public final TextView titleText;

  /**
   * Argument order must match the subclass's super call exactly. Nine ImageViews, then two
   * LinearLayouts, then eight TextViews run in a row, so swapping two of the same type compiles
   * and silently puts, say, the view meant for likeButton into shareButton.
   */
  protected BaseVideoPlayBinding(Object bindingComponent, View root, int localFieldCount,
      ImageView adultBadge,
      ImageView backButton,
      ImageView coverImage,
      ImageView giftButton,
      ImageView likeButton,
      ImageView muteButton,
      ImageView playButton,
      ImageView secretBadge,
      ImageView shareButton,
      LinearLayout giftLayout,
      LinearLayout nicknameLayout,
      FrameLayout rootView,
      RelativeLayout topLayout,
      SeekBar seekBar,
      TextView categoryText,
      TextView moreButton,
      TextView durationText,
      TextView likeCountText,
      TextView playCountText,
      TextView timeText,
      TextView tagsText,
      TextView titleText) {
    // The superclass is constructed first; only after it returns is each final field assigned,
    // once.
    super(bindingComponent, root, localFieldCount);
    this.adultBadge = adultBadge;
    this.backButton = backButton;
    this.coverImage = coverImage;
    this.giftButton = giftButton;
    this.likeButton = likeButton;
    this.muteButton = muteButton;
    this.playButton = playButton;
    this.secretBadge = secretBadge;
    this.shareButton = shareButton;
    this.giftLayout = giftLayout;
    this.nicknameLayout = nicknameLayout;
    this.rootView = rootView;
    this.topLayout = topLayout;
    this.seekBar = seekBar;
    this.categoryText = categoryText;
    this.moreButton = moreButton;
    this.durationText = durationText;
    this.likeCountText = likeCountText;
    this.playCountText = playCountText;
    this.timeText = timeText;
    this.tagsText = tagsText;
    this.titleText = titleText;
  }

  /**
   * Convenience form with a null parent and attachToRoot false. It gives a detached page view that
   * the caller adds to its container itself.
   */
  @NonNull
  public static BaseVideoPlayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BaseVideoPlayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_pre_play_record, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The layout id is given explicitly, so the mapper always builds the class registered for
   * fragment_pre_play_record. The view passed in must really be the root of that layout.
   */
  @NonNull
  public static BaseVideoPlayBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.fragment_pre_play_record);
  }
}
