/*
 * Binds a dialog layout whose root is a FrameLayout. The public constructor scans the root view's
 * tree once with mapBindings, using the static id table to put each child in a fixed slot. The
 * private constructor then hands those slots to the superclass as typed views. No variables are
 * declared, so setVariable, onFieldChange and executeBindings update no views. The only changing
 * state is dirtyFlags: invalidateAll sets it, executeBindings clears it and hasPendingBindings
 * reads it, each under the instance lock.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class CookieSendBinding extends BaseCookieSendBinding  {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable private static final SparseIntArray viewsWithIds;
    static {
        // Maps each layout view id to its slot in the bindings array; slot 0 is kept for the root,
        // so the eight ids fill slots 1 to 8.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.tv_title, 1);
        viewsWithIds.put(R.id.btn_close, 2);
        viewsWithIds.put(R.id.horizontal_host, 3);
        viewsWithIds.put(R.id.layout_host, 4);
        viewsWithIds.put(R.id.tv_rcv_cookie_cnt, 5);
        viewsWithIds.put(R.id.btn_charge, 6);
        viewsWithIds.put(R.id.tv_send_cnt, 7);
        viewsWithIds.put(R.id.btn_send, 8);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;

    public CookieSendBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array length 9 covers the root slot plus the eight id slots in the table above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }
    private CookieSendBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go to the superclass in its parameter order, not slot order. For example, slot 6
        // (btn_charge) is cast to Button and passed first. A view whose type differs from its cast
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[8]
            , (android.widget.HorizontalScrollView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        // The root's tag is cleared, then setRootTag links this binding to the root view so it can
        // be found from the view later. invalidateAll then marks the binding dirty and schedules
        // the first executeBindings.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
    // non-zero while a rebind is pending
    private long dirtyFlags = -1L;
    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }



    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
