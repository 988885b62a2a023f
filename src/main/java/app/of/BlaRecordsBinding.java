/*
 * Looks up the views of an inflated layout and hands them to DialogHostContentsBinding, keeping
 * the root FrameLayout as mRootLayout. The public constructor calls mapBindings with 10 slots,
 * nine mapped ids plus the root in slot 0. The private constructor casts each slot to its view
 * type. The binding methods only track whether a pass is pending through mDirtyFlags, because no
 * variables or observable fields exist.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BlaRecordsBinding extends DialogHostContentsBinding {
    //Static -------------------------------------------------------------------------------vvvv
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Ids receive slots 1 to 9. For example, btn_close maps to slot 2 and is passed first to
        // the superclass as an ImageView, while tv_title in slot 1 is passed last.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_close, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_record_txt, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_records_cnt, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_record_txt, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_bla_records, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_party, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_party_create_txt, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_bla_party, 9);
    }
    //Static -------------------------------------------------------------------------------^^^^

    // Page root view
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    // Used to know whether changes occurred
    private long mDirtyFlags = -1L;

    //Constructor --------------------------------------------------------------------------vvvv
    public BlaRecordsBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 10 must exceed the highest index, 9, or the view at that index would have
        // no slot.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private BlaRecordsBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Argument order must match the superclass constructor's parameters, not the slot numbers.
        // A mismatched view type throws ClassCastException here.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2] // btn_close,
                , (android.widget.LinearLayout) bindings[9] // layout_bla_party,
                , (android.widget.LinearLayout) bindings[6] // layout_bla_records,
                , (android.widget.LinearLayout) bindings[7] // layout_party
                , (android.widget.LinearLayout) bindings[3] // layout_record_txt
                , (android.widget.TextView) bindings[8] // tv_party_create_txt,
                , (android.widget.TextView) bindings[5] // tv_record_txt,
                , (android.widget.TextView) bindings[4] // tv_records_cnt,
                , (android.widget.TextView) bindings[1] // tv_title
        );
        // Slot 0 is the layout root, which mapBindings fills without an entry in sViewsWithIds.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once lookup is done.
        this.mRootLayout.setTag(null);
        // Attaches this binding to root so the library can find it from the view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1; this sets it to 1 and schedules
        // the first pass.
        invalidateAll();
    }
    //Constructor --------------------------------------------------------------------------^^^^

    //Bind  --------------------------------------------------------------------------------vvvv
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Reset under the lock so a concurrent hasPendingBindings sees either the old value or
            // 0.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set before requesting a rebind so the pending state is visible while the pass is
            // queued.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always false because no observable fields are registered.
        return false;
    }
    //Bind  --------------------------------------------------------------------------------^^^^

}
