/*
 * Concrete subclass of DialogBlaPartyJoinUserListBinding that finds the layout's views by id and
 * passes twenty of them to the superclass. A static table maps each id to a slot from 1 to 20,
 * mapBindings fills a 21-slot array from the root, and slot 0, the root FrameLayout, is kept in a
 * private field of this class. The layout has no variables or observed fields, so rebinding only
 * sets and clears a single dirty flag under the instance lock.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import en.blablaenm.blabla.R;

public class MemberListBinding extends DialogBlaPartyJoinUserListBinding  {

    /**
     * Null because the layout declares no included layouts; every view is found through
     * sViewsWithIds.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Numbering starts at 1 because slot 0 is the root, which is not looked up by id.
        sViewsWithIds.put(R.id.layout_member, 1);
        sViewsWithIds.put(R.id.tv_member_cnt, 2);
        sViewsWithIds.put(R.id.view_line_member, 3);
        sViewsWithIds.put(R.id.layout_join_request, 4);
        sViewsWithIds.put(R.id.layout_join, 5);
        sViewsWithIds.put(R.id.tv_request_cnt, 6);
        sViewsWithIds.put(R.id.view_line_join_request, 7);
        sViewsWithIds.put(R.id.btn_close, 8);
        sViewsWithIds.put(R.id.layout_member_root, 9);
        sViewsWithIds.put(R.id.btn_cohost_pick, 10);
        sViewsWithIds.put(R.id.layout_cohost, 11);
        sViewsWithIds.put(R.id.view_cohost_line, 12);
        sViewsWithIds.put(R.id.btn_manager_pick, 13);
        sViewsWithIds.put(R.id.layout_manager, 14);
        sViewsWithIds.put(R.id.view_manager_line, 15);
        sViewsWithIds.put(R.id.rv_member, 16);
        sViewsWithIds.put(R.id.layout_request_root, 17);
        sViewsWithIds.put(R.id.tv_join_request_msg, 18);
        sViewsWithIds.put(R.id.rv_request, 19);
        sViewsWithIds.put(R.id.tv_not_join_member, 20);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout containerLayout;

    public MemberListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 21 is the root slot plus the 20 mapped slots, one above the highest value in
        // sViewsWithIds, and the two must change together when a view is added.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private MemberListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Hands over 0 local fields and the twenty id-mapped views in the superclass parameter
        // order. A cast that does not match the layout's view type throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[8]
            , (android.widget.Button) bindings[10]
            , (android.widget.Button) bindings[13]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[17]
            , (androidx.recyclerview.widget.RecyclerView) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[12]
            , (android.view.View) bindings[7]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[15]
            );
        // The root sits in slot 0 and is not among the superclass arguments, so this class keeps
        // its own reference to it.
        this.containerLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on the root, so a later bind
        // on the same root returns this instance.
        this.containerLayout.setTag(null);
        setRootTag(root);
        // Called only after every field is set, so the scheduled rebind sees a complete binding
        // and the flag drops from all bits set to 0x1.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit suffices with no variables; any nonzero value means a rebind is
                // pending.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the same lock used by invalidateAll and executeBindings.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id and returns true without storing the value; no expression in this binding
        // reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is updated; clearing the flag is the whole rebind, and afterwards
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields are observed, so there is no change to handle.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
