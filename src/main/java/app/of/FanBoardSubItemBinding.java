package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import en.blablaenm.blabla.R;

/**
 * Holds the views of R.layout.recycler_otherhome_fan_board_sub_item, including an EditText and a
 * CircleImageView avatar. Every field is final and set once in the constructor.
 */
public abstract class FanBoardSubItemBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout layout;

  @NonNull
  public final TextView textA;

  @NonNull
  public final TextView textB;

  @NonNull
  public final ConstraintLayout layoutA;

  @NonNull
  public final EditText editText;

  @NonNull
  public final ConstraintLayout layoutB;

  @NonNull
  public final TextView textC;

  @NonNull
  public final TextView textD;

  @NonNull
  public final TextView textE;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView textF;

  @NonNull
  public final TextView textG;

  @NonNull
  public final TextView textH;

  @NonNull
  public final CircleImageView avatar;

  /**
   * Arguments map to fields by position. textA through textH are all TextView, and layoutA and
   * layoutB are both ConstraintLayout, so swapping two of them compiles but misroutes views. Keep
   * this order in step with the field list and the calling subclass.
   */
  public FanBoardSubItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout layout, TextView textA, TextView textB, ConstraintLayout layoutA,
      EditText editText, ConstraintLayout layoutB, TextView textC, TextView textD, TextView textE,
      ImageView image, TextView textF, TextView textG, TextView textH, CircleImageView avatar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.textA = textA;
    this.textB = textB;
    this.layoutA = layoutA;
    this.editText = editText;
    this.layoutB = layoutB;
    this.textC = textC;
    this.textD = textD;
    this.textE = textE;
    this.image = image;
    this.textF = textF;
    this.textG = textG;
    this.textH = textH;
    this.avatar = avatar;
  }

  /**
   * Uses the default component. The returned root has no parent.
   */
  @NonNull
  public static FanBoardSubItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FanBoardSubItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false leave the view unattached. The cast requires this layout to map to
    // FanBoardSubItemBinding.
    return (FanBoardSubItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_otherhome_fan_board_sub_item, null, false, component);
  }

  /**
   * root may be null. attachToRoot is forwarded unchanged to the variant below.
   */
  @NonNull
  public static FanBoardSubItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflateWithComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FanBoardSubItemBinding inflateWithComponent(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return (FanBoardSubItemBinding)ViewDataBinding.inflateInternal(inflater, R.layout.recycler_otherhome_fan_board_sub_item, root, attachToRoot, component);
  }

  /**
   * view must come from recycler_otherhome_fan_board_sub_item, or the cast in bindWithComponent
   * fails.
   */
  public static FanBoardSubItemBinding bind(@NonNull View view) {
    return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FanBoardSubItemBinding bindWithComponent(@NonNull View view,
      @Nullable Object component) {
    return (FanBoardSubItemBinding)ViewDataBinding.bind(component, view, R.layout.recycler_otherhome_fan_board_sub_item);
  }
}
