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

/**
 * Abstract holder for the party creation layout's views. Subclasses supply each view through the
 * constructor, and every field is final after that.
 */
public abstract class ActivityBlapartyCreateBinding extends ViewDataBinding {
  @abx.d.b0
  public final Button btnCreate;

  @abx.d.b0
  public final EditText etDescription;

  @abx.d.b0
  public final HashTagEditTextView etHashTag;

  @abx.d.b0
  public final EditText etSchedule;

  @abx.d.b0
  public final EditText etTitle;

  @abx.d.b0
  public final ImageView ivCover;

  @abx.d.b0
  public final ImageView ivCoverRemove;

  @abx.d.b0
  public final ImageView ivSelectDate;

  @abx.d.b0
  public final ImageView ivSelectTime;

  @abx.d.b0
  public final FrameLayout layoutDateContainer;

  @abx.d.b0
  public final FrameLayout layoutTimeContainer;

  @abx.d.b0
  public final FrameLayout layoutTitleContainer;

  @abx.d.b0
  public final LinearLayout layoutDate;

  @abx.d.b0
  public final LinearLayout layoutOptions;

  @abx.d.b0
  public final LinearLayout layoutTime;

  @abx.d.b0
  public final LinearLayout layoutTitle;

  @abx.d.b0
  public final TextView tvDateLabel;

  @abx.d.b0
  public final TextView tvTimeLabel;

  @abx.d.b0
  public final TextView tvTitleLabel;

  /**
   * Parameters are not in field order: layoutDate precedes layoutDateContainer, and layoutTime
   * follows layoutTimeContainer. Callers must keep this order, because several neighbours share a
   * type and a swap would still compile.
   */
  public ActivityBlapartyCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btnCreate, EditText etDescription, HashTagEditTextView etHashTag, EditText etSchedule,
      EditText etTitle, ImageView ivCover, ImageView ivCoverRemove, ImageView ivSelectDate,
      ImageView ivSelectTime, LinearLayout layoutDate, FrameLayout layoutDateContainer,
      LinearLayout layoutOptions, FrameLayout layoutTimeContainer, LinearLayout layoutTime,
      FrameLayout layoutTitleContainer, LinearLayout layoutTitle, TextView tvDateLabel,
      TextView tvTimeLabel, TextView tvTitleLabel) {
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

  @abx.d.b0
  public static ActivityBlapartyCreateBinding inflate(@abx.d.b0 LayoutInflater inflater) {
    // Delegates with the component from abx.i1.g.i(), the same default that the other short
    // overloads use.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @abx.d.b0
  public static ActivityBlapartyCreateBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @abx.d.b0
  public static ActivityBlapartyCreateBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 ViewGroup root, boolean attachToRoot, @abx.d.c0 Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_blaparty_create, root, attachToRoot, component)
    ;
  }

  @Deprecated
  @abx.d.b0
  public static ActivityBlapartyCreateBinding inflate(@abx.d.b0 LayoutInflater inflater,
      @abx.d.c0 Object component) {
    // Same as the four-argument form with a null root and attachToRoot false.
    return ViewDataBinding.inflateInternal(inflater, R.layout.activity_blaparty_create, null, false, component)
    ;
  }

  public static ActivityBlapartyCreateBinding bind(@abx.d.b0 View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBlapartyCreateBinding bind(@abx.d.b0 View view, @abx.d.c0 Object component) {
    // The cast throws ClassCastException if the returned binding is of another class.
    return (ActivityBlapartyCreateBinding)ViewDataBinding.bind(component, view, R.layout.activity_blaparty_create);
  }
}
