/*
 * Binds a view tree whose root is a FrameLayout by locating twelve id-tagged views and passing
 * them to the ItemMyBlaShowHistoryBinding constructor. The public constructor has mapBindings fill
 * a 13-slot array from sViewsWithIds; the private one casts each slot to the type the superclass
 * expects, then tags the root and marks the binding dirty. There are no variables or observed
 * fields, so the dirty-flag methods only track whether a rebind is pending and executeBindings
 * writes nothing to the views.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingComponent;

public class BroadcastItemBinding extends ItemMyBlaShowHistoryBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots 1 to 12 plus root slot 0 give the 13 passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.main_image, 2);
        sViewsWithIds.put(R.id.view_dim, 3);
        sViewsWithIds.put(R.id.content_title_text, 4);
        sViewsWithIds.put(R.id.people_image, 5);
        sViewsWithIds.put(R.id.cnt_people_text, 6);
        sViewsWithIds.put(R.id.like_image, 7);
        sViewsWithIds.put(R.id.like_text, 8);
        sViewsWithIds.put(R.id.brdcast_time, 9);
        sViewsWithIds.put(R.id.brdcast_category, 10);
        sViewsWithIds.put(R.id.brdcast_duration, 11);
        sViewsWithIds.put(R.id.brdcast_cookie, 12);
    }
    /**
     * Used as a bit set; hasPendingBindings only checks whether it is zero.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;

    public BroadcastItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    /**
     * The array must exist before super() runs and is needed again for the root, and a constructor
     * call has to be the first statement, so this second constructor receives it as a parameter.
     */
    private BroadcastItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: brdcast_category (slot
        // 10) comes first and the ConstraintLayout content_layout (slot 1) sixth; a slot holding a
        // different view type than its cast throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.TextView) bindings[4]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[5]
            , (android.view.View) bindings[3]
            );
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // The tag is cleared only after mapBindings has already read the root in the delegating
        // constructor.
        this.mRootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view.
        setRootTag(root);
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
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
