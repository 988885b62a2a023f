/*
 * Concrete binding for a notice item view. It maps the view tree into a fixed array of slots and
 * passes each slot, cast to its type, to the RecyclerNoticeItemBinding constructor. The layout has
 * no variables or observed fields. Rebinding therefore only clears the dirty flag, which it guards
 * with synchronized(this). Construction runs in this order: map views, call the superclass
 * constructor, clear a tag, tag the root, mark everything dirty.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

/**
 * Concrete, so it can be built directly from a root view instead of through a static factory.
 */
public class NoticeItemBinding extends RecyclerNoticeItemBinding {

    /**
     * Null because the layout has no included layouts to map.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot in the bindings array. Slots 1 to 13 are listed, and slot 0
     * has no id entry.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Each id gets its own slot. For example, R.id.profile_image is placed in slot 4 and later
        // cast to CircleImageView.
        sViewsWithIds.put(R.id.notice_normal, 1);
        sViewsWithIds.put(R.id.notice_card_view, 2);
        sViewsWithIds.put(R.id.content_layout, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.party_image, 5);
        sViewsWithIds.put(R.id.notice_content, 6);
        sViewsWithIds.put(R.id.notice_title, 7);
        sViewsWithIds.put(R.id.notice_time, 8);
        sViewsWithIds.put(R.id.notice_admin, 9);
        sViewsWithIds.put(R.id.notice_admin_card_view, 10);
        sViewsWithIds.put(R.id.notice_amdin_content_layout, 11);
        sViewsWithIds.put(R.id.notice_admin_content, 12);
        sViewsWithIds.put(R.id.notice_admin_reason, 13);
    }

    public NoticeItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings gets 14, one more than the highest slot in sViewsWithIds. That covers slots
        // 0 to 13, so every index read below is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }

    private NoticeItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the superclass parameter order, not slot order: slot 3 comes first and
        // slot 4 comes last. A slot holding a different view type fails with a ClassCastException
        // at construction.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
                , (android.widget.FrameLayout) bindings[0]
                , (android.widget.FrameLayout) bindings[9]
                , (androidx.cardview.widget.CardView) bindings[10]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[13]
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
                , (androidx.cardview.widget.CardView) bindings[2]
                , (android.widget.TextView) bindings[6]
                , (android.widget.FrameLayout) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.ImageView) bindings[5]
                , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
        );
        // Clears this view's tag after mapBindings has read the tags.
        leftContainer.setTag(null);
        // Stores this binding on the root view so the binding can later be looked up from that
        // view.
        setRootTag(root);
        // The field initializer has already set mDirtyFlags to -1 after the superclass call.
        // invalidateAll now sets it to 1 and requests a rebind.
        invalidateAll();
    }
    /**
     * Nonzero means a rebind is pending. It starts with all bits set, so hasPendingBindings
     * reports true before the first executeBindings.
     */
    private long mDirtyFlags = -1L;

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that invalidateAll and executeBindings use, so a
        // write from another thread is seen.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 0 is used, because the layout has no variables or observed fields that need
            // their own bits.
            mDirtyFlags = 0x1L;
        }
        // Called after the lock is released, so the rebind request does not run while the monitor
        // is held.
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports every variable id as handled and stores nothing, because this binding declares
        // no variables.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false, so no change ever triggers a rebind. This matches the 0 observed local
        // fields passed to the superclass.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Nothing is bound, so running the bindings only clears the flags. hasPendingBindings
            // then returns false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }

}
