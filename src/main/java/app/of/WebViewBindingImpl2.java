/*
 * Concrete binding for a layout whose only view is a WebView at the root, which it passes to the
 * TermsWebviewBinding constructor. There are no includes and no id table, so mapBindings fills a
 * single slot. The usual dirty-flag cycle runs: invalidateAll sets the flag to 1 and
 * executeBindings resets it to 0.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class WebViewBindingImpl2 extends TermsWebviewBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  private long mDirtyFlags = -1;

  public WebViewBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // The one slot, index 0, holds the root, which is the WebView.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if(mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1;
    }

    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }

  private WebViewBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (WebView) bindings[0]
        );
    // webView is the root here, so its tag is cleared before setRootTag links this binding to it;
    // invalidateAll then queues the first pass.
    this.webView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
