/*
 * Looks up the views of an inflated layout and passes them to FragmentMyhomeBlarecordListBinding,
 * keeping the root FrameLayout in its own field. The public constructor asks mapBindings for 7
 * slots: six mapped ids plus the root at slot 0. The private constructor casts those slots and
 * finishes setup. There are no variables or observables, so binding passes only clear mDirtyFlags.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class BlaRecordListBinding extends FragmentMyhomeBlarecordListBinding {
    //Static -------------------------------------------------------------------------------vvvv
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Indices 1 to 6 are assigned here. For example, btn_more maps to slot 6 and is the first
        // view passed to the superclass, cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(en.blablaenm.blabla.R.id.scrollView, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_bla_record_cnt, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_order, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_none, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_bla_record, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_more, 6);
    }
    //Static -------------------------------------------------------------------------------^^^^

    // Page root view
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    // Used to know whether changes occurred
    private long mDirtyFlags = -1L;

    //Constructor --------------------------------------------------------------------------vvvv
    public BlaRecordListBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 7 is one more than the highest index in sViewsWithIds, so every mapped view
        // has a slot.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private BlaRecordListBinding(androidx.databinding.DataBindingComponent bindingComponent,
            View root, Object[] bindings) {
        // Views are passed in the superclass constructor's parameter order. A view whose type
        // differs from its cast throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6] // btn_more
                , (android.widget.LinearLayout) bindings[4] // layout_none
                , (androidx.recyclerview.widget.RecyclerView) bindings[5] // rv_bla_record
                , (androidx.core.widget.NestedScrollView) bindings[1] // scrollView
                , (android.widget.TextView) bindings[2] // tv_bla_record_cnt
                , (android.widget.TextView) bindings[3] // tv_order
        );
        // Slot 0 holds the layout's root element, which has no entry in sViewsWithIds.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root element's tag after lookup.
        this.mRootLayout.setTag(null);
        // Attaches this binding to root so it can be retrieved from the view.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to -1, replaces it with 1 and
        // schedules a pass.
        invalidateAll();
    }
    //Constructor --------------------------------------------------------------------------^^^^

    //Bind  --------------------------------------------------------------------------------vvvv
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Setting the flags to 0 makes hasPendingBindings return false until the next
            // invalidateAll.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any variable id is reported as accepted, and the value is not kept.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so nothing here triggers a rebind.
        return false;
    }
    //Bind  --------------------------------------------------------------------------------^^^^

}
