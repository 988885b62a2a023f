/*
 * Gives typed access to the views of the dialog_records_upload layout. The static bind and inflate
 * methods hand that layout id to the data binding library, which returns an instance of a concrete
 * subclass, since this class is abstract. That subclass passes each located view into the
 * constructor, which stores it in a final field exactly once. The shorter overloads fill in the
 * default binding component and delegate to the deprecated ones, which take the component
 * explicitly.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.util.ui.HashTagEditTextView;

public abstract class DialogRecordsUploadBinding extends ViewDataBinding {
  /**
   * Each view field is final and is set only in the constructor; NonNull is an annotation hint,
   * and the constructor does not check for null.
   */
  @NonNull
  public final Button confirmButton;

  @NonNull
  public final ImageView imageView0;

  @NonNull
  public final Button cancelButton;

  @NonNull
  public final HashTagEditTextView tagEditText;

  @NonNull
  public final EditText inputEditText;

  @NonNull
  public final ImageView imageView1;

  @NonNull
  public final ImageView imageView2;

  @NonNull
  public final LinearLayout layoutTop;

  @NonNull
  public final LinearLayout layoutBottom;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioButton radioButton0;

  @NonNull
  public final RadioButton radioButton1;

  @NonNull
  public final RadioButton radioButton2;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView textView0;

  @NonNull
  public final TextView textView1;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final TextView textView4;

  /**
   * The views are positional and several share a type, so callers must pass them in exactly this
   * order: swapping radioButton0 and radioButton1 still compiles, but each field would then point
   * at the other button.
   */
  public DialogRecordsUploadBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button confirmButton, ImageView imageView0, Button cancelButton,
      HashTagEditTextView tagEditText, EditText inputEditText, ImageView imageView1,
      ImageView imageView2, LinearLayout layoutTop, LinearLayout layoutBottom,
      RadioGroup radioGroup, RadioButton radioButton0, RadioButton radioButton1,
      RadioButton radioButton2, SeekBar seekBar, TextView textView0, TextView textView1,
      TextView textView2, TextView textView3, TextView textView4) {
    // _localFieldCount tells the base class how many observable fields it tracks; it is passed
    // through unchanged.
    super(_bindingComponent, _root, _localFieldCount);
    this.confirmButton = confirmButton;
    this.imageView0 = imageView0;
    this.cancelButton = cancelButton;
    this.tagEditText = tagEditText;
    this.inputEditText = inputEditText;
    this.imageView1 = imageView1;
    this.imageView2 = imageView2;
    this.layoutTop = layoutTop;
    this.layoutBottom = layoutBottom;
    this.radioGroup = radioGroup;
    this.radioButton0 = radioButton0;
    this.radioButton1 = radioButton1;
    this.radioButton2 = radioButton2;
    this.seekBar = seekBar;
    this.textView0 = textView0;
    this.textView1 = textView1;
    this.textView2 = textView2;
    this.textView3 = textView3;
    this.textView4 = textView4;
  }

  /**
   * Binds a view that is already inflated, using whatever default component was set through
   * DataBindingUtil, which may be null.
   */
  public static DialogRecordsUploadBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogRecordsUploadBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The library picks the binding by layout id, so the cast holds only for a view inflated from
    // dialog_records_upload.
    return (DialogRecordsUploadBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.dialog_records_upload);
  }

  @NonNull
  public static DialogRecordsUploadBinding inflate(@NonNull LayoutInflater inflater) {
    // Routes through the overload with a null parent and attachToRoot false, so the new tree is
    // not attached and its root layout params are not resolved against any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogRecordsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When root is null, LayoutInflater ignores attachToRoot; when root is given and the flag is
    // false, root only supplies layout params.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogRecordsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The cast relies on the library returning the binding registered for dialog_records_upload.
    return (DialogRecordsUploadBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_records_upload, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogRecordsUploadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return (DialogRecordsUploadBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_records_upload, null, false, component);
  }
}
