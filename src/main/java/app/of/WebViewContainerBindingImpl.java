/*
 * Binds a layout that puts one WebView, id webview, inside a LinearLayout root. mapBindings fills
 * a 2-slot array: slot 0 is the root and slot 1 is the WebView. The private constructor passes the
 * WebView to the superclass and keeps the root in its own field. Pending work is one lock-guarded
 * dirtyFlags value, set by invalidateAll and cleared by executeBindings.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

public class WebViewContainerBindingImpl extends ActivityWebviewBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        includes = null;
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIds = sparseIntArray;
        // The only child id maps to slot 1; slot 0 stays for the root.
        sparseIntArray.put(R.id.webview, 1);
    }

    public WebViewContainerBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @NonNull View view) {
        // 2 is one table entry plus the root slot.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 2, includes, viewIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The flag is set under the lock and the rebind is requested after the lock is
            // released.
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
        // Accepts any variable id and stores nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private WebViewContainerBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 1 is the WebView looked up through the id table, which differs from a layout where
        // the WebView is itself the root.
        super(dataBindingComponent, view, 0, (WebView) objArr[1]);
        this.dirtyFlags = -1L;
        // The root LinearLayout at slot 0 is kept privately and never reaches the superclass.
        LinearLayout linearLayout = (LinearLayout) objArr[0];
        this.rootLayout = linearLayout;
        linearLayout.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
