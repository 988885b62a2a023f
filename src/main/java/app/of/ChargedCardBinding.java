/*
 * Concrete binding for a card row. It finds the card's views by id in the inflated tree and hands
 * them to its superclass, but it binds no variables, so its binding cycle only tracks a dirty
 * flag. The public constructor maps the views. The private one casts each slot and marks
 * everything dirty. invalidateAll sets the flag and asks for a rebind, executeBindings clears it,
 * and hasPendingBindings reports whether it is still set.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

public class ChargedCardBinding extends RecyclerMyhomeMycookieChargedItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes = null;

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 holds the root, so
     * the numbering starts at 1.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();

        viewsWithIds.put(en.blablaenm.blabla.R.id.charged_card_view, 1);
        viewsWithIds.put(en.blablaenm.blabla.R.id.content_layout, 2);
        viewsWithIds.put(en.blablaenm.blabla.R.id.content_layout_start, 3);

        //CHARGED DATETIME
        viewsWithIds.put(en.blablaenm.blabla.R.id.charged_datetime, 4);

        //CHARGED TYPE
        viewsWithIds.put(en.blablaenm.blabla.R.id.charged_type, 5);

        //CHARGED COUNT
        viewsWithIds.put(en.blablaenm.blabla.R.id.charged_count, 6);

        //CHARGED DUEDATE
        viewsWithIds.put(en.blablaenm.blabla.R.id.charged_duedate, 7);
    }

    @NonNull
    private final LinearLayout rootLayout;

    /**
     * Starts at -1, so the binding counts as pending before invalidateAll runs. It is read and
     * written only while holding this object's lock.
     */
    private long dirtyFlags = -1; //MUTABLE

    public ChargedCardBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 is the array size: the root in slot 0 plus the seven mapped ids. includes is null
        // because no included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includes, viewsWithIds));
    }

    //CONSTRUCTOR
    private ChargedCardBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts must follow the superclass parameter order, not slot order. Slot 6
        // (charged_count) comes before slots 4, 7 and 5. A wrong type at a slot throws
        // ClassCastException.
        super(bindingComponent, root, 0, (CardView) bindings[1], (TextView) bindings[6], (TextView) bindings[4],
                (TextView) bindings[7], (TextView) bindings[5], (ConstraintLayout) bindings[2], (Button) bindings[3]);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag. setRootTag then stores this binding on root so it can be
        // looked up from the view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override //MUST OVERRIDE
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override //MUST OVERRIDE
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts any id and stores nothing, so callers always see success.
        return true;
    }

    @Override //MUST OVERRIDE
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever asks for a rebind.
        return false;
    }

    @Override //MUST OVERRIDE
    public void invalidateAll() {
        synchronized (this) {
            //mark everything dirty to force rendering
            dirtyFlags = 0x1L;
        }
        // Runs after the flag is set, so the pass it schedules finds the binding pending.
        requestRebind();
    }

    @Override //MUST OVERRIDE
    public void executeBindings() {
        synchronized (this) {
            //nothing to bind, only clear the dirty flags
            dirtyFlags = 0x0L;
        }
    }
}
