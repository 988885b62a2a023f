/*
 * Wraps the manager-pick layout for ChatsUsersListBinding. mapBindings fills an 8-slot array: the
 * root FrameLayout in slot 0 and seven id-mapped views in slots 1 to 7. The private constructor
 * passes those views to the superclass. Nothing is bound, so the dirty flag is the only state.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ManagerPickBinding extends ChatsUsersListBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to its slot; for example, R.id.rv goes to slot 7.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 1);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_close, 2);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_manager_pick, 3);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_manager, 4);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.line_manager, 5);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_order, 6);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.rv, 7);
  }

  // views
  @NonNull
  private final FrameLayout rootFrame;

  // non-zero while bindings are pending
  private long dirtyFlags = -1;

  public ManagerPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The array size of 8 covers the root plus the seven ids in the table.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
  }
  /**
   * The slots are read in the order of the superclass parameters, not in slot order; for example,
   * slot 5 is passed as a plain View.
   */
  private ManagerPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Button) bindings[3]
        , (LinearLayout) bindings[4]
        , (View) bindings[5]
        , (RecyclerView) bindings[7]
        , (TextView) bindings[6]
        , (TextView) bindings[1]
        );
    this.rootFrame = (FrameLayout) bindings[0];
    // Clears the marker tag used to find the root during mapping.
    this.rootFrame.setTag(null);
    // Stores this binding on the root so it can be looked up from that view.
    setRootTag(root);
    // Marks bindings as pending and schedules the first run.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
        // Sets one dirty bit, because no variables exist to track.
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any id without storing it.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only clears the flag, after which hasPendingBindings returns false.
      this.dirtyFlags = 0;
    }
  }
}
