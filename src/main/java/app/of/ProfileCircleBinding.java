/*
 * Binds a profile circle item: mapBindings fills a five-slot array with the root FrameLayout at
 * slot 0 and the four id-mapped views at slots 1 to 4, and the constructor passes those four to
 * the parent. No variables are stored, so the dirty flag only records whether a rebind is pending.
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
import androidx.databinding.ViewDataBinding;

public class ProfileCircleBinding extends ItemFollowFriendBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1L;
    @NonNull
    private final FrameLayout layoutRoot;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // These slot numbers decide which array index each view lands in, and the private
        // constructor reads the views back by exactly those indices.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_circle, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_profile, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.view_circle, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_nickname, 4);
    }

    public ProfileCircleBinding(@Nullable DataBindingComponent token, @NonNull View root) {
        this(token, root, mapBindings(token, root, 5, sIncludes, sViewsWithIds));
    }
    private ProfileCircleBinding(DataBindingComponent token, View root, Object[] objects) {
        // Passes slots 2, 1, 4, 3 in the parent's parameter order; layout_circle and view_circle
        // are cast only to View.
        super(token, root, 0 , (ImageView)objects[2] , (View)objects[1] , (TextView)objects[4] , (View)objects[3] 
            );
        this.layoutRoot = (FrameLayout) objects[0];
        this.layoutRoot.setTag(null);
        setRootTag(root);
        invalidateAll();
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
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is written into the views; this only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object value)  {
        boolean variableSet = true;
        return variableSet;
    }
}
