/*
 * Attaches the ConstraintLayout root and one TextView from an inflated tree to
 * FragmentOtherhomeMyblaAnncmntBinding, with no data to bind. mapBindings supplies the views by
 * slot, and they go straight to the parent constructor. A dirty flag, set by invalidateAll and
 * cleared by executeBindings, decides what hasPendingBindings reports.
 */
package app.of;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingComponent;

/**
 * Binds a layout with a root and one text view. Those fill slots 0 and 1, hence the 2 passed to mapBindings
 * below.
 */
public class NoticeBindingImpl extends FragmentOtherhomeMyblaAnncmntBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // R.id.anncmnt_text takes slot 1. The root fills slot 0 without an entry in this table.
        sViewsWithIds.put(R.id.anncmnt_text, 1);
    }

    public NoticeBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoticeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        // This class has no root field of its own. The root lives in the parent's
        // constraintLayout0, which super set from bindings[0].
        this.constraintLayout0.setTag(null);
        setRootTag(root);
        // Runs after setRootTag(root), so every field is set first.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    /**
     * Every id is accepted and nothing is stored.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets the flags to 0 and nothing more, so hasPendingBindings returns false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
