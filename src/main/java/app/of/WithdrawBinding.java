/*
 * Binds a LinearLayout screen with four check boxes, a fifth check box (cb_all) and a withdraw
 * button. mapBindings fills a seven-slot array from the id table. The private constructor passes
 * the button and the five check boxes to the superclass. The root then has its tag cleared and is
 * linked to this binding. Nothing is data-bound, so the only state is the pending flag that
 * invalidateAll sets and executeBindings clears.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class WithdrawBinding extends BaseWithdrawBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable private static final SparseIntArray viewsWithIds;
    static {
        // cb1 to cb4 take slots 1 to 4, cb_all takes slot 5 and btn_withdraw takes slot 6.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.cb1, 1);
        viewsWithIds.put(R.id.cb2, 2);
        viewsWithIds.put(R.id.cb3, 3);
        viewsWithIds.put(R.id.cb4, 4);
        viewsWithIds.put(R.id.cb_all, 5);
        viewsWithIds.put(R.id.btn_withdraw, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout;

    public WithdrawBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private WithdrawBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The Button from slot 6 comes first, then the check boxes in slot order 1 to 5.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.CheckBox) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // invalidateAll runs last, so every field is set before the rebind is scheduled.
        invalidateAll();
    }
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use, so a
        // caller never sees a half-written long.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports success for any id, even though this binding stores no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
