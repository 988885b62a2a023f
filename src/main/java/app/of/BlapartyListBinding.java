/*
 * Wires the views of a list screen layout to the fields of BlapartyListBaseBinding. The public
 * constructor asks ViewDataBinding.mapBindings to walk the root view and fill a ten-slot array,
 * placing each view by its resource ID through sViewsWithIds. The private constructor then casts
 * each slot into the base class's typed fields. mDirtyFlags is the only state, and invalidateAll,
 * hasPendingBindings and executeBindings share it under the object's lock.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import en.blablaenm.blabla.R;

public class BlapartyListBinding extends BlapartyListBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.appBarLayout, 1);
    sViewsWithIds.put(R.id.layout_top, 2);
    sViewsWithIds.put(R.id.blaparty_text, 3);
    sViewsWithIds.put(R.id.tv_order, 4);
    sViewsWithIds.put(R.id.swipeRefreshLayout, 5);
    sViewsWithIds.put(R.id.rv_blaparty, 6);
    sViewsWithIds.put(R.id.none_layout, 7);
    sViewsWithIds.put(R.id.none_image, 8);
    sViewsWithIds.put(R.id.none_text, 9);
  }

  /**
   * Starts with every bit set, so the binding reports pending work even before the constructor's
   * invalidateAll; invalidateAll sets it to 1 and executeBindings sets it to 0.
   */
  private long mDirtyFlags = -1L;

  public BlapartyListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
  }

  private BlapartyListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the base constructor's parameter order, not slot order: for example,
    // bindings[6] (rv_blaparty) is passed eighth as the RecyclerView. A view whose type differs
    // from its cast fails here with ClassCastException. The local field count is 0 because no
    // observable field is watched.
    super(bindingComponent, root, 0
        , (AppBarLayout) bindings[1]
        , (TextView) bindings[3]
        , (CoordinatorLayout) bindings[0]
        , (LinearLayout) bindings[2]
        , (ImageView) bindings[8]
        , (ConstraintLayout) bindings[7]
        , (TextView) bindings[9]
        , (RecyclerView) bindings[6]
        , (SwipeRefreshLayout) bindings[5]
        , (TextView) bindings[4]
        );
    // Slot 0 is the root, here the CoordinatorLayout; its plain tag is cleared before setRootTag
    // attaches this binding to the root.
    this.coordinatorLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The layout has no bound expressions; only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
