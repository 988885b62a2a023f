/*
 * Data binding holder for the fragment_myhome_mycookie layout, exposing twenty-one views. These
 * are three buttons, a constraint layout, three image views, two linear layouts, a recycler view,
 * a scroll view and ten text views. The static factories create the holder either by binding a
 * view already inflated from that layout or by inflating it, optionally into a parent. The
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated overloads, which make the actual ViewDataBinding call with the layout id.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentMyhomeMycookieBinding extends ViewDataBinding {
   @NonNull
   public final Button button1;
   @NonNull
   public final Button button2;
   @NonNull
   public final Button button3;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final ImageView imageView1;
   @NonNull
   public final ImageView imageView2;
   @NonNull
   public final ImageView imageView3;
   @NonNull
   public final LinearLayout linearLayout1;
   @NonNull
   public final LinearLayout linearLayout2;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final NestedScrollView scrollView;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView10;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final TextView textView3;
   @NonNull
   public final TextView textView4;
   @NonNull
   public final TextView textView5;
   @NonNull
   public final TextView textView6;
   @NonNull
   public final TextView textView7;
   @NonNull
   public final TextView textView8;
   @NonNull
   public final TextView textView9;

   /**
    * The twenty-one view arguments follow a fixed positional order that interleaves the kinds
    * (textView1, button1, textView2, button2, the linear layouts and so on, up to textView10).
    * This order differs from the field declaration order, where textView10 sits right after
    * textView1, so a subclass must match the parameter list exactly or views end up in the wrong
    * fields.
    */
   public FragmentMyhomeMycookieBinding(Object bindingComponent, View root, int localFieldCount, TextView textView1, Button button1, TextView textView2, Button button2, LinearLayout linearLayout1, LinearLayout linearLayout2, RecyclerView recyclerView, ImageView imageView1, TextView textView3, TextView textView4, ImageView imageView2, TextView textView5, Button button3, ConstraintLayout constraintLayout, ImageView imageView3, TextView textView6, TextView textView7, NestedScrollView scrollView, TextView textView8, TextView textView9, TextView textView10) {
      super(bindingComponent, root, localFieldCount);
      this.textView1 = textView1;
      this.button1 = button1;
      this.textView2 = textView2;
      this.button2 = button2;
      this.linearLayout1 = linearLayout1;
      this.linearLayout2 = linearLayout2;
      this.recyclerView = recyclerView;
      this.imageView1 = imageView1;
      this.textView3 = textView3;
      this.textView4 = textView4;
      this.imageView2 = imageView2;
      this.textView5 = textView5;
      this.button3 = button3;
      this.constraintLayout = constraintLayout;
      this.imageView3 = imageView3;
      this.textView6 = textView6;
      this.textView7 = textView7;
      this.scrollView = scrollView;
      this.textView8 = textView8;
      this.textView9 = textView9;
      this.textView10 = textView10;
   }

   /**
    * For a view that is already the root of fragment_myhome_mycookie; the default component is
    * looked up here.
    */
   public static FragmentMyhomeMycookieBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentMyhomeMycookieBinding bind(@NonNull View view, @Nullable Object component) {
      // The ViewDataBinding result is cast to this class, so a view from a different layout throws
      // ClassCastException.
      return (FragmentMyhomeMycookieBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.fragment_myhome_mycookie);
   }

   @NonNull
   public static FragmentMyhomeMycookieBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * When attachToRoot is true the inflated layout is added to root; otherwise root only supplies
    * layout parameters.
    */
   @NonNull
   public static FragmentMyhomeMycookieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentMyhomeMycookieBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      // Passes the layout id with the caller's parent and attach flag unchanged.
      return (FragmentMyhomeMycookieBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_myhome_mycookie, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static FragmentMyhomeMycookieBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // No parent and no attach, so the caller must place getRoot() in a view hierarchy itself.
      return (FragmentMyhomeMycookieBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_myhome_mycookie, null, false, component);
   }
}
