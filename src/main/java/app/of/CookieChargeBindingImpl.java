/*
 * Binds a fragment layout with a FrameLayout root and twenty-one id-mapped children, none driven
 * by expressions. mapBindings fills a 22-slot array from the static id table, and the private
 * constructor casts those slots into the superclass's view fields. Rebinding work is tracked only
 * by dirtyFlags under the object's lock. invalidateAll marks it and asks for a rebind, and
 * executeBindings resets it to zero.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

public class CookieChargeBindingImpl extends FragmentMyhomeMycookieBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slots run from 1 for scrollView to 21 for btn_more; the constructor's casts must use the
        // same numbers.
        sparseIntArray.put(R.id.scrollView, 1);
        viewIds.put(R.id.annotation, 2);
        viewIds.put(R.id.cookie_total_iv, 3);
        viewIds.put(R.id.having_cookie_icon, 4);
        viewIds.put(R.id.sponsored_cookie_icon, 5);
        viewIds.put(R.id.having_cookie, 6);
        viewIds.put(R.id.sponsored_cookie, 7);
        viewIds.put(R.id.charging_cookie_button, 8);
        viewIds.put(R.id.refund_button, 9);
        viewIds.put(R.id.refund_guide, 10);
        viewIds.put(R.id.refund_guide_close, 11);
        viewIds.put(R.id.iv_img, 12);
        viewIds.put(R.id.cookie_layout_base, 13);
        viewIds.put(R.id.refund_notice, 14);
        viewIds.put(R.id.cookie_layout, 15);
        viewIds.put(R.id.sended_button, 16);
        viewIds.put(R.id.charged_button, 17);
        viewIds.put(R.id.received_button, 18);
        viewIds.put(R.id.refunded_button, 19);
        viewIds.put(R.id.cookie_recyclerView, 20);
        viewIds.put(R.id.btn_more, 21);
    }

    public CookieChargeBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 22 is the twenty-one table entries plus the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 22, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // The flag is written under the lock and requestRebind runs after the lock is released. By
        // the time the rebind runs, hasPendingBindings already sees 1.
        synchronized (this) {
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
        return true;
    }

    @Override
    public void executeBindings() {
        // No view is written; a rebind only resets the flag, so hasPendingBindings turns false.
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private CookieChargeBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Arguments follow the superclass's parameter order: first slot 2 (annotation, a
        // TextView), then slot 21 (btn_more, a Button), then slot 17. Eleven of the casts are
        // TextView, so swapping two of those compiles but binds the wrong field.
        super(dataBindingComponent, view, 0, (TextView) objArr[2], (Button) objArr[21], (TextView) objArr[17], (Button) objArr[8], (LinearLayout) objArr[15], (LinearLayout) objArr[13], (RecyclerView) objArr[20], (ImageView) objArr[3], (TextView) objArr[6], (TextView) objArr[4], (ImageView) objArr[12], (TextView) objArr[18], (Button) objArr[9], (ConstraintLayout) objArr[10], (ImageView) objArr[11], (TextView) objArr[14], (TextView) objArr[19], (NestedScrollView) objArr[1], (TextView) objArr[16], (TextView) objArr[7], (TextView) objArr[5]);
        // Starts with every bit set until invalidateAll at the end sets it to 1.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        // Removes the root's plain tag before setRootTag stores this binding on the root view.
        frameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
