/*
 * Holds final references to the views of the activity_blaparty_create layout and offers static
 * factories that either inflate that layout or wrap a view already inflated from it. Every factory
 * ends in ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * R.layout.activity_blaparty_create. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent() and route to the deprecated ones that take it. Being
 * abstract, the class is only ever instantiated through a subclass, which hands its views to the
 * constructor.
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
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.util.ui.HashTagEditTextView;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityBlapartyCreateBinding extends ViewDataBinding {
  @androidx.annotation.NonNull
  public final Button btnCreate;

  @androidx.annotation.NonNull
  public final EditText etDescription;

  @androidx.annotation.NonNull
  public final HashTagEditTextView etHashTag;

  @androidx.annotation.NonNull
  public final EditText etSchedule;

  @androidx.annotation.NonNull
  public final EditText etTitle;

  @androidx.annotation.NonNull
  public final ImageView ivCover;

  @androidx.annotation.NonNull
  public final ImageView ivCoverRemove;

  @androidx.annotation.NonNull
  public final ImageView ivSelectDate;

  @androidx.annotation.NonNull
  public final ImageView ivSelectTime;

  @androidx.annotation.NonNull
  public final FrameLayout layoutDateContainer;

  @androidx.annotation.NonNull
  public final FrameLayout layoutTimeContainer;

  @androidx.annotation.NonNull
  public final FrameLayout layoutTitleContainer;

  @androidx.annotation.NonNull
  public final LinearLayout layoutDate;

  @androidx.annotation.NonNull
  public final LinearLayout layoutOptions;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTime;

  @androidx.annotation.NonNull
  public final LinearLayout layoutTitle;

  @androidx.annotation.NonNull
  public final TextView tvDateLabel;

  @androidx.annotation.NonNull
  public final TextView tvTimeLabel;

  @androidx.annotation.NonNull
  public final TextView tvTitleLabel;

  /**
   * Arguments are assigned to fields by name, but callers must follow this parameter order, which
   * differs from the field order: layoutDate comes before layoutDateContainer, yet
   * layoutTimeContainer comes before layoutTime. Several neighbours share a type (three EditText,
   * four ImageView, three TextView), so passing two of them swapped still compiles.
   */
  public ActivityBlapartyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, EditText etDescription, HashTagEditTextView etHashTag, EditText etSchedule,
      EditText etTitle, ImageView ivCover, ImageView ivCoverRemove, ImageView ivSelectDate,
      ImageView ivSelectTime, LinearLayout layoutDate, FrameLayout layoutDateContainer,
      LinearLayout layoutOptions, FrameLayout layoutTimeContainer, LinearLayout layoutTime,
      FrameLayout layoutTitleContainer, LinearLayout layoutTitle, TextView tvDateLabel,
      TextView tvTimeLabel, TextView tvTitleLabel) {
    // ViewDataBinding sizes its per-field observer storage from _localFieldCount.
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCreate = btnCreate;
    this.etDescription = etDescription;
    this.etHashTag = etHashTag;
    this.etSchedule = etSchedule;
    this.etTitle = etTitle;
    this.ivCover = ivCover;
    this.ivCoverRemove = ivCoverRemove;
    this.ivSelectDate = ivSelectDate;
    this.ivSelectTime = ivSelectTime;
    this.layoutDateContainer = layoutDateContainer;
    this.layoutTimeContainer = layoutTimeContainer;
    this.layoutTitleContainer = layoutTitleContainer;
    this.layoutDate = layoutDate;
    this.layoutOptions = layoutOptions;
    this.layoutTime = layoutTime;
    this.layoutTitle = layoutTitle;
    this.tvDateLabel = tvDateLabel;
    this.tvTimeLabel = tvTimeLabel;
    this.tvTitleLabel = tvTitleLabel;
  }

  @androidx.annotation.NonNull
  public static ActivityBlapartyCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
    // Delegates with the component from DataBindingUtil.getDefaultComponent(), the same default that the other short
    // overloads use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Follows LayoutInflater.inflate rules: with attachToRoot false a non-null root only supplies
   * layout params, and with it true the inflated views are added to root.
   */
  @androidx.annotation.NonNull
  public static ActivityBlapartyCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBlapartyCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot, @androidx.annotation.Nullable Object component) {
    // inflateInternal is typed to return the binding the caller expects, so no cast is needed
    // here, unlike in bind.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_blaparty_create, root, attachToRoot, component)
    ;
  }

  @Deprecated
  @androidx.annotation.NonNull
  public static ActivityBlapartyCreateBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
      @androidx.annotation.Nullable Object component) {
    // Inflates with no parent and without attaching, so the new root gets no layout params from a
    // container until it is added to one.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_blaparty_create, null, false, component)
    ;
  }

  /**
   * Wraps a view that is already inflated instead of inflating again; the default component is
   * filled in the same way as in the inflate overloads.
   */
  public static ActivityBlapartyCreateBinding bind(@androidx.annotation.NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlapartyCreateBinding bind(@androidx.annotation.NonNull View view, @androidx.annotation.Nullable Object component) {
    // ViewDataBinding.bind returns the base type, hence the cast; the layout id tells the library
    // which layout the view was inflated from.
    return (ActivityBlapartyCreateBinding)ViewDataBinding.bind(component, view, R.layout.activity_blaparty_create);
  }
}
