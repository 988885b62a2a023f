/*
 * Builds the binding for one recycler_otherhome_fan_board_sub_item row: nickname and age texts, an
 * edit area and a display area, action texts, a like button with its count, and an avatar, with no
 * variables. mapBindings fills a fifteen-slot array from the row root, and the private constructor
 * casts each slot and passes the views to the parent binding. The dirty flag is set by
 * invalidateAll and cleared by executeBindings without writing any view.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

/**
 * Binds recycler_otherhome_fan_board_sub_item: the root takes slot 0 and each id below its slot.
 */
public class FanBoardSubItemBindingImpl extends FanBoardSubItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout, 1);
        sViewsWithIds.put(R.id.nickname_text, 2);
        sViewsWithIds.put(R.id.ago_text, 3);
        sViewsWithIds.put(R.id.layout_a, 4);
        sViewsWithIds.put(R.id.edit_text, 5);
        sViewsWithIds.put(R.id.layout_b, 6);
        sViewsWithIds.put(R.id.content_text, 7);
        sViewsWithIds.put(R.id.modify_button, 8);
        sViewsWithIds.put(R.id.action_divider, 9);
        sViewsWithIds.put(R.id.like_button, 10);
        sViewsWithIds.put(R.id.like_count_text, 11);
        sViewsWithIds.put(R.id.delete_button, 12);
        sViewsWithIds.put(R.id.submit_button, 13);
        sViewsWithIds.put(R.id.avatar, 14);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FanBoardSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 15 is one past avatar's slot 14.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private FanBoardSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots 8, 9, 12 and 13 (modify_button, action_divider, delete_button and submit_button)
        // are cast to TextView, and slot 14 is cast to CircleImageView from the de.hdodenhof
        // library. The views under those ids must be those classes or subclasses. layout_a and
        // layout_b are both ConstraintLayout, so their order matters.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[14]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // invalidateAll runs after every field is set, so the first scheduled rebind sees a fully
        // built binding.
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
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flag is cleared under the lock so that a concurrent invalidateAll is not lost
            // halfway. No view is changed here.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
