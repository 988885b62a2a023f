/*
 * Data binding holder for the dialog_blashow_setting layout. It keeps final references to its
 * image view, button, two check boxes, three linear layouts and text view. The factories bind a
 * view already inflated from that layout or inflate it, optionally into a parent. Overloads
 * without a component argument obtain DataBindingUtil's default component and forward to the
 * deprecated ones, which make the ViewDataBinding call.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogBlashowSettingBinding extends ViewDataBinding {
   @NonNull
   public final Button button;
   @NonNull
   public final CheckBox checkBox1;
   @NonNull
   public final CheckBox checkBox2;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final LinearLayout linearLayout1;
   @NonNull
   public final LinearLayout linearLayout2;
   @NonNull
   public final LinearLayout linearLayout3;
   @NonNull
   public final TextView textView;

   /**
    * The parameter order is imageView, button, checkBox1, checkBox2, the three layouts, then
    * textView, which differs from the field declaration order, so callers must follow this
    * positional order. Each field is assigned exactly once.
    */
   public DialogBlashowSettingBinding(Object bindingComponent, View root, int localFieldCount, ImageView imageView, Button button, CheckBox checkBox1, CheckBox checkBox2, LinearLayout linearLayout1, LinearLayout linearLayout2, LinearLayout linearLayout3, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.imageView = imageView;
      this.button = button;
      this.checkBox1 = checkBox1;
      this.checkBox2 = checkBox2;
      this.linearLayout1 = linearLayout1;
      this.linearLayout2 = linearLayout2;
      this.linearLayout3 = linearLayout3;
      this.textView = textView;
   }

   public static DialogBlashowSettingBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogBlashowSettingBinding bind(@NonNull View view, @Nullable Object component) {
      // The bind result is cast to this class, so the view must be the root of
      // dialog_blashow_setting or the cast throws.
      return (DialogBlashowSettingBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.dialog_blashow_setting);
   }

   @NonNull
   public static DialogBlashowSettingBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * attachToRoot true adds the inflated layout to root; false only borrows root's layout
    * parameters.
    */
   @NonNull
   public static DialogBlashowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogBlashowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (DialogBlashowSettingBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_blashow_setting, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static DialogBlashowSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflated without a parent or attachment, so the caller places getRoot() itself.
      return (DialogBlashowSettingBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_blashow_setting, null, false, component);
   }
}
