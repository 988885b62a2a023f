/*
 * Binds a view tree rooted at a FrameLayout by finding a NestedScrollView, a LinearLayout, three
 * ConstraintLayouts, six TextViews, a RecyclerView and a Button by id, and passing them to the
 * FragmentOtherhomeFriendListBinding constructor. The public constructor has mapBindings fill the
 * slot array; the private one casts and forwards the slots, keeps the root and schedules a rebind.
 * The dirty-flag methods only record whether that rebind is still pending.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingComponent;

public class ProfileFragmentBinding extends FragmentOtherhomeFriendListBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Thirteen ids fill slots 1 to 13 and the root takes slot 0, which matches the 14 passed
        // to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.friend_layout, 2);
        sViewsWithIds.put(R.id.follower_layout, 3);
        sViewsWithIds.put(R.id.follower_text, 4);
        sViewsWithIds.put(R.id.follower_cnt_text, 5);
        sViewsWithIds.put(R.id.following_layout, 6);
        sViewsWithIds.put(R.id.following_text, 7);
        sViewsWithIds.put(R.id.following_cnt_text, 8);
        sViewsWithIds.put(R.id.fan_layout, 9);
        sViewsWithIds.put(R.id.fan_text, 10);
        sViewsWithIds.put(R.id.fan_cnt_text, 11);
        sViewsWithIds.put(R.id.friend_recyclerView, 12);
        sViewsWithIds.put(R.id.btn_more, 13);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final FrameLayout mRootLayout;

    public ProfileFragmentBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ProfileFragmentBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass order: btn_more (slot 13) first, then the fan, follower
        // and following groups, each as count TextView, ConstraintLayout, label TextView (slots
        // 11, 10... as 11, 9, 10 for fan and 5, 3, 4 for follower), and finally friend_layout, the
        // RecyclerView and the scroll view.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[12]
            , (androidx.core.widget.NestedScrollView) bindings[1]
            );
        // Slot 0 is the root FrameLayout itself, kept here because the superclass constructor
        // takes no root view argument.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                // Nonzero means invalidateAll has run since the last executeBindings.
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
        // Returns true for any id; nothing is stored and no rebind is requested.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }


}
