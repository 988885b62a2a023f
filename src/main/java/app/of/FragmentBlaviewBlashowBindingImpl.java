/*
 * Wraps an inflated fragment_blaview_blashow view tree so that each view with an id can be reached
 * as a typed field without repeated lookups. The public constructor asks mapBindings to walk the
 * tree once into a 37-slot array, using sViewsWithIds to place each id. The private constructor
 * then casts every slot into the parent's fields. The layout declares no variables or observed
 * fields, so mDirtyFlags only ever holds bit 0x1 or zero. invalidateAll sets that bit and
 * schedules a rebind, and executeBindings clears it without writing anything to a view.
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
 * Binds fragment_blaview_blashow: the root takes slot 0 and each id below its slot.
 */
public class FragmentBlaviewBlashowBindingImpl extends FragmentBlaviewBlashowBinding {
    /**
     * Null because the layout includes no other bound layouts, so mapBindings has no nested
     * bindings to create.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Lookup from view id to slot in the bindings array. It is filled once in the static block and
     * then shared, read-only, by every instance.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slots start at 1 because slot 0 belongs to the root. Each number here must match the
        // index the constructor casts: for example, action_button in slot 1 becomes the first
        // Button argument.
        sViewsWithIds.put(R.id.action_button, 1);
        sViewsWithIds.put(R.id.second_button, 2);
        sViewsWithIds.put(R.id.comment_edit_text, 3);
        sViewsWithIds.put(R.id.image_view0, 4);
        sViewsWithIds.put(R.id.image_view1, 5);
        sViewsWithIds.put(R.id.image_view2, 6);
        sViewsWithIds.put(R.id.image_view3, 7);
        sViewsWithIds.put(R.id.image_view4, 8);
        sViewsWithIds.put(R.id.image_view5, 9);
        sViewsWithIds.put(R.id.image_view6, 10);
        sViewsWithIds.put(R.id.image_view7, 11);
        sViewsWithIds.put(R.id.image_view8, 12);
        sViewsWithIds.put(R.id.image_view9, 13);
        sViewsWithIds.put(R.id.image_view10, 14);
        sViewsWithIds.put(R.id.image_view11, 15);
        sViewsWithIds.put(R.id.image_view12, 16);
        sViewsWithIds.put(R.id.image_view13, 17);
        sViewsWithIds.put(R.id.divider0, 18);
        sViewsWithIds.put(R.id.layout_left, 19);
        sViewsWithIds.put(R.id.divider1, 20);
        sViewsWithIds.put(R.id.layout_center, 21);
        sViewsWithIds.put(R.id.layout_right, 22);
        sViewsWithIds.put(R.id.frame_layout_content, 23);
        sViewsWithIds.put(R.id.progress_bar, 24);
        sViewsWithIds.put(R.id.recycler_view, 25);
        sViewsWithIds.put(R.id.text_view0, 26);
        sViewsWithIds.put(R.id.text_view1, 27);
        sViewsWithIds.put(R.id.text_view2, 28);
        sViewsWithIds.put(R.id.text_view3, 29);
        sViewsWithIds.put(R.id.text_view4, 30);
        sViewsWithIds.put(R.id.text_view5, 31);
        sViewsWithIds.put(R.id.text_view6, 32);
        sViewsWithIds.put(R.id.text_view7, 33);
        sViewsWithIds.put(R.id.text_view8, 34);
        sViewsWithIds.put(R.id.divider2, 35);
        sViewsWithIds.put(R.id.divider3, 36);
    }

    public FragmentBlaviewBlashowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 37 is one root slot plus the 36 ids mapped above. A slot whose id is absent from the
        // inflated tree stays null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }

    private FragmentBlaviewBlashowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 0 is the local field count, which is zero because nothing is observed. Each cast
        // must match the view type in the layout, or construction fails with ClassCastException;
        // for example, slot 24 (progress_bar) must be a ProgressBar.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.view.View) bindings[18]
            , (android.widget.LinearLayout) bindings[19]
            , (android.view.View) bindings[20]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[22]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.FrameLayout) bindings[23]
            , (android.widget.ProgressBar) bindings[24]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.TextView) bindings[27]
            , (android.widget.TextView) bindings[28]
            , (android.widget.TextView) bindings[29]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[34]
            , (android.view.View) bindings[35]
            , (android.view.View) bindings[36]
            );
        // The root in slot 0 is handed to the parent as relativeLayoutRoot rather than kept here.
        // Its plain tag is cleared before setRootTag stores this binding on it.
        this.relativeLayoutRoot.setTag(null);
        setRootTag(root);
        // Must run last, after every field is assigned, because it schedules the first
        // executeBindings pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Replaces the all-ones start value with the single bit this layout uses. The lock is
            // the same one hasPendingBindings and executeBindings take.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the scheduled pass has run executeBindings.
            return mDirtyFlags != 0;
        }
    }

    /**
     * No variables exist, so every id is reported as accepted and the value is dropped.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * Nothing is observed, so a field change never asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only clears the flag, because there are no expressions to push into views.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
