/*
 * Data binding holder for the fragment_bla_show layout. It keeps final references to an app bar
 * layout, a coordinator layout, a constraint layout, a linear layout, an image view, a recycler
 * view, a swipe-refresh layout and three text views. The factories either bind a view already
 * inflated from that layout or inflate it, optionally into a parent. Overloads without a component
 * argument supply DataBindingUtil's default component and forward to the deprecated overloads,
 * which carry out the ViewDataBinding call with the layout id.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentBlaShowBinding extends ViewDataBinding {
   @NonNull
   public final AppBarLayout appBarLayout;
   @NonNull
   public final ConstraintLayout constraintLayout;
   @NonNull
   public final CoordinatorLayout coordinatorLayout;
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final LinearLayout linearLayout;
   @NonNull
   public final RecyclerView recyclerView;
   @NonNull
   public final SwipeRefreshLayout swipeRefreshLayout;
   @NonNull
   public final TextView textView1;
   @NonNull
   public final TextView textView2;
   @NonNull
   public final TextView textView3;

   /**
    * Expects appBarLayout, textView1, coordinatorLayout, linearLayout, imageView,
    * constraintLayout, textView2, recyclerView, swipeRefreshLayout, textView3 in this positional
    * order, which differs from the field declaration order. localFieldCount passes unchanged to
    * ViewDataBinding.
    */
   public FragmentBlaShowBinding(Object bindingComponent, View root, int localFieldCount, AppBarLayout appBarLayout, TextView textView1, CoordinatorLayout coordinatorLayout, LinearLayout linearLayout, ImageView imageView, ConstraintLayout constraintLayout, TextView textView2, RecyclerView recyclerView, SwipeRefreshLayout swipeRefreshLayout, TextView textView3) {
      super(bindingComponent, root, localFieldCount);
      this.appBarLayout = appBarLayout;
      this.textView1 = textView1;
      this.coordinatorLayout = coordinatorLayout;
      this.linearLayout = linearLayout;
      this.imageView = imageView;
      this.constraintLayout = constraintLayout;
      this.textView2 = textView2;
      this.recyclerView = recyclerView;
      this.swipeRefreshLayout = swipeRefreshLayout;
      this.textView3 = textView3;
   }

   /**
    * For a view that is already the root of fragment_bla_show; uses the default component.
    */
   public static FragmentBlaShowBinding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   public static FragmentBlaShowBinding bind(@NonNull View view, @Nullable Object component) {
      // The result is cast to this class, so a view from another layout fails with
      // ClassCastException.
      return (FragmentBlaShowBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.fragment_bla_show);
   }

   @NonNull
   public static FragmentBlaShowBinding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
   }

   /**
    * With attachToRoot true the inflated layout is added to root; with false, root only provides
    * layout parameters.
    */
   @NonNull
   public static FragmentBlaShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
   }

   @Deprecated
   @NonNull
   public static FragmentBlaShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
      return (FragmentBlaShowBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_bla_show, root, attachToRoot, component);
   }

   @Deprecated
   @NonNull
   public static FragmentBlaShowBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
      // Inflates with no parent and without attaching, so the caller must add getRoot() to a
      // hierarchy.
      return (FragmentBlaShowBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_bla_show, null, false, component);
   }
}
