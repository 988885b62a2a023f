/*
 * Binds the cohost pick dialog layout to view references. mapBindings finds eight views under the
 * root by resource id, and the private constructor passes all of them to the parent binding while
 * keeping the root FrameLayout itself. The static id table and the casts in the private
 * constructor use the same slot numbers, so adding or moving a view means changing both. There are
 * no variables or observed fields, so the dirty flag only records whether invalidateAll has asked
 * for a rebind that executeBindings has not yet cleared.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class CohostPickBinding extends DialogCohostPickSelectBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots start at 1 because mapBindings puts the root view in slot 0. The highest slot, 8,
        // is why the array size passed below is 9.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_close, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_cohost_pick_info_msg, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_search, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_deleteAll, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_back, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_pick, 8);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * Starts at -1, a nonzero value, so hasPendingBindings returns true until the first
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    public CohostPickBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array holds the root at index 0 and each mapped view at the slot its id has
        // in sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9,
                sIncludes, sViewsWithIds));
    }
    private CohostPickBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order rather than slot order, so
        // btn_back from slot 7 comes first. Each cast throws ClassCastException if the layout's
        // view at that id has another type. The 0 is the number of observed local fields.
        super(bindingComponent, root, 0
              , (Button) bindings[7]
              , (ImageView) bindings[2]
              , (Button) bindings[8]
              , (EditText) bindings[4]
              , (ImageView) bindings[5]
              , (RecyclerView) bindings[6]
              , (TextView) bindings[3]
              , (TextView) bindings[1]
              );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, then attaches this binding to root so DataBindingUtil can find it
        // from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Setting the flag and requesting a rebind means a freshly built binding always has one
        // pending pass.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Read under the same lock that invalidateAll and executeBindings write under, so a
            // change made on another thread is seen.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // There are no expressions to apply, so a binding pass consists only of clearing the
            // flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever requests a rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Any id is answered with true and the value is dropped; nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

}
