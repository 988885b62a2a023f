/*
 * Concrete binding for a popup layout holding an image, a check box and a close button under a
 * FrameLayout root. It builds a 4-slot view array with mapBindings, passes slots 3, 2 and 1 to the
 * parent constructor as Button, CheckBox and ImageView, and then queues a first rebind. Binding
 * state is one dirty flag, which invalidateAll sets and executeBindings clears without touching
 * any view.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class ImageCheckBinding extends DialogMainPopupBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 3 belong to the id'd children; slot 0 is the root, so the array size passed
        // below is 4.
        sViewsWithIds.put(R.id.iv_img, 1);
        sViewsWithIds.put(R.id.cb, 2);
        sViewsWithIds.put(R.id.btn_close, 3);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public ImageCheckBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ImageCheckBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order is the reverse of slot order: the parent takes the close button first (slot 3)
        // and the image last (slot 1).
        super(bindingComponent, root, 0
            , (Button) bindings[3]
            , (CheckBox) bindings[2]
            , (ImageView) bindings[1]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the consumed root tag so setRootTag can attach this binding to the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value means a bind pass is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reads the flag under the lock that guards its writes.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Returns true for any id, though no variable is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change to report.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset; the views stay as they are.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
