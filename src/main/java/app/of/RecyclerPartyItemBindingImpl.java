/*
 * Attaches the views of recycler_otherhome_myblabla_bla_party_item to the fields of
 * RecyclerPartyItemBinding. The id table assigns eleven views to slots 1 to 11, and the public
 * constructor has mapBindings fill a 12-slot array from the root's tree. The private constructor
 * casts those slots and passes them in order, keeping the root LinearLayout in slot 0. The rest is
 * the binding lifecycle, with one dirty bit and nothing to evaluate.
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
 * Binds recycler_otherhome_myblabla_bla_party_item: the root takes slot 0 and each id below its slot.
 */
public class RecyclerPartyItemBindingImpl extends RecyclerPartyItemBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The six text views are not in consecutive slots. layout_container sits at slot 5,
        // between text_view_fourth and text_view_fifth, and the four images follow at slots 8 to
        // 11. The super call mirrors that order.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.text_view_first, 1);
        sViewsWithIds.put(R.id.text_view_second, 2);
        sViewsWithIds.put(R.id.text_view_third, 3);
        sViewsWithIds.put(R.id.text_view_fourth, 4);
        sViewsWithIds.put(R.id.layout_container, 5);
        sViewsWithIds.put(R.id.text_view_fifth, 6);
        sViewsWithIds.put(R.id.text_view_sixth, 7);
        sViewsWithIds.put(R.id.image_first, 8);
        sViewsWithIds.put(R.id.image_second, 9);
        sViewsWithIds.put(R.id.image_third, 10);
        sViewsWithIds.put(R.id.image_fourth, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public RecyclerPartyItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: the root plus eleven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private RecyclerPartyItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 5 is the only LinearLayout among the children; swapping it with a TextView slot
        // would fail the cast at construction.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.ImageView) bindings[10]
            , (android.widget.ImageView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's binding tag is cleared once mapping has read it. setRootTag then stores this
        // binding on the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // One bit marks the whole row dirty; requestRebind defers the actual executeBindings.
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
            // Clearing the flags is all a rebind does here, and it also ends the true result of
            // hasPendingBindings.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
