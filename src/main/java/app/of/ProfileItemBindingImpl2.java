/*
 * Maps the views of an already inflated tree into the fields of ItemMySubscriptionUserListBinding
 * and takes part in the rebind cycle without binding any data. The public constructor collects
 * views by id into a slot array. The private constructor hands those slots to the superclass, tags
 * the root and marks the binding dirty. invalidateAll, hasPendingBindings and executeBindings
 * share dirtyFlags under this object's lock, and executeBindings only clears it.
 */
package app.of;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ProfileItemBindingImpl2 extends ItemMySubscriptionUserListBinding  {

    /**
     * There are no included layouts, so mapBindings looks only at the ids listed in viewsWithIds.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds
            = new android.util.SparseIntArray();
    // maps view ids to their index in the bindings array
    static {
        // Each index must be unique and below the slot count passed to mapBindings, because slot 0
        // is reserved for the root.
        viewsWithIds.put(en.blablaenm.blabla.R.id.layout_profile, 1);
        viewsWithIds.put(en.blablaenm.blabla.R.id.iv_profile, 2);
        viewsWithIds.put(en.blablaenm.blabla.R.id.iv_subscription, 3);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_nickname, 4);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_code, 5);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_subscription_type, 6);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_date, 7);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_follow, 8);
        viewsWithIds.put(en.blablaenm.blabla.R.id.iv_more, 9);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public ProfileItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks root and fills a 10-slot array: index 0 holds the root and indexes 1
        // to 9 hold the views whose ids match viewsWithIds.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, includes, viewsWithIds));
    }
    private ProfileItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass constructor's parameter order, not slot order; for
        // example bindings[9], iv_more, goes first. The 0 means no observable fields are tracked,
        // which is why onFieldChange can return false.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root, a LinearLayout here. Its plain tag is cleared, then setRootTag
        // records this binding on it; that call uses the View parameter root, which is the same
        // object as the field.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Runs after the field initializer has set dirtyFlags to all ones, so it replaces that
        // value with 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough, because hasPendingBindings treats any nonzero value as
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variableId and ignores the value, so nothing is stored.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change can require a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets dirtyFlags, so after a pass hasPendingBindings reports false; no view is
            // written.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
