/*
 * Abstract binding for fragment_bla_party: app bar, header, empty-state views, a RecyclerView and
 * a SwipeRefreshLayout, all as public final fields. Its factories pass that layout id through
 * ViewDataBinding and return the mapped class as this type. Because the field types come from the
 * ConstraintLayout, CoordinatorLayout, RecyclerView, SwipeRefreshLayout and Material libraries,
 * those must be on the classpath.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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

/**
 * Holds the views of the party list tab (fragment_bla_party). Every view field is final and is set once by the
 * concrete subclass.
 */
public abstract class BlapartyListBaseBinding extends ViewDataBinding {
  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final CoordinatorLayout coordinatorLayout;

  @NonNull
  public final LinearLayout layoutHeader;

  @NonNull
  public final ImageView emptyImage;

  @NonNull
  public final ConstraintLayout layoutEmpty;

  @NonNull
  public final TextView emptyText;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SwipeRefreshLayout swipeRefreshLayout;

  @NonNull
  public final TextView tvOrder;

  /**
   * Three TextViews (titleText, emptyText, tvOrder) are spread through this list, so the subclass
   * must pass each in exactly its position. A misplaced one compiles and lands in the wrong field.
   */
  protected BlapartyListBaseBinding(Object bindingComponent, View root, int localFieldCount,
      AppBarLayout appBarLayout,
      TextView titleText,
      CoordinatorLayout coordinatorLayout,
      LinearLayout layoutHeader,
      ImageView emptyImage,
      ConstraintLayout layoutEmpty,
      TextView emptyText,
      RecyclerView recyclerView,
      SwipeRefreshLayout swipeRefreshLayout,
      TextView tvOrder) {
    super(bindingComponent, root, localFieldCount);
    this.appBarLayout = appBarLayout;
    this.titleText = titleText;
    this.coordinatorLayout = coordinatorLayout;
    this.layoutHeader = layoutHeader;
    this.emptyImage = emptyImage;
    this.layoutEmpty = layoutEmpty;
    this.emptyText = emptyText;
    this.recyclerView = recyclerView;
    this.swipeRefreshLayout = swipeRefreshLayout;
    this.tvOrder = tvOrder;
  }

  /**
   * Detached inflate with no parent. A fragment that has its container should use the
   * three-argument form with attachToRoot false so the root gets layout parameters.
   */
  @NonNull
  public static BlapartyListBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BlapartyListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot) {
    return ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_bla_party, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * The view must already be the root of a fragment_bla_party tree, such as the view a fragment
   * has just inflated.
   */
  @NonNull
  public static BlapartyListBaseBinding bind(@NonNull View view) {
    return ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, en.blablaenm.blabla.R.layout.fragment_bla_party);
  }
}
