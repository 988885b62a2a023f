/*
 * Binds a dialog layout holding a single close image to DialogCloseBaseBinding. mapBindings fills
 * two slots: the root LinearLayout at 0 and iv_close at 1. The constructor passes slot 1 to the
 * base, keeps slot 0 as rootView, then marks itself dirty.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class DialogCloseBinding extends DialogCloseBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_close, 1);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootView;

  public DialogCloseBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The count 2 must be one more than the largest slot in sViewsWithIds, so that index 1 exists.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
  }

  private DialogCloseBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        );
    this.rootView = (LinearLayout) bindings[0];
    // Clears the root's plain tag; setRootTag then ties the root to this binding, so later lookups
    // on the view find it.
    this.rootView.setTag(null);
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
    // Returns false because no observable field is registered; the base was given a local field
    // count of 0.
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
