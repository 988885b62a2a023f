/*
 * Binds a layout made of a single WebView that is also the root, with no child ids and no
 * expressions. mapBindings is called with a null id table and a 1-slot array. The private
 * constructor hands slot 0 to the superclass as its webView field. The lock-guarded dirtyFlags
 * tracks pending rebinds: invalidateAll sets it and executeBindings clears it.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public class WebViewBindingImpl extends ActivityExchangeBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts includes;
    @Nullable
    private static final SparseIntArray viewIds;
    private long dirtyFlags;

    static {
        includes = null;
        // With no child ids, only the root is mapped.
        viewIds = null;
    }

    public WebViewBindingImpl(@Nullable DataBindingComponent dataBindingComponent, @androidx.annotation.NonNull View view) {
        // Size 1 holds just the root WebView at slot 0.
        this(dataBindingComponent, view, ViewDataBinding.mapBindings(dataBindingComponent, view, 1, includes, viewIds));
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
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0L;
        }
    }

    private WebViewBindingImpl(DataBindingComponent dataBindingComponent, View view, Object[] objArr) {
        // Slot 0 is the root itself, so the superclass's webView field and the root view are the
        // same object.
        super(dataBindingComponent, view, 0, (WebView) objArr[0]);
        this.dirtyFlags = -1L;
        // Clears the plain tag on that same root view before setRootTag stores the binding on it.
        this.webView.setTag((Object) null);
        setRootTag(view);
        invalidateAll();
    }
}
