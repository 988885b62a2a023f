/*
 * Binds a dialog layout whose root is a FrameLayout and whose eight id-mapped children carry no
 * binding expressions. The public constructor runs mapBindings over the inflated tree with the
 * static id table. The private constructor then casts each array slot into the superclass fields.
 * The lock-guarded dirtyFlags field records a pending rebind: invalidateAll sets it and
 * executeBindings clears it without writing any view.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class ConsentDialogBindingImpl extends DialogBlashowSettingBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        includes = null;
        // Each id maps to its slot in the array that mapBindings returns; slot 0 is kept for the
        // root view, so numbering starts at 1.
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        sparseIntArray.put(R.id.tv_title, 1);
        viewIds.put(R.id.btn_close, 2);
        viewIds.put(R.id.layout_adult, 3);
        viewIds.put(R.id.cb_adult, 4);
        viewIds.put(R.id.layout_subscription, 5);
        viewIds.put(R.id.cb_subscription, 6);
        viewIds.put(R.id.layout_1, 7);
        viewIds.put(R.id.btn_save, 8);
    }

    public ConsentDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // The count 9 is the eight ids in the table plus the root at slot 0. An id added with slot
        // 9 would fall outside an array of this size.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 9, includes, viewIds));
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private ConsentDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Each cast depends on the slot table: slot 2 is btn_close as an ImageView and slot 8 is
        // btn_save as a Button. The superclass takes them in its own parameter order, not in slot
        // order.
        super(dataBindingComponent, view, 0, (ImageView) objArr[2], (Button) objArr[8], (CheckBox) objArr[4], (CheckBox) objArr[6], (LinearLayout) objArr[7], (LinearLayout) objArr[3], (LinearLayout) objArr[5], (TextView) objArr[1]);
        // All bits are set here, and invalidateAll below replaces them with 1, so the binding
        // reports pending work from construction on.
        this.dirtyFlags = -1L;
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        // Clears the root's plain tag; setRootTag then records this binding on the root view so
        // the binding can be looked up from the view.
        frameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
