/*
 * Holds typed references to the 29 views of the dialog_notice layout: texts, buttons, two frames,
 * a RecyclerView and thirteen ImageViews. A subclass passes every view to the constructor, which
 * stores each in a public final field right after the base class is built, so the fields never
 * change afterward. inflateLayout creates a new view hierarchy from that layout, and bindLayout
 * wraps one that already exists. The short overloads fill in DataBindingUtil's default component
 * and forward to the component-taking forms, which call ViewDataBinding and cast its result.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

public abstract class NoticeDialogBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleText;

  @NonNull
  public final TextView messageText;

  @NonNull
  public final Button positiveButton;

  @NonNull
  public final ImageView iconImage;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final Button negativeButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final Button actionButton;

  @NonNull
  public final RecyclerView listView;

  @NonNull
  public final TextView footerText;

  @NonNull
  public final ImageView closeImage;

  @NonNull
  public final ImageView checkImage;

  @NonNull
  public final ImageView starImage;

  @NonNull
  public final ImageView heartImage;

  @NonNull
  public final ImageView arrowImage;

  @NonNull
  public final ImageView infoImage;

  @NonNull
  public final ImageView warningImage;

  @NonNull
  public final ImageView errorImage;

  @NonNull
  public final ImageView successImage;

  @NonNull
  public final ImageView helpImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final TextView hintText;

  @NonNull
  public final FrameLayout footerFrame;

  @NonNull
  public final TextView captionText;

  @NonNull
  public final TextView badgeText;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final ImageView dismissImage;

  @NonNull
  public final Button okButton;

  /**
   * Arguments are matched by position only; thirteen ImageViews, eight TextViews and five Buttons
   * sit among them, so moving one still compiles yet sends a view to the wrong field.
   */
  public NoticeDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleText, TextView messageText, Button positiveButton, ImageView iconImage,
      TextView subtitleText, Button negativeButton, FrameLayout contentFrame, TextView headerText,
      Button actionButton, RecyclerView listView, TextView footerText, ImageView closeImage,
      ImageView checkImage, ImageView starImage, ImageView heartImage, ImageView arrowImage,
      ImageView infoImage, ImageView warningImage, ImageView errorImage, ImageView successImage,
      ImageView helpImage, ImageView shareImage, TextView hintText, FrameLayout footerFrame,
      TextView captionText, TextView badgeText, Button cancelButton, ImageView dismissImage,
      Button okButton) {
    // Runs before the assignments, as Java requires; _localFieldCount goes to ViewDataBinding as
    // the number of observable fields it tracks.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleText = titleText;
    this.messageText = messageText;
    this.positiveButton = positiveButton;
    this.iconImage = iconImage;
    this.subtitleText = subtitleText;
    this.negativeButton = negativeButton;
    this.contentFrame = contentFrame;
    this.headerText = headerText;
    this.actionButton = actionButton;
    this.listView = listView;
    this.footerText = footerText;
    this.closeImage = closeImage;
    this.checkImage = checkImage;
    this.starImage = starImage;
    this.heartImage = heartImage;
    this.arrowImage = arrowImage;
    this.infoImage = infoImage;
    this.warningImage = warningImage;
    this.errorImage = errorImage;
    this.successImage = successImage;
    this.helpImage = helpImage;
    this.shareImage = shareImage;
    this.hintText = hintText;
    this.footerFrame = footerFrame;
    this.captionText = captionText;
    this.badgeText = badgeText;
    this.cancelButton = cancelButton;
    this.dismissImage = dismissImage;
    this.okButton = okButton;
  }

  @NonNull
  public static NoticeDialogBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // The two-argument form below passes a null root and attachToRoot false, so the new view has
    // no parent and the root layout parameters from the XML are not applied.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static NoticeDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's root and attach choice and only adds the default component.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static NoticeDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // Inflates dialog_notice; the cast relies on that layout mapping to this class, otherwise it
    // throws ClassCastException.
    return (NoticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static NoticeDialogBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (NoticeDialogBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_notice, null, false, _bindingComponent);
  }

  public static NoticeDialogBinding bindLayout(@NonNull View view) {
    // Binds an already inflated dialog_notice view with the default component.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static NoticeDialogBinding bindLayout(@NonNull View view, @Nullable Object _bindingComponent) {
    // Same cast rule as inflation: view must have come from dialog_notice.
    return (NoticeDialogBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.dialog_notice);
  }
}
