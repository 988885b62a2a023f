/*
 * Concrete OtherhomeRecordListBinding that finds a NestedScrollView, a TextView, a LinearLayout, a
 * RecyclerView and a Button by id under a FrameLayout root and passes them to the superclass. It
 * holds no variables, so invalidateAll, hasPendingBindings and executeBindings only manage a dirty
 * flag. The final invalidateAll in the constructor schedules the first pass.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

public class RecordPlayBindingImpl extends OtherhomeRecordListBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // scrollView takes slot 1 and btn_more slot 5; the constructor hands them over in the
        // superclass's parameter order, so slot 5 comes first.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.scrollView, 1);
        sViewsWithIds.put(R.id.tv_order, 2);
        sViewsWithIds.put(R.id.layout_none, 3);
        sViewsWithIds.put(R.id.rv_bla_record, 4);
        sViewsWithIds.put(R.id.btn_more, 5);
    }
    // views
    @NonNull
    private final FrameLayout rootLayout;

    public RecordPlayBindingImpl(@Nullable DataBindingComponent component, @NonNull View view) {
        // 6 slots: the root FrameLayout at 0 plus the five ids.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, sIncludes, sViewsWithIds));
    }
    private RecordPlayBindingImpl(DataBindingComponent component, View view, Object[] bindings) {
        super(component, view, 0
            , (Button) bindings[5]
            , (LinearLayout) bindings[3]
            , (RecyclerView) bindings[4]
            , (NestedScrollView) bindings[1]
            , (TextView) bindings[2]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields exist, as the 0 passed to the superclass
        // shows, so no field change is reported as needing a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    private  long dirtyFlags = 0xffffffffffffffffL;
}
