/*
 * Concrete binding for a profile item whose FrameLayout root contains a content layout, two
 * images, a circular profile image and a nickname text. The constructor gathers these into a
 * 6-slot array through mapBindings and passes slots 1, 5, 3, 2 and 4 to the parent constructor.
 * Only a dirty flag is kept: invalidateAll sets it and queues a rebind, executeBindings clears it,
 * and no view is updated in between.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import en.blablaenm.blabla.R;

public class LiveProfileBinding extends ItemMyhomeMyblablaBlashowHostsBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots 1 to 5 are the id'd views; mapBindings puts the root in slot 0, hence the size 6
        // below.
        sViewsWithIds.put(R.id.content_layout, 1);
        sViewsWithIds.put(R.id.profile_live_bg, 2);
        sViewsWithIds.put(R.id.profile_image, 3);
        sViewsWithIds.put(R.id.profile_live_circle, 4);
        sViewsWithIds.put(R.id.nickname_text, 5);
    }
    @NonNull
    private final FrameLayout mboundView0;

    public LiveProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private LiveProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 is cast to CircleImageView from the de.hdodenhof library, so profile_image must
        // be declared as that type in the layout or the cast fails.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (TextView) bindings[5]
            , (CircleImageView) bindings[3]
            , (ImageView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the tag mapBindings read before setRootTag stores this binding on the root.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Queues the first bind pass by setting the flag and calling requestRebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 alone marks the binding dirty.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock as the writes in invalidateAll and executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Reports any variableId as set without storing anything.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are tracked, so this never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // The bind pass only resets the flag.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
