/*
 * Data binding holder for the dialog_notice_write layout. It keeps final references to its two
 * buttons, check box, edit text, image view and two text views. The bind factories wrap a view
 * already inflated from that layout, and the inflate factories create the layout first. Overloads
 * without a component fetch DataBindingUtil's default component and delegate to the deprecated
 * overloads that call ViewDataBinding.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class DialogNoticeWriteBinding extends ViewDataBinding {
   @NonNull
   public final Button button1;
   @NonNull
   public final Button button2;
   @NonNull
   public final CheckBox checkBox;
   @NonNull
   public final EditText editText;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView2;

   /**
    * Expects button1, imageView, button2, checkBox, editText, textView1, textView2 in that
    * positional order, which is not the field declaration order; each field is set once.
    */
   public DialogNoticeWriteBinding(Object bindingComponent, View root, int localFieldCount, Button button1, ImageView imageView, Button button2, CheckBox checkBox, EditText editText, TextView textView1, TextView textView2) {
      super(bindingComponent, root, localFieldCount);
      this.button1 = button1;
      this.imageView = imageView;
      this.button2 = button2;
      this.checkBox = checkBox;
      this.editText = editText;
      this.textView1 = textView1;
      this.textView2 = textView2;
   }

   public static DialogNoticeWriteBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static DialogNoticeWriteBinding bind(@NonNull View view, @Nullable Object component) {
      // Casts the ViewDataBinding.bind result to this class, so only a root view of
      // dialog_notice_write fits.
      return (DialogNoticeWriteBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.dialog_notice_write);
   }

   @NonNull
   public static DialogNoticeWriteBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * When attachToRoot is true the inflated layout becomes a child of root; otherwise root only
    * supplies layout parameters.
    */
   @NonNull
   public static DialogNoticeWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static DialogNoticeWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (DialogNoticeWriteBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_notice_write, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static DialogNoticeWriteBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent is given and nothing is attached, leaving getRoot() for the caller to place.
      return (DialogNoticeWriteBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.dialog_notice_write, null, false, component);
   }
}
