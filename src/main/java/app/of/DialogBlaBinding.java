/*
 * Binds a dialog layout with a FrameLayout root, a title text, a close image and a RecyclerView,
 * exposing the three views found by id through the superclass. mapBindings fills four slots with
 * the root at 0. The private constructor casts them, clears the root's tag, registers the binding
 * on the root and marks everything dirty. Variables are accepted and discarded, and a rebind only
 * resets the dirty flag.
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
import androidx.recyclerview.widget.RecyclerView;

public class DialogBlaBinding extends DialogBlaUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_close, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_bla, 3);
    }

    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mBoundView0;

    public DialogBlaBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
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
     * Returns true for any id while storing nothing, so callers treat every set as handled though
     * no view changes.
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

    private DialogBlaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order: btn_close from slot 2
        // goes first as the ImageView and tv_title from slot 1 goes last. A layout view of another
        // type at any of these slots makes the cast throw ClassCastException.
        super(bindingComponent, root, 0, (ImageView) bindings[2], (RecyclerView) bindings[3], (TextView) bindings[1]);
        this.mBoundView0 = (FrameLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
