package app.of;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

/**
 * Binds a layout with a root and one text view. Those fill slots 0 and 1, hence the 2 passed to a0
 * below.
 */
public class NoticeBindingImpl extends FragmentOtherhomeMyblaAnncmntBinding  {

    @abx.d.c0
    private static final androidx.databinding.ViewDataBinding.i sIncludes;
    @abx.d.c0
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.anncmnt_text, 1);
    }

    public NoticeBindingImpl(@abx.d.c0 abx.i1.f bindingComponent, @abx.d.b0 View root) {
        this(bindingComponent, root, ViewDataBinding.a0(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    private NoticeBindingImpl(abx.i1.f bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to the superclass as a ConstraintLayout and slot 1 as a TextView. If the
        // layout changes either view's type, the cast throws.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
            , (android.widget.TextView) bindings[1]
            );
        this.rootLayout.setTag(null);
        D0(root);
        // Runs after D0(root), so every field is set first.
        X();
    }

    @Override
    public void X() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        r0();
    }

    @Override
    public boolean V() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean W0(int variableId, @abx.d.c0 Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean d0(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void o() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
