/*
 * Maps the views of an inflated list item into the fields of ItemBlaRecordListBinding, with no
 * variables or expressions bound. The public constructor collects views by id into an 18-slot
 * array through mapBindings. The private constructor casts each slot into the superclass
 * constructor's parameter order, tags the FrameLayout root and marks the binding dirty.
 * invalidateAll, hasPendingBindings and executeBindings share dirtyFlags under this object's lock.
 */
package app.of;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class VideoItemBindingImpl extends ItemBlaRecordListBinding  {

    /**
     * No included layouts, so only views whose ids appear in viewsWithIds are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Filled once in the static block below and only read afterwards, by mapBindings.
     */
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds
            = new android.util.SparseIntArray();
    // maps view ids to their index in the bindings array
    static {
        // Seventeen ids fill slots 1 to 17, and with slot 0 for the root that makes the 18
        // requested from mapBindings. A listed id missing from the layout leaves its slot null.
        viewsWithIds.put(en.blablaenm.blabla.R.id.iv_corver, 1);
        viewsWithIds.put(en.blablaenm.blabla.R.id.view_dim, 2);
        viewsWithIds.put(en.blablaenm.blabla.R.id.iv_play, 3);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_duration, 4);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_admin_comment, 5);
        viewsWithIds.put(en.blablaenm.blabla.R.id.iv_subscription, 6);
        viewsWithIds.put(en.blablaenm.blabla.R.id.iv_adult, 7);
        viewsWithIds.put(en.blablaenm.blabla.R.id.iv_secret, 8);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 9);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_category, 10);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_tags, 11);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_play_cnt, 12);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_like_cnt, 13);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_cookie_cnt, 14);
        viewsWithIds.put(en.blablaenm.blabla.R.id.layout_profile, 15);
        viewsWithIds.put(en.blablaenm.blabla.R.id.iv_profile, 16);
        viewsWithIds.put(en.blablaenm.blabla.R.id.tv_nickname, 17);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout root;

    public VideoItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The slot count must cover the highest index in viewsWithIds plus one; a smaller count
        // would not leave room for slot 17.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 18, includes, viewsWithIds));
    }
    private VideoItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[7], iv_adult, is passed first and bindings[2], view_dim, last as a plain View.
        // The order follows the superclass constructor, so reordering these lines would hand views
        // to the wrong parameters, or fail a cast when the types differ.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[9]
            , (android.view.View) bindings[2]
            );
        // Slot 0 is the root, a FrameLayout in this layout; its plain tag is cleared and
        // setRootTag then links this binding to it.
        this.root = (android.widget.FrameLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // The field initializer has already set dirtyFlags to all ones; this call narrows it to 1
        // and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Writes under the same lock that hasPendingBindings and executeBindings use, so a
                // check made during invalidation sees a consistent value.
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Nonzero means a pass has been requested and has not yet run.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Ignores both arguments and returns true for any id.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, since the field count passed to the superclass is
        // 0.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag; no view is updated by a pass.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
