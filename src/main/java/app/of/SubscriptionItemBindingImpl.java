/*
 * Attaches the item layout's views to the fields of ItemChatsUsersListBinding and binds no data to
 * them. mapBindings collects the root and seven id-tagged views into an eight-slot array. The
 * private constructor unpacks that array for the superclass, then keeps the root and calls
 * invalidateAll. A single dirty-flag long, read and written under the object's lock, is the only
 * state that changes after construction.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SubscriptionItemBindingImpl extends ItemChatsUsersListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these seven ids fill slots 1 to 7 and mapBindings is asked for 8.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_profile, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_badge, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_subscription, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_nickname, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_id, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_cookie_cnt, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_right, 7);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public SubscriptionItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private SubscriptionItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Read in superclass order: slots 2 and 1 first, then 7 down to 3.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            );
        // The root comes from slot 0; its tag is cleared before setRootTag links this binding to
        // root.
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1, so hasPendingBindings is true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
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
            // With nothing bound, clearing the flags is all a rebind does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
