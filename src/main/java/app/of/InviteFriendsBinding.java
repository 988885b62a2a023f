/*
 * Binds the invite dialog layout to view references. mapBindings collects sixteen views by
 * resource id, and the private constructor casts each one and passes all of them to the parent
 * binding, keeping only the root FrameLayout from slot 0. The numbers in the static table and in
 * the constructor's casts must stay in step. With no variables or observed fields, the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears, both under the object's
 * lock.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class InviteFriendsBinding extends DialogBlaPartyInviteBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 through 16 are assigned here. With the root in slot 0, that gives the array size
        // of 17 used below.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_invite_copy, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_kakao, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_close, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_search, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_deleteAll, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_follower, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_follower, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.view_follower_line, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_following, 10);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_following, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.view_following_line, 12);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.cb_all, 13);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv, 14);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_select, 15);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_invite, 16);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 means pending. invalidateAll later sets it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;
    public InviteFriendsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings returns an array indexed by the slot numbers above. A view absent from the
        // layout leaves its slot null.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17,
                sIncludes, sViewsWithIds));
    }
    private InviteFriendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the parent constructor: btn_close from slot 4 comes first, then
        // btn_invite from slot 16 and cb_all from slot 13. The two plain View casts at the end
        // take slots 9 and 12, view_follower_line and view_following_line.
        super(bindingComponent, root, 0
              , (ImageView) bindings[4]
              , (Button) bindings[16]
              , (CheckBox) bindings[13]
              , (EditText) bindings[5]
              , (ImageView) bindings[6]
              , (ImageView) bindings[3]
              , (LinearLayout) bindings[7]
              , (LinearLayout) bindings[10]
              , (RecyclerView) bindings[14]
              , (RecyclerView) bindings[15]
              , (TextView) bindings[8]
              , (TextView) bindings[11]
              , (TextView) bindings[2]
              , (TextView) bindings[1]
              , (View) bindings[9]
              , (View) bindings[12]
              );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag, then attaches this binding to root so DataBindingUtil can map the
        // view back to it.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Leaves one binding pass pending from construction on.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        // requestRebind is called after the lock is released, once the flag is already set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No expressions are bound, so the pass only clears the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are zero observed fields, so this returns false and no change ever triggers a
        // rebind.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any variable id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

}
