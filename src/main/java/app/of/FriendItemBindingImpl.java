/*
 * Attaches the item layout's views to the fields of ItemRecommendFriendBinding and binds no data
 * to them. mapBindings fills a six-slot array with the root and five id-tagged views, and the
 * private constructor passes them on, keeps the root and calls invalidateAll. One dirty-flag long,
 * guarded by the object's lock, records whether a rebind is pending; executeBindings only clears
 * it.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class FriendItemBindingImpl extends ItemRecommendFriendBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root, so these five ids take slots 1 to 5 and mapBindings gets a length of
        // 6.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_profile, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_nickname, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_id, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_add, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.view_line, 5);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public FriendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FriendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Superclass order, not slot order: the ImageButton from slot 4 comes first, the plain
        // View from slot 5 last.
        super(bindingComponent, root, 0
            , (android.widget.ImageButton) bindings[4]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.view.View) bindings[5]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        // The root view's tag is cleared before setRootTag attaches this binding to root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1, so hasPendingBindings stays true until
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
