/*
 * Builds the reply-row binding from an inflated recycler_myhome_fan_board_sub_item view. The id
 * table places eleven views in slots 1 to 11, and mapBindings fills a 12-slot array. The private
 * constructor passes those slots to RecyclerMyhomeFanBoardSubItemBinding in the order of its
 * fields and keeps the root LinearLayout from slot 0. There are no variables or observed fields,
 * so the dirty flag only tracks whether the initial rebind has run.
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
 * Binds recycler_myhome_fan_board_sub_item: the root takes slot 0 and each id below its slot.
 */
public class RecyclerMyhomeFanBoardSubItemBindingImpl extends RecyclerMyhomeFanBoardSubItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers decide which field each view lands in. Slot 1 (sub_profile_image) becomes
        // avatar, slot 6 (sub_comment_edit_button) becomes saveButton, and slot 11 (sub_delete)
        // becomes deleteButton.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.sub_profile_image, 1);
        sViewsWithIds.put(R.id.sub_nickname_code, 2);
        sViewsWithIds.put(R.id.sub_comment_time, 3);
        sViewsWithIds.put(R.id.sub_comment, 4);
        sViewsWithIds.put(R.id.sub_comment_edit_text, 5);
        sViewsWithIds.put(R.id.sub_comment_edit_button, 6);
        sViewsWithIds.put(R.id.sub_bottom, 7);
        sViewsWithIds.put(R.id.sub_like_icon, 8);
        sViewsWithIds.put(R.id.sub_like_count, 9);
        sViewsWithIds.put(R.id.sub_modify, 10);
        sViewsWithIds.put(R.id.sub_delete, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerMyhomeFanBoardSubItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the root's slot 0 plus the eleven ids above; the array must be one longer than the
        // highest slot.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecyclerMyhomeFanBoardSubItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the base constructor's parameter types. If a view in the layout has
        // another class, this throws ClassCastException when the row is created.
        super(bindingComponent, root, 0
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is not needed once the slots are mapped. setRootTag then ties
        // this binding to the root so the library can find it again from the view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets the single dirty bit. requestRebind schedules executeBindings rather than
            // running it now.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll and executeBindings use, so a caller on
            // any thread sees either the pending state or the cleared state.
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
            // There is nothing else to bind, so the rebind just marks the row clean.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
