/*
 * Looks up the views of an inflated layout and hands them to PasswordChangeBinding, keeping the
 * root, here a LinearLayout, as mRootLayout. The public constructor has mapBindings fill 9 slots,
 * eight mapped ids plus the root in slot 0. The private constructor casts each slot before
 * clearing the root tag, attaching the binding to root and invalidating. No variables or
 * observables exist, so passes only clear mDirtyFlags.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class LoginBinding2 extends PasswordChangeBinding {
    //Static -------------------------------------------------------------------------------vvvv
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slots 1 to 8 are assigned here. For example, btn_login maps to slot 8 and is the first
        // view passed to the superclass, cast to Button.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_back, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_email, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_code, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_pwd, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_new_pwd, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_eye, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_pwd_result, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_login, 8);
    }
    //Static -------------------------------------------------------------------------------^^^^

    // Page root view
    @NonNull private final android.widget.LinearLayout mRootLayout;

    // Used to know whether changes occurred
    private long mDirtyFlags = -1L;

    //Constructor --------------------------------------------------------------------------vvvv
    public LoginBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 9 is one more than the highest mapped index, 8.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private LoginBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // The three EditTexts are passed as slot 3, then 2, then 5, following the superclass
        // parameter order rather than slot order. A view whose type differs from its cast throws
        // ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.Button) bindings[8] // btn_login
                , (android.widget.EditText) bindings[3] // et_code
                , (android.widget.EditText) bindings[2] // et_email
                , (android.widget.EditText) bindings[5] // et_new_pwd
                , (android.widget.ImageView) bindings[1] // iv_back
                , (android.widget.ImageView) bindings[6] // iv_eye
                , (android.widget.LinearLayout) bindings[4] // layout_pwd
                , (android.widget.TextView) bindings[7] // tv_pwd_result
        );
        // Slot 0 is the layout root and must be a LinearLayout for this cast to succeed.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the root's tag once lookup is done.
        this.mRootLayout.setTag(null);
        // Attaches this binding to root so it can be retrieved from the view.
        setRootTag(root);
        // Replaces the -1 from the field initializer with 1 and schedules the first pass.
        invalidateAll();
    }
    //Constructor --------------------------------------------------------------------------^^^^

    //Bind  --------------------------------------------------------------------------------vvvv
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the lock; there is nothing else to bind.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value, including the initial -1, means a pass is pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set before the rebind request so the pending state is visible while queued.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports any variable id as set and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so this never triggers a rebind.
        return false;
    }
    //Bind  --------------------------------------------------------------------------------^^^^

}
