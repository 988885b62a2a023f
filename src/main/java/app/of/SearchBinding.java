/*
 * Concrete ActivitySearchBinding that maps the search screen's views by id and keeps the minimal
 * dirty-flag cycle for a binding with no variables. The public constructor fills a 21-slot array
 * with mapBindings. The private constructor casts slots 1 through 20 into the superclass
 * constructor and keeps slot 0 as the root LinearLayout. It then clears that view's tag, records
 * the binding on the root and queues a rebind.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

public class SearchBinding extends ActivitySearchBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Assigns ids to slots 1 through 20. Slot 0 is left for the root, which is cast and stored
        // separately in mRoot.
        sViewsWithIds = new SparseIntArray();
        // For example, the view with id et_search goes to bindings[1] and is cast to EditText as
        // the first view argument.
        sViewsWithIds.put(R.id.et_search, 1);
        sViewsWithIds.put(R.id.iv_del, 2);
        sViewsWithIds.put(R.id.iv_search, 3);
        sViewsWithIds.put(R.id.layout_search_cnt, 4);
        sViewsWithIds.put(R.id.tv_search, 5);
        sViewsWithIds.put(R.id.layout_none, 6);
        sViewsWithIds.put(R.id.tv_text_result, 7);
        sViewsWithIds.put(R.id.layout_search_result, 8);
        sViewsWithIds.put(R.id.layout_blashow, 9);
        sViewsWithIds.put(R.id.tv_blashow_cnt, 10);
        sViewsWithIds.put(R.id.rv_blashow, 11);
        sViewsWithIds.put(R.id.layout_blaparty, 12);
        sViewsWithIds.put(R.id.tv_blaparty_cnt, 13);
        sViewsWithIds.put(R.id.rv_blaparty, 14);
        sViewsWithIds.put(R.id.layout_bla_record, 15);
        sViewsWithIds.put(R.id.tv_bla_record_cnt, 16);
        sViewsWithIds.put(R.id.rv_bla_record, 17);
        sViewsWithIds.put(R.id.layout_user, 18);
        sViewsWithIds.put(R.id.tv_user_cnt, 19);
        sViewsWithIds.put(R.id.rv_user, 20);
    }
    /**
     * Kept only so the constructor can clear its tag. The superclass receives views only from
     * slots 1 through 20.
     */
    @NonNull
    private final LinearLayout mRoot;

    public SearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 21 is one past the highest slot, 20. A new id needs this size raised along with
        // the table.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds));
    }
    private SearchBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot order here follows the superclass parameters, not the table. Slot 8 is cast to
        // NestedScrollView, so that id must be a NestedScrollView in the layout.
        super(bindingComponent, root, 0
            , (EditText) bindings[1]
            , (ImageView) bindings[2]
            , (ImageView) bindings[3]
            , (LinearLayout) bindings[15]
            , (LinearLayout) bindings[12]
            , (LinearLayout) bindings[9]
            , (LinearLayout) bindings[6]
            , (LinearLayout) bindings[4]
            , (NestedScrollView) bindings[8]
            , (LinearLayout) bindings[18]
            , (RecyclerView) bindings[17]
            , (RecyclerView) bindings[14]
            , (RecyclerView) bindings[11]
            , (RecyclerView) bindings[20]
            , (TextView) bindings[16]
            , (TextView) bindings[13]
            , (TextView) bindings[10]
            , (TextView) bindings[5]
            , (TextView) bindings[7]
            , (TextView) bindings[19]
            );
        // A non-LinearLayout root would fail this cast with ClassCastException during
        // construction.
        this.mRoot = (LinearLayout) bindings[0];
        this.mRoot.setTag(null);
        this.setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field initializer has already set all bits by this point. This assignment
                // narrows the flags to 0x1, so a rebind is pending until executeBindings runs.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id and reports success, but keeps nothing for executeBindings to
        // apply.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the only work done, and it makes hasPendingBindings return false
        // until the next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
