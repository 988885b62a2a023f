/*
 * Attaches the card item layout's views to the fields of RecyclerOtherhomeFriendItemBinding
 * without binding any data to them. The public constructor has mapBindings walk the view tree and
 * fill a seven-slot array with the root and six id-tagged views. The private constructor passes
 * those views to the superclass, keeps the root and calls invalidateAll. The dirty-flag long is
 * the only state that changes: invalidateAll sets it, hasPendingBindings reads it and
 * executeBindings clears it, each while holding the object's lock.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class CardItemBindingImpl2 extends RecyclerOtherhomeFriendItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Values are array slots, not counts: slot 0 is the root, so these six ids fill slots 1 to
        // 6 and mapBindings is asked for 7.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.cardView, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.content_layout, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.profile_image, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.nickname_text, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.code_text, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.action_text, 6);
    }
    // views
    @NonNull
    private final LinearLayout rootLayout;

    public CardItemBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private CardItemBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Views go in the superclass parameter order, so slots are read out of order: 6, 1, 5, 2,
        // 4, 3.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[3]
            );
        this.rootLayout = (android.widget.LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Field initializers run right after super returns, so the all-ones flag is replaced here
        // by 0x1 and a rebind is queued.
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
            // No expressions are bound, so clearing the flags is the whole rebind, and
            // hasPendingBindings reports false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
