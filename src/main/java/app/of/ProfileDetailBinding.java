/*
 * Concrete binding for a user list item whose root is a LinearLayout. mapBindings fills a 13-slot
 * array with the root at 0 and twelve id'd views at 1 to 12, which the constructor casts and
 * passes to the parent in that class's order. Slots 2, 4 and 12 are taken as plain View. No
 * variables exist, so binding comes down to setting and clearing one dirty flag.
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
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class ProfileDetailBinding extends ItemBlaUserListBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slot numbers 1 to 12 fix where each view lands in the array; the count 13 below covers
        // them plus the root.
        sViewsWithIds.put(R.id.layout_profile, 1);
        sViewsWithIds.put(R.id.layout_circle, 2);
        sViewsWithIds.put(R.id.iv_profile, 3);
        sViewsWithIds.put(R.id.view_circle, 4);
        sViewsWithIds.put(R.id.iv_badge, 5);
        sViewsWithIds.put(R.id.tv_subscription, 6);
        sViewsWithIds.put(R.id.tv_nickname, 7);
        sViewsWithIds.put(R.id.tv_code, 8);
        sViewsWithIds.put(R.id.tv_cookie, 9);
        sViewsWithIds.put(R.id.tv_follow, 10);
        sViewsWithIds.put(R.id.btn_force_exit, 11);
        sViewsWithIds.put(R.id.view_line, 12);
    }
    @NonNull
    private final LinearLayout mboundView0;

    public ProfileDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }
    private ProfileDetailBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Worked mapping: the parent's first argument is btn_force_exit from slot 11, then
        // iv_badge (5) and iv_profile (3); the three View arguments are layout_circle (2),
        // view_circle (4) and view_line (12).
        super(bindingComponent, root, 0
            , (Button) bindings[11]
            , (ImageView) bindings[5]
            , (ImageView) bindings[3]
            , (View) bindings[2]
            , (FrameLayout) bindings[1]
            , (TextView) bindings[8]
            , (TextView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (TextView) bindings[6]
            , (View) bindings[4]
            , (View) bindings[12]
            );
        // This layout's root must be a LinearLayout; any other root type fails this cast.
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag mapBindings consumed so setRootTag can store this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the dirty flag and requests the first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; any nonzero value means a rebind is pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checked under the lock that guards every write to the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Every variableId is accepted, and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With local field count 0 there is no observable to react to.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is touched.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
