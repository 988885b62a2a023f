/*
 * Binds a dialog for choosing a cover image. It has a FrameLayout root with title, close and clear
 * controls, cover and circular profile images, an upload area, two guide texts and cancel and okay
 * buttons. mapBindings fills thirteen slots with the root at 0. The private constructor casts
 * slots 1 to 12 into the superclass, keeps the root as mBoundView0, clears its tag, links the
 * binding to the root and marks it dirty. Variable and field changes are ignored, and
 * executeBindings only clears the dirty flag.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileEditBinding extends DialogMyhomeCoverImageBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(en.blablaenm.blabla.R.id.title_text, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.close_button, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.cover_image, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.profile_image, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.clear_text, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.upload_layout, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.upload_image, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.upload_text, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.guide_text1, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.guide_text2, 10);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.cancel_button, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.okay_button, 12);
    }

    /**
     * Starts at -1, with every bit set, so the binding is pending before its first
     * executeBindings.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mBoundView0;

    public ProfileEditBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the root slot plus the twelve ids above; it must stay one more than the highest
        // slot in the map.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private ProfileEditBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order is the superclass's parameter order: cancel_button (slot 11) comes first and
        // upload_text (slot 8) comes last. profile_image is cast to CircleImageView, so the layout
        // must use that widget at that id.
        super(bindingComponent, root, 0, (Button) bindings[11], (TextView) bindings[5], (ImageView) bindings[2], (ImageView) bindings[3], (TextView) bindings[9], (TextView) bindings[10], (Button) bindings[12], (CircleImageView) bindings[4], (TextView) bindings[1], (ImageView) bindings[7], (ConstraintLayout) bindings[6], (TextView) bindings[8]);
        this.mBoundView0 = (FrameLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
