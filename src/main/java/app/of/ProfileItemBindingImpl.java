/*
 * Concrete MainBannerBinding for a profile card. Eleven views are found by id and passed to the
 * superclass, two of them typed only as View, while the ConstraintLayout root stays in this class.
 * It binds no variables, so its rebind cycle only sets, checks and clears a dirty flag. The
 * constructor ends with invalidateAll, which schedules a first pass.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class ProfileItemBindingImpl extends MainBannerBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Ids map to slots 1 to 11 in declaration order, and the constructor reads them back by
        // these numbers, for example iv_people from slot 10 and tv_cnt_people from slot 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_main, 1);
        sViewsWithIds.put(R.id.tv_title, 2);
        sViewsWithIds.put(R.id.layout_profile, 3);
        sViewsWithIds.put(R.id.layout_circle, 4);
        sViewsWithIds.put(R.id.iv_profile, 5);
        sViewsWithIds.put(R.id.view_circle, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_content_title, 8);
        sViewsWithIds.put(R.id.tv_tag, 9);
        sViewsWithIds.put(R.id.iv_people, 10);
        sViewsWithIds.put(R.id.tv_cnt_people, 11);
    }
    // views
    @NonNull
    private final ConstraintLayout rootLayout;

    public ProfileItemBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 12 slots: the root at 0 plus the eleven ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 12, sIncludes, sViewsWithIds));
    }
    private ProfileItemBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        // The order is set by the superclass parameters, so the slots appear out of order.
        super(component, view, 0
            , (ImageView) bindings[1]
            , (ImageView) bindings[10]
            , (ImageView) bindings[5]
            , (View) bindings[4]
            , (FrameLayout) bindings[3]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[9]
            , (View) bindings[6]
            );
        // Slot 0 is the root; it stays in this class and is not passed to the superclass.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing to 0 is the whole pass, since no expressions are bound; hasPendingBindings
            // then returns false until the next invalidateAll.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
