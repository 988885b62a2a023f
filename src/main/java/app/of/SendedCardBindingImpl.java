/*
 * Maps the views of an inflated card layout into the fields of
 * RecyclerMyhomeMycookieSendItemBinding, with no variables bound. The public constructor gathers
 * views by id into a 7-slot array through mapBindings. The private constructor passes the slots to
 * the superclass, tags the LinearLayout root and calls invalidateAll. dirtyFlags is read and
 * written under this object's lock by invalidateAll, hasPendingBindings and executeBindings.
 */
package app.of;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class SendedCardBindingImpl extends RecyclerMyhomeMycookieSendItemBinding  {

    /**
     * With no included layouts, only the ids in viewsWithIds are collected.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;
    @Nullable
    private static final android.util.SparseIntArray viewsWithIds
            = new android.util.SparseIntArray();
    // maps view ids to their index in the bindings array
    static {
        // Six ids fill slots 1 to 6, and slot 0 is the root, hence the count of 7 passed to
        // mapBindings.
        viewsWithIds.put(en.blablaenm.blabla.R.id.sended_card_view, 1);
        viewsWithIds.put(en.blablaenm.blabla.R.id.content_layout, 2);
        viewsWithIds.put(en.blablaenm.blabla.R.id.content_layout_start, 3);
        viewsWithIds.put(en.blablaenm.blabla.R.id.nickname_code, 4);
        viewsWithIds.put(en.blablaenm.blabla.R.id.send_count, 5);
        viewsWithIds.put(en.blablaenm.blabla.R.id.send_datetime, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout root;

    public SendedCardBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includes, viewsWithIds));
    }
    private SendedCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are cast in the superclass constructor's order: bindings[2], content_layout, is
        // the ConstraintLayout passed first, and bindings[1], sended_card_view, is the CardView
        // passed last. A type change in the layout would make these casts throw
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        // The root is slot 0; its plain tag is cleared and setRootTag links this binding to the
        // view.
        this.root = (android.widget.LinearLayout) bindings[0];
        this.root.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial dirtyFlags with 1 and requests the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero flag counts as pending.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every variableId is accepted and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because the 0 passed as the field count means nothing is observed.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flag is the whole pass, because this binding has no expressions to
            // write into views.
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
