/*
 * Binds a search-results screen: a category title, a NestedScrollView result area, an empty-state
 * layout and three LinearLayout sections that each hold a RecyclerView. mapBindings fills ten
 * slots with the LinearLayout root at 0. The private constructor casts slots 1 to 9 into the
 * superclass, clears the root's tag, attaches the binding to the root and calls invalidateAll.
 * With no variables or observed fields, executeBindings has nothing to set and only resets the
 * dirty flag.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class SearchResultBinding extends SearchCategoryBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The bindings indexes in the private constructor rely on these slot numbers. For example,
        // rv_blashow is slot 5 and reaches the superclass as the eighth view argument.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_category, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_search_result, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_none, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_blashow, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_blashow, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_blaparty, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_blaparty, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_blarecord, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_blarecord, 9);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final LinearLayout mBoundView0;

    public SearchResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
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

    /**
     * Returns true for any id yet stores nothing, so a variable set from outside never reaches a
     * view.
     */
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

    private SearchResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LinearLayout) bindings[6], (LinearLayout) bindings[8], (LinearLayout) bindings[4], (LinearLayout) bindings[3], (NestedScrollView) bindings[2], (RecyclerView) bindings[7], (RecyclerView) bindings[9], (RecyclerView) bindings[5], (TextView) bindings[1]);
        // The slot-0 root is kept here rather than in the superclass, and its tag is cleared next.
        this.mBoundView0 = (LinearLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
