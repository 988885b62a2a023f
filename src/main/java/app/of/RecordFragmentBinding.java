/*
 * Holds typed references to the 16 views of the fragment_bla_record layout, among them an
 * AppBarLayout inside a CoordinatorLayout, a SwipeRefreshLayout, a RecyclerView, a
 * HorizontalScrollView and a TextView. The constructor stores each view in a public final field
 * once the base class is built, and the static methods either inflate that layout or bind a view
 * already made from it. Overloads without a component take DataBindingUtil's default and forward
 * to the ones that accept it, which call ViewDataBinding and cast to this type.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import en.blablaenm.blabla.R;

public abstract class RecordFragmentBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final ImageView backImage;

  @NonNull
  public final ImageView shareImage;

  @NonNull
  public final ConstraintLayout headerLayout;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final LinearLayout tabLayout;

  @NonNull
  public final LinearLayout bottomLayout;

  @NonNull
  public final ImageView menuImage;

  @NonNull
  public final LinearLayout actionLayout;

  @NonNull
  public final View dividerTop;

  @NonNull
  public final View dividerBottom;

  @NonNull
  public final RecyclerView recordList;

  @NonNull
  public final HorizontalScrollView chipScrollView;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final TextView emptyText;

  /**
   * Order is positional; dividerTop and dividerBottom are both plain Views, and the three
   * LinearLayouts, two ConstraintLayouts and three ImageViews share types, so a swap still
   * compiles but binds the wrong view.
   */
  public RecordFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppBarLayout appBar, CoordinatorLayout coordinatorLayout, ImageView backImage,
      ImageView shareImage, ConstraintLayout headerLayout, ConstraintLayout contentLayout,
      LinearLayout tabLayout, LinearLayout bottomLayout, ImageView menuImage,
      LinearLayout actionLayout, View dividerTop, View dividerBottom, RecyclerView recordList,
      HorizontalScrollView chipScrollView, SwipeRefreshLayout refreshLayout, TextView emptyText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appBar = appBar;
    this.coordinatorLayout = coordinatorLayout;
    this.backImage = backImage;
    this.shareImage = shareImage;
    this.headerLayout = headerLayout;
    this.contentLayout = contentLayout;
    this.tabLayout = tabLayout;
    this.bottomLayout = bottomLayout;
    this.menuImage = menuImage;
    this.actionLayout = actionLayout;
    this.dividerTop = dividerTop;
    this.dividerBottom = dividerBottom;
    this.recordList = recordList;
    this.chipScrollView = chipScrollView;
    this.refreshLayout = refreshLayout;
    this.emptyText = emptyText;
  }

  @NonNull
  public static RecordFragmentBinding inflateLayout(@NonNull LayoutInflater inflater) {
    // Ends at the two-argument component form, which passes a null root and false, so the view is
    // not attached anywhere.
    return inflateLayout(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static RecordFragmentBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // root may be null; with a null root LayoutInflater has nothing to attach to, whatever
    // attachToRoot says.
    return inflateLayout(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RecordFragmentBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object _bindingComponent) {
    // The cast holds only if fragment_bla_record maps to this binding class.
    return (RecordFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bla_record, root, attachToRoot, _bindingComponent);
  }

  @NonNull
  @Deprecated
  public static RecordFragmentBinding inflateLayout(@NonNull LayoutInflater inflater,
      @Nullable Object _bindingComponent) {
    return (RecordFragmentBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_bla_record, null, false, _bindingComponent);
  }

  public static RecordFragmentBinding bindLayout(@NonNull View view) {
    // Wraps an existing fragment_bla_record view using the default component.
    return bindLayout(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RecordFragmentBinding bindLayout(@NonNull View view, @Nullable Object _bindingComponent) {
    // Same layout and cast rule as inflation.
    return (RecordFragmentBinding)ViewDataBinding.bind(_bindingComponent, view, R.layout.fragment_bla_record);
  }
}
