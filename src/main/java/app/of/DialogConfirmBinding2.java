/*
 * Binds a confirm dialog layout, with close, cancel and confirm controls and a title, to
 * DialogConfirmBaseBinding. mapBindings produces five slots: the root FrameLayout at 0 and four
 * IDs at 1 to 4. The private constructor casts those slots into the base fields, stores the root
 * and requests a first rebind.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class DialogConfirmBinding2 extends DialogConfirmBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.btn_close, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.btn_cancel, 3);
    sViewsWithIds.put(R.id.btn_confirm, 4);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootView;

  public DialogConfirmBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
  }

  private DialogConfirmBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base order is cancel, close, confirm, title, so the slots go 3, 1, 4, 2. btn_cancel and
    // btn_confirm must be Button views or the cast throws.
    super(bindingComponent, root, 0
        , (Button) bindings[3]
        , (ImageView) bindings[1]
        , (Button) bindings[4]
        , (TextView) bindings[2]
        );
    // The root of this layout is a FrameLayout; this cast fails if the layout's root type changes.
    this.rootView = (FrameLayout) bindings[0];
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
    // Holding the lock keeps this write from interleaving with the read in hasPendingBindings or
    // the clear in executeBindings.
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
