/*
 * Binds a list item layout whose LinearLayout root holds an image view and a text view, both found
 * by id and handed to the superclass. The public constructor asks mapBindings for a three-slot
 * array (the root plus two ids). The private constructor casts those slots, keeps the root, ties
 * the binding to it and calls invalidateAll. No variables or observed fields drive any view, so
 * executeBindings only clears the dirty flag.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public class CategoryItemBinding2 extends ItemCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each number is the index mapBindings fills in its returned array, and slot 0 is the
        // root, so iv_category lands in bindings[1].
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_category, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_category, 2);
    }

    /**
     * -1 sets every bit, so hasPendingBindings reports true until the first executeBindings clears
     * the flag to 0.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mBoundView0;

    public CategoryItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private CategoryItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (ImageView) bindings[1], (TextView) bindings[2]);
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
