/*
 * Binds a view tree rooted at a LinearLayout by finding a CardView, a ConstraintLayout, a Button
 * and five TextViews by id and passing them to the RecyclerMyhomeMycookieReceivedItemBinding
 * constructor. The public constructor maps nine slots with the root in slot 0. The private one
 * casts and forwards them, then tags the root and schedules a rebind that only clears the dirty
 * flags.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingComponent;

public class ReceivedItemBinding extends RecyclerMyhomeMycookieReceivedItemBinding {

    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.received_card_view, 1);
        sViewsWithIds.put(R.id.content_layout, 2);
        sViewsWithIds.put(R.id.content_layout_start, 3);
        sViewsWithIds.put(R.id.received_datetime, 4);
        sViewsWithIds.put(R.id.received_count, 5);
        sViewsWithIds.put(R.id.tv_subscription_type, 6);
        sViewsWithIds.put(R.id.received_nickname_code, 7);
        sViewsWithIds.put(R.id.received_duedate, 8);
    }
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public ReceivedItemBinding(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private ReceivedItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // content_layout (slot 2) goes first and received_card_view (slot 1) third, and the five
        // TextViews follow in slots 5, 4, 8, 7, 6; renumbering an id in the map means updating its
        // index here too.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Called last, after the views and tags are set, and leaves the binding pending until the
        // first executeBindings call.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object object) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields there is never a change that calls for a rebind.
        return false;
    }


}
