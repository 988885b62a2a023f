/*
 * Gives typed access to the views of the activity_bla_record_play layout as public final fields,
 * including a CircleProgressView from the circleprogress library and a RecyclerView. A concrete
 * subclass finds the views and hands them to the constructor. The static inflate overloads create
 * the layout through ViewDataBinding.inflateInternal and cast the result to this type, while bind
 * attaches a binding to a tree that is already inflated. Overloads without a component supply
 * DataBindingUtil's default component to the deprecated forms.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

import at.grabner.circleprogress.CircleProgressView;

import en.blablaenm.blabla.R;

public abstract class ActivityRecordPlayBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    /**
     * Typed as the library's CircleProgressView, so callers can use that widget's own progress
     * methods without casting.
     */
    @NonNull
    public final CircleProgressView circleProgress;
    @NonNull
    public final ImageView imageIcon;
    @NonNull
    public final ImageView imageAvatar;
    @NonNull
    public final ImageView imageBadge;
    @NonNull
    public final ImageView imageArrow;
    @NonNull
    public final ImageView imageClose;
    @NonNull
    public final ImageView imagePlay;
    @NonNull
    public final ImageView imageStop;
    @NonNull
    public final ImageView imageNext;
    @NonNull
    public final ImageView imagePrev;
    @NonNull
    public final ImageView imageShare;
    @NonNull
    public final ImageView imageMore;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final LinearLayout layoutTop;
    @NonNull
    public final LinearLayout layoutBottom;
    @NonNull
    public final FrameLayout frameOverlay;
    @NonNull
    public final FrameLayout frameProgress;
    @NonNull
    public final LinearLayout layoutControls;
    @NonNull
    public final RelativeLayout relativeRoot;
    /**
     * Held as a RecyclerView, so a caller can set its adapter and layout manager directly on this
     * field.
     */
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final TextView textTitle;
    @NonNull
    public final TextView textTime;
    @NonNull
    public final TextView textName;
    @NonNull
    public final TextView textDuration;
    @NonNull
    public final TextView textCount;
    @NonNull
    public final TextView textLabel;
    @NonNull
    public final TextView textSubtitle;
    @NonNull
    public final TextView viewLikeBadge;
    @NonNull
    public final TextView textHint;
    @NonNull
    public final TextView textAction;

    /**
     * The subclass must pass views in exactly this parameter order: many share a type, such as the
     * ten TextViews, so a swapped argument would still compile and would land in the wrong field.
     */
    public ActivityRecordPlayBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CheckBox checkBox, CircleProgressView circleProgress, ImageView imageIcon,
      ImageView imageAvatar, ImageView imageBadge, ImageView imageArrow, ImageView imageClose,
      ImageView imagePlay, ImageView imageStop, ImageView imageNext, ImageView imagePrev,
      ImageView imageShare, ImageView imageMore, FrameLayout frameContainer,
      LinearLayout layoutTop, LinearLayout layoutBottom, FrameLayout frameOverlay,
      FrameLayout frameProgress, LinearLayout layoutControls, RelativeLayout relativeRoot,
      RecyclerView recyclerList, TextView textTitle, TextView textTime, TextView textName,
      TextView textDuration, TextView textCount, TextView textLabel, TextView textSubtitle,
      TextView textStatus, TextView textHint, TextView textAction) {
        // The base constructor runs first and takes the binding component, the root view and the
        // subclass's count of observable local fields.
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.circleProgress = circleProgress;
        this.imageIcon = imageIcon;
        this.imageAvatar = imageAvatar;
        this.imageBadge = imageBadge;
        this.imageArrow = imageArrow;
        this.imageClose = imageClose;
        this.imagePlay = imagePlay;
        this.imageStop = imageStop;
        this.imageNext = imageNext;
        this.imagePrev = imagePrev;
        this.imageShare = imageShare;
        this.imageMore = imageMore;
        this.frameContainer = frameContainer;
        this.layoutTop = layoutTop;
        this.layoutBottom = layoutBottom;
        this.frameOverlay = frameOverlay;
        this.frameProgress = frameProgress;
        this.layoutControls = layoutControls;
        this.relativeRoot = relativeRoot;
        this.recyclerList = recyclerList;
        this.textTitle = textTitle;
        this.textTime = textTime;
        this.textName = textName;
        this.textDuration = textDuration;
        this.textCount = textStatus;
        this.textLabel = textLabel;
        this.textSubtitle = textSubtitle;
        this.viewLikeBadge = textCount;
        this.textHint = textHint;
        this.textAction = textAction;
    }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component to the overload that inflates with no parent and
    // without attaching.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Here root only supplies layout parameters unless attachToRoot is true, in which case the
    // inflated tree is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Casts the ViewDataBinding that inflateInternal builds for R.layout.activity_bla_record_play
    // to this type.
    return (ActivityRecordPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bla_record_play, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityRecordPlayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form with root null and attachToRoot false, so the tree is
    // returned detached.
    return (ActivityRecordPlayBinding)ViewDataBinding.inflateInternal(inflater, R.layout.activity_bla_record_play, null, false, component);
  }

  public static ActivityRecordPlayBinding bind(@NonNull View view) {
    // For a view already inflated from this layout; uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityRecordPlayBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells ViewDataBinding.bind which binding to build around the existing view.
    return (ActivityRecordPlayBinding)ViewDataBinding.bind(component, view, R.layout.activity_bla_record_play);
  }
}
