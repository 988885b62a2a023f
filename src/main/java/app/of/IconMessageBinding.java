/*
 * Binds a view with an icon and a message text: mapBindings puts the root in slot 0 and the views
 * with ids iv_icon and tv_msg in slots 1 and 2, and all three go to the parent constructor.
 * Nothing is bound from variables, so the dirty flag only signals whether a rebind is pending.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class IconMessageBinding extends ItemMsgFreezeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    /**
     * -1 marks everything dirty until executeBindings first runs.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_icon, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_msg, 2);
    }

    public IconMessageBinding(@Nullable DataBindingComponent token, @NonNull View root) {
        this(token, root, mapBindings(token, root, 3, sIncludes, sViewsWithIds));
    }

    @Override 
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override 
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

    private IconMessageBinding(DataBindingComponent token, View root, Object[] objects) {
        // Argument order follows the parent constructor: slot 1, then the root from slot 0, then
        // slot 2.
        super(token, root, 0 , (ImageView)objects[1] , (LinearLayout)objects[0] 
            , (TextView)objects[2] 
            );
        // Clears the container's tag before setRootTag records this binding on the root view.
        this.container.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override 
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

}
