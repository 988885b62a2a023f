/*
 * Binds a notice-writing dialog with a FrameLayout root and seven id-mapped children: a title, a
 * close image, a visibility checkbox, a text field, a counter and two buttons. mapBindings fills
 * an 8-slot array that the private constructor casts into the superclass fields. Rebind state is
 * the single lock-guarded dirtyFlags value, set by invalidateAll and cleared by executeBindings,
 * which writes no views.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class NoticeDialogBindingImpl extends DialogNoticeWriteBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @NonNull
    private final FrameLayout rootLayout;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // Slot numbers 1 to 7 are the indexes read by the private constructor's casts.
        sparseIntArray.put(R.id.tv_title, 1);
        viewIds.put(R.id.btn_close, 2);
        viewIds.put(R.id.cb_visible, 3);
        viewIds.put(R.id.et_notice, 4);
        viewIds.put(R.id.tv_cnt, 5);
        viewIds.put(R.id.btn_cancel, 6);
        viewIds.put(R.id.btn_confirm, 7);
    }

    public NoticeDialogBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 8 covers the seven children and the root at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 8, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        // Marks work as pending before requestRebind, so hasPendingBindings returns true until
        // executeBindings runs.
        synchronized (this) {
            this.dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public boolean setVariable(int i, @Nullable Object obj) {
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Resetting to 0 is the whole rebind, because the shown code writes no view values.
            this.dirtyFlags = 0L;
        }
    }

    private NoticeDialogBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 6 (btn_cancel) and slot 7 (btn_confirm) are both Buttons. Their order in this call
        // decides which superclass field gets which button, and the compiler cannot catch a swap.
        super(dataBindingComponent, view, 0, (Button) objArr[6], (ImageView) objArr[2], (Button) objArr[7], (CheckBox) objArr[3], (EditText) objArr[4], (TextView) objArr[5], (TextView) objArr[1]);
        this.dirtyFlags = -1L;
        // Slot 0 is the FrameLayout root; it is held here and not passed to the superclass.
        FrameLayout frameLayout = (FrameLayout) objArr[0];
        this.rootLayout = frameLayout;
        // Clears the root's plain tag; setRootTag then attaches this binding to the view.
        frameLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
