/*
 * Looks up the views of an inflated layout and passes them to DialogSponsorBinding, keeping the
 * root FrameLayout as mRootLayout. The public constructor has mapBindings fill 15 slots, fourteen
 * mapped ids plus the root in slot 0. The private constructor casts each slot and finishes setup
 * by clearing the root tag, attaching the binding to root and invalidating it. No variables or
 * observables are bound, so executeBindings only resets mDirtyFlags.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CookieSendBinding2 extends DialogSponsorBinding {
    //Static -------------------------------------------------------------------------------vvvv
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    
    static {
        sIncludes = null;
        // Slots 1 to 14 are assigned here. For example, et_send_cookie_cnt maps to slot 13 and
        // reaches the superclass as its fourth view argument, cast to EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_close, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.horizontal_host, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_host, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_rcv_cookie_cnt, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_charge, 6);
        // The six layout_cookie ids take consecutive slots 7 to 12 and are passed to the
        // superclass in that same order as LinearLayouts.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_cookie_0, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_cookie_1, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_cookie_2, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_cookie_3, 10);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_cookie_4, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_cookie_5, 12);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_send_cookie_cnt, 13);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_send, 14);
    }
    //Static -------------------------------------------------------------------------------^^^^

    // Page root view
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    // Used to know whether changes occurred
    private long mDirtyFlags = -1L;

    //Constructor --------------------------------------------------------------------------vvvv
    public CookieSendBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 15 is one more than the highest mapped index, 14.
        this(bindingComponent, root, ViewDataBinding
                .mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private CookieSendBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order. Each cast throws
        // ClassCastException if the layout's view at that slot has another type, for example if
        // horizontal_host in slot 3 were not a HorizontalScrollView.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[6] // btn_charge
                , (android.widget.ImageView) bindings[2] // btn_close
                , (android.widget.Button) bindings[14] // btn_send
                , (android.widget.EditText) bindings[13] // et_send_cookie_cnt
                , (android.widget.HorizontalScrollView) bindings[3] // horizontal_host
                , (android.widget.LinearLayout) bindings[7] // layout_cookie_0,
                , (android.widget.LinearLayout) bindings[8] // layout_cookie_1
                , (android.widget.LinearLayout) bindings[9] // layout_cookie_2
                , (android.widget.LinearLayout) bindings[10] // layout_cookie_3
                , (android.widget.LinearLayout) bindings[11] // layout_cookie_4
                , (android.widget.LinearLayout) bindings[12] // layout_cookie_5
                , (android.widget.LinearLayout) bindings[4] // layout_host
                , (android.widget.TextView) bindings[5] // tv_rcv_cookie_cnt
                , (android.widget.TextView) bindings[1] // tv_title
        );
        // Slot 0 is filled with the layout root, which needs no id entry.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after the views are located.
        this.mRootLayout.setTag(null);
        // Attaches this binding to root for later lookup from the view.
        setRootTag(root);
        // Replaces the -1 set by the field initializer with 1 and schedules the first pass.
        invalidateAll();
    }
    //Constructor --------------------------------------------------------------------------^^^^

    //Bind  --------------------------------------------------------------------------------vvvv
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the instance lock; no expressions exist to evaluate.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero value counts as pending, including the -1 present before the
            // constructor ends.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marked dirty before the rebind request so hasPendingBindings is true while the pass
            // is queued.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and stores nothing, so the views are unaffected.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never requests a rebind.
        return false;
    }
    //Bind  --------------------------------------------------------------------------------^^^^

}
