/*
 * Data binding holder for the activity_add_input layout. It keeps final references to that
 * layout's edit text, radio group, three radio buttons, recycler view, scroll view and text view.
 * The static factories either bind a view already inflated from that layout or inflate it anew.
 * Those without a component argument fetch DataBindingUtil's default component and forward to the
 * deprecated overloads, which make the ViewDataBinding call with the layout id.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class ActivityAddInputBinding extends ViewDataBinding {
   @NonNull
   public final EditText editText;
   @NonNull
   public final RadioButton radioButton1;
   @NonNull
   public final RadioButton radioButton2;
   @NonNull
   public final RadioButton radioButton3;
   @NonNull
   public final RadioGroup radioGroup;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final TextView textView;

   /**
    * Arguments arrive as editText, radioGroup, the three radio buttons, then the rest, which is
    * not the field declaration order, so a subclass must pass them in this positional order.
    * localFieldCount goes to ViewDataBinding unchanged.
    */
   public ActivityAddInputBinding(Object bindingComponent, View root, int localFieldCount, EditText editText, RadioGroup radioGroup, RadioButton radioButton1, RadioButton radioButton2, RadioButton radioButton3, RecyclerView recyclerView, NestedScrollView scrollView, TextView textView) {
      super(bindingComponent, root, localFieldCount);
      this.editText = editText;
      this.radioGroup = radioGroup;
      this.radioButton1 = radioButton1;
      this.radioButton2 = radioButton2;
      this.radioButton3 = radioButton3;
      this.recyclerView = recyclerView;
      this.scrollView = scrollView;
      this.textView = textView;
   }

   /**
    * For a view that is already the root of activity_add_input.
    */
   public static ActivityAddInputBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static ActivityAddInputBinding bind(@NonNull View view, @Nullable Object component) {
      // The ViewDataBinding result is cast to this class, so a view from another layout fails with
      // ClassCastException.
      return (ActivityAddInputBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.activity_add_input);
   }

   @NonNull
   public static ActivityAddInputBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * With attachToRoot true the inflated layout is added to root; with false, root only supplies
    * layout parameters.
    */
   @NonNull
   public static ActivityAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static ActivityAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (ActivityAddInputBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_add_input, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static ActivityAddInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must place getRoot() into a
      // view hierarchy itself.
      return (ActivityAddInputBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.activity_add_input, null, false, component);
   }
}
