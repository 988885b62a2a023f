/*
 * Concrete data binding for activity_main that only holds views. The public constructor has
 * mapBindings walk the inflated tree and fill an array slot for the root and for each id in
 * sViewsWithIds, and the private constructor hands those views to the base class by slot. A single
 * dirty flag, guarded by synchronizing on this, is set by invalidateAll and cleared by
 * executeBindings, which has nothing to apply.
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
 * Binds activity_main: the root takes slot 0 and each id below its slot.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps a view id to its slot in the bindings array; views whose id is not in this table are
     * not bound.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_left, 1);
        sViewsWithIds.put(R.id.iv_close, 2);
        sViewsWithIds.put(R.id.iv_like, 3);
        sViewsWithIds.put(R.id.image_bottom, 4);
        sViewsWithIds.put(R.id.image_center, 5);
        sViewsWithIds.put(R.id.iv_sound, 6);
        sViewsWithIds.put(R.id.frame_header, 7);
        sViewsWithIds.put(R.id.layout_search, 8);
        sViewsWithIds.put(R.id.layout_content, 9);
        sViewsWithIds.put(R.id.layout_player, 10);
        sViewsWithIds.put(R.id.layout_item, 11);
        sViewsWithIds.put(R.id.layout_footer, 12);
        sViewsWithIds.put(R.id.layout_menu, 13);
        sViewsWithIds.put(R.id.layout_drawer, 14);
        sViewsWithIds.put(R.id.layout_tabs, 15);
        sViewsWithIds.put(R.id.image_banner, 16);
        sViewsWithIds.put(R.id.image_promo, 17);
        sViewsWithIds.put(R.id.image_notice, 18);
        sViewsWithIds.put(R.id.text_headline, 19);
        sViewsWithIds.put(R.id.text_caption, 20);
        sViewsWithIds.put(R.id.layout_ad, 21);
    }

    public ActivityMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 22 slots: slot 0 for the root plus the 21 ids mapped above. A slot number at or past
        // this count would not fit the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 22, sIncludes, sViewsWithIds));
    }

    private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the number of observable local fields. Each cast must match the view's type in
        // the layout, or construction throws ClassCastException; the root, bindings[0], goes
        // between the views of slots 18 and 19.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.FrameLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[14]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.FrameLayout) bindings[21]
            );
        // Drops the tag mapBindings used to find the root view, now that it is bound.
        this.layoutRoot.setTag(null);
        setRootTag(root);
        // Marks everything dirty and asks for a rebind, so executeBindings runs once before the
        // first frame.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 1 replaces any earlier flags; one bit stands for everything.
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
        // Accepts any id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, since there is nothing to push into the views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
