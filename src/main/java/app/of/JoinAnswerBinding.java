/*
 * Looks up the four views of an inflated layout and passes them to PartyJoinRequestDialogBinding,
 * keeping the root FrameLayout as mRootLayout. The public constructor has mapBindings fill 5
 * slots, four mapped ids plus the root in slot 0, and the private constructor casts them. Binding
 * passes only clear mDirtyFlags, since no variables or observables are bound.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class JoinAnswerBinding extends PartyJoinRequestDialogBinding {

    //static  --------------------------------------------------------------------------------vvv
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 4. For example, et_answer maps to slot 3 and is passed third to the
        // superclass as an EditText.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_close, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_answer, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_join, 4);
    }
    //static  --------------------------------------------------------------------------------^^^

    // Page root view
    @NonNull
    private final android.widget.FrameLayout mRootLayout;

    // Used to know whether changes occurred
    private long mDirtyFlags = -1L;

    //Constructor --------------------------------------------------------------------------vvvv
    public JoinAnswerBinding(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 5 is one more than the highest mapped index, 4.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5,
                sIncludes, sViewsWithIds));
    }

    private JoinAnswerBinding(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. A wrong
        // view type throws ClassCastException.
        super(bindingComponent, root, 0
                , (android.widget.ImageView) bindings[2] // btn_close
                , (android.widget.Button) bindings[4] // btn_join
                , (android.widget.EditText) bindings[3] // et_answer
                , (android.widget.TextView) bindings[1] // tv_title
        );
        // Slot 0 is the layout root, filled without an id entry.
        this.mRootLayout = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag after lookup.
        this.mRootLayout.setTag(null);
        // Attaches this binding to root so it can be found from the view.
        setRootTag(root);
        // Turns the initial -1 into 1 and schedules the first pass.
        invalidateAll();
    }
    //Constructor --------------------------------------------------------------------------^^^

    //Bind  --------------------------------------------------------------------------------vvvv
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 ends the pending state until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The initial -1 also counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Set under the lock before requesting the rebind.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Any id is reported as set; the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so this always returns false.
        return false;
    }
    //Bind  --------------------------------------------------------------------------------^^^

}
