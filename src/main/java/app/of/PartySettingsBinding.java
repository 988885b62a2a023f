/*
 * Binds the layout behind ActivityBlapartyCreateBinding to view references. mapBindings finds
 * nineteen views by resource id, and the private constructor casts each to its type and passes it
 * to the parent binding. The root FrameLayout from slot 0 stays private. Slot numbers in the
 * static table and in the casts must agree. With no variables or observed fields, the only state
 * is a dirty flag that invalidateAll sets and executeBindings clears, both under the object's
 * lock.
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
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.util.ui.HashTagEditTextView;

public class PartySettingsBinding extends ActivityBlapartyCreateBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Nineteen ids take slots 1 to 19, leaving slot 0 for the root, which gives the array size
        // of 20 below.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_cover, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_setting, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_party_type_open, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_party_type_open_rect, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_party_type_invite, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_party_type_invite_rect, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_party_type_private, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_party_type_private_rect, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_category, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_category_arrow, 10);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_title, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title_cnt, 12);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_option, 13);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_option_arrow, 14);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_option, 15);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_welcome_comment, 16);
        // et_tag in slot 17 is the only view cast to the custom HashTagEditTextView instead of a
        // platform widget.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_tag, 17);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_exit_comment, 18);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_start, 19);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    /**
     * -1 is nonzero, so the binding counts as pending until executeBindings first sets it to 0.
     */
    private long mDirtyFlags = -1L;
    public PartySettingsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Each view found under root is placed in the array at the slot its id maps to.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 20,
                sIncludes, sViewsWithIds));
    }
    private PartySettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor, not slot order, so btn_start from slot 19 comes
        // first. The party type views alternate in type: slots 3, 5 and 7 are cast to FrameLayout,
        // and slots 4, 6 and 8 to LinearLayout. If the layout changes one of these types, the cast
        // fails with ClassCastException when the binding is built.
        super(bindingComponent, root, 0
              , (Button) bindings[19]
              , (EditText) bindings[11]
              , (HashTagEditTextView) bindings[17]
              , (EditText) bindings[16]
              , (EditText) bindings[18]
              , (ImageView) bindings[10]
              , (ImageView) bindings[1]
              , (ImageView) bindings[14]
              , (ImageView) bindings[2]
              , (LinearLayout) bindings[6]
              , (FrameLayout) bindings[5]
              , (LinearLayout) bindings[8]
              , (FrameLayout) bindings[3]
              , (LinearLayout) bindings[4]
              , (FrameLayout) bindings[7]
              , (LinearLayout) bindings[15]
              , (TextView) bindings[13]
              , (TextView) bindings[12]
              , (TextView) bindings[9]
              );
        this.rootLayout = (FrameLayout) bindings[0];
        // Clears the root's tag and attaches this binding to root so it can be found again from
        // the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Ensures a fresh binding starts with one pass pending.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checked under the lock so it sees writes made by invalidateAll or executeBindings on
            // another thread.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        // requestRebind runs outside the synchronized block, after the flag is set.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No bound expressions exist, so running the bindings only clears the flag.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so field changes never mark the binding dirty.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Reports every variable id as set while keeping nothing.
        boolean variableSet = true;
        return variableSet;
    }

}
