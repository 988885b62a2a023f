/*
 * Concrete binding for a category item layout. The constructor walks the root view once through
 * mapBindings, which collects the root at index 0 and the three id'd views at indexes 1 to 3, and
 * then passes those views to the parent binding's constructor. No variables are declared, so
 * setVariable accepts any id and onFieldChange never reports a change. executeBindings only clears
 * the dirty flag that invalidateAll sets.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class CategoryItemBinding extends RecyclerMyhomeUserUpdateItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Maps each view id to its slot in the array mapBindings returns; the size 4 passed below
        // must exceed the highest slot, 3.
        sViewsWithIds.put(R.id.iv_category, 1);
        sViewsWithIds.put(R.id.view_dim, 2);
        sViewsWithIds.put(R.id.tv_category, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public CategoryItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private CategoryItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast by position: 1 to ImageView, 3 to TextView and 2 to a plain View, in the
        // order the parent constructor takes them.
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[3]
            , (View) bindings[2]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // mapBindings has already read the root's tag; clearing it and then calling setRootTag
        // stores this binding on the root, so the library can find it from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value makes hasPendingBindings return true until
                // executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any variableId and stores nothing.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated here; resetting the flag is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
