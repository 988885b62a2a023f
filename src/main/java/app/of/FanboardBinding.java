/*
 * Concrete binding for the fan board layout, with views whose ids run from scrollView to btn_more.
 * The constructor collects the root and ten id'd views into an 11-slot array through mapBindings
 * and casts each slot to its widget type. It passes them to the parent constructor in that class's
 * argument order. No variables or observables exist, so the rest of the class only records through
 * one dirty flag whether a rebind is pending.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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

public class FanboardBinding extends FragmentMyhomeFanBoardBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Each id gets a fixed slot from 1 to 10; slot 0 is left for the root, which mapBindings
        // fills without an entry here.
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.fanboard_guide_layout, 2);
        sViewsWithIds.put(R.id.title_image, 3);
        sViewsWithIds.put(R.id.guide_text1, 4);
        sViewsWithIds.put(R.id.guide_text2, 5);
        sViewsWithIds.put(R.id.layout_input, 6);
        sViewsWithIds.put(R.id.fanboard_edit, 7);
        sViewsWithIds.put(R.id.send_button, 8);
        sViewsWithIds.put(R.id.fanboard_recyclerView, 9);
        sViewsWithIds.put(R.id.btn_more, 10);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public FanboardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 is one more than the highest slot, 10, so every index read below is within the array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }
    private FanboardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A slot whose view has another type fails here with ClassCastException; for example, slot
        // 9 must be a RecyclerView and slot 1 a NestedScrollView.
        super(bindingComponent, root, 0
            , (Button) bindings[10]
            , (EditText) bindings[7]
            , (ConstraintLayout) bindings[2]
            , (RecyclerView) bindings[9]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (LinearLayout) bindings[6]
            , (NestedScrollView) bindings[1]
            , (Button) bindings[8]
            , (ImageView) bindings[3]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Drops the tag mapBindings consumed before setRootTag stores this binding on the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and requests a rebind right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; hasPendingBindings reports true while it is set.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock shared with invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is reported as set, and nothing is kept.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change never triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flag completes the bind pass; no view changes.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
