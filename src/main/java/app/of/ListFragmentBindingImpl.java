/*
 * Binds a fragment layout whose root is a CoordinatorLayout, plus nine id-mapped children, with no
 * expressions to evaluate. mapBindings builds a 10-slot array from the static table, and the
 * private constructor passes every slot, the root included, to the superclass. Unlike a binding
 * that keeps its own root field, this one reaches the root through the inherited coordinatorLayout
 * field. dirtyFlags, guarded by the object's lock, is the only state: invalidateAll sets it,
 * executeBindings zeroes it, and hasPendingBindings tests it.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;

import en.blablaenm.blabla.R;

public class ListFragmentBindingImpl extends FragmentBlaShowBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots 1 to 9 are the children; slot 0 is left for the root CoordinatorLayout.
        sparseIntArray.put(R.id.appBarLayout, 1);
        viewIds.put(R.id.layout_top, 2);
        viewIds.put(R.id.blashow_text, 3);
        viewIds.put(R.id.tv_order, 4);
        viewIds.put(R.id.swipeRefreshLayout, 5);
        viewIds.put(R.id.rv_blashow, 6);
        viewIds.put(R.id.none_layout, 7);
        viewIds.put(R.id.none_image, 8);
        viewIds.put(R.id.none_text, 9);
    }

    public ListFragmentBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // The size 10 is nine table entries plus the root slot; a new id needs this raised to keep
        // its slot in range.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 10, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 1 then calling requestRebind outside the lock lets a later executeBindings
            // zero the flag again.
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        // Reports success for any variable id without storing it.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ListFragmentBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 goes to the superclass as the CoordinatorLayout and slot 7 as the
        // ConstraintLayout of none_layout. The remaining casts follow the superclass's parameter
        // order, not slot order.
        super(dataBindingComponent, view, 0, (AppBarLayout) objArr[1], (TextView) objArr[3], (CoordinatorLayout) objArr[0], (LinearLayout) objArr[2], (ImageView) objArr[8], (ConstraintLayout) objArr[7], (TextView) objArr[9], (RecyclerView) objArr[6], (SwipeRefreshLayout) objArr[5], (TextView) objArr[4]);
        this.dirtyFlags = -1L;
        // The root is reached through the inherited field because no separate root field exists
        // here.
        this.coordinatorLayout.setTag((Object) null);
        setRootTag(view);
        // Replaces the all-bits value from the line above with 1 and schedules the first rebind.
        invalidateAll();
    }
}
