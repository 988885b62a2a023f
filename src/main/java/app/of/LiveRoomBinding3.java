/*
 * Concrete subclass of ActivityBlaPartyPlayBinding that finds the views of its layout by id and
 * hands them to the superclass constructor. A static table gives each view id a slot, and
 * mapBindings walks the root once to fill a 36-slot array, leaving slot 0 for the root. The layout
 * has no variables and no observed fields, so the binding cycle only tracks a dirty flag.
 * invalidateAll sets the flag and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports whether it is still set.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import en.blablaenm.blabla.R;

public class LiveRoomBinding3 extends ActivityBlaPartyPlayBinding {

    /**
     * No included layouts are declared, so mapBindings receives null here and resolves every view
     * through sViewsWithIds alone.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    // maps view ids to their slot in the bindings array
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 of the bindings array is kept for the root view.
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.layout_notice, 2);
        sViewsWithIds.put(R.id.iv_notice, 3);
        sViewsWithIds.put(R.id.tv_notice, 4);
        sViewsWithIds.put(R.id.iv_notice_more, 5);
        sViewsWithIds.put(R.id.layout_profile, 6);
        sViewsWithIds.put(R.id.layout_live, 7);
        sViewsWithIds.put(R.id.layout_circle, 8);
        sViewsWithIds.put(R.id.iv_profile, 9);
        sViewsWithIds.put(R.id.view_circle, 10);
        sViewsWithIds.put(R.id.iv_badge_best, 11);
        sViewsWithIds.put(R.id.tv_nickname, 12);
        sViewsWithIds.put(R.id.tv_live_time, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_category, 15);
        sViewsWithIds.put(R.id.tv_tag, 16);
        sViewsWithIds.put(R.id.tv_like_cnt, 17);
        sViewsWithIds.put(R.id.tv_cookie_cnt, 18);
        sViewsWithIds.put(R.id.tv_join_cnt, 19);
        sViewsWithIds.put(R.id.tv_invite, 20);
        sViewsWithIds.put(R.id.btn_close, 21);
        sViewsWithIds.put(R.id.layout_cohost, 22);
        sViewsWithIds.put(R.id.tv_host_calling, 23);
        sViewsWithIds.put(R.id.rv_bla, 24);
        sViewsWithIds.put(R.id.iv_more_menu, 25);
        sViewsWithIds.put(R.id.et_msg, 26);
        sViewsWithIds.put(R.id.btn_send, 27);
        sViewsWithIds.put(R.id.iv_mute, 28);
        sViewsWithIds.put(R.id.iv_like, 29);
        sViewsWithIds.put(R.id.tv_like_one_more, 30);
        sViewsWithIds.put(R.id.layout_mike, 31);
        sViewsWithIds.put(R.id.view_indication, 32);
        sViewsWithIds.put(R.id.iv_mike, 33);
        sViewsWithIds.put(R.id.layout_admob, 34);
        sViewsWithIds.put(R.id.view_none, 35);
    }

    public LiveRoomBinding3(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 36 is the root slot plus the 35 mapped slots numbered 1 to 35. It must stay one
        // above the highest slot in sViewsWithIds, so adding a view means adding both a put and a
        // larger count.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 36, sIncludes, sViewsWithIds));
    }
    private LiveRoomBinding3(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes 0 local fields, then the views in the superclass constructor's parameter order.
        // Each cast must match the view's real type in the layout, or construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[21]
            , (android.widget.Button) bindings[27]
            , (android.widget.EditText) bindings[26]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.FrameLayout) bindings[34]
            , (android.view.View) bindings[8]
            , (android.widget.LinearLayout) bindings[22]
            , (android.view.View) bindings[7]
            , (android.widget.FrameLayout) bindings[31]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.FrameLayout) bindings[6]
            , (android.widget.FrameLayout) bindings[0]
            , (androidx.recyclerview.widget.RecyclerView) bindings[24]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.view.View) bindings[10]
            , (en.blablaenm.blabla.util.ui.MikeTextureView) bindings[32]
            , (android.view.View) bindings[35]
            );
        // Clears the view tag on the inherited frameBottom once the bindings array has been built.
        this.frameBottom.setTag(null);
        // setRootTag records this binding on the root, so a later bind or getBinding on that root
        // returns this instance instead of creating another.
        setRootTag(root);
        // Runs last, after every view field is set, so the first rebind it schedules sees a
        // complete binding.
        invalidateAll();
    }

    /**
     * The dirtyFlags field starts with every bit set, but the constructor's call to this method
     * narrows it to 0x1 before any bind happens.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit is enough because there are no variables to track separately; any
                // nonzero value means a rebind is pending.
                dirtyFlags = 0x1L;
        }
        // requestRebind schedules executeBindings rather than running it immediately, so several
        // invalidations in a row cost one rebind.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flag is read under the same lock that invalidateAll and executeBindings use to
            // write it.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id without keeping the value, because no binding expression here
        // reads a variable.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is written to the views; clearing the flag is the whole rebind, after which
            // hasPendingBindings returns false.
            dirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With 0 local fields no observable is registered, so there is never a change to react to.
        return false;
    }

    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
