/*
 * Wraps a layout whose only view is a WebView for AuthDialogBinding. mapBindings gives a 1-slot
 * array holding that root, which goes to the superclass. A dirty flag is set on creation and
 * cleared when executeBindings runs.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;

public class WebViewBinding extends AuthDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * No ids are mapped, so mapBindings fills only the root slot.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = null;

  // non-zero while bindings are pending
  private long dirtyFlags = -1;

  public WebViewBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // An array size of 1 is enough, since the root is the only view captured.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
  }
  private WebViewBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slot 0 is the root itself, so the layout root must be a WebView.
    super(bindingComponent, root, 0
        , (WebView) bindings[0]
        );
    // Clears the layout marker tag on the inherited webView field.
    this.webView.setTag(null);
    setRootTag(root);
    // Marks bindings as pending and schedules the first run.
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
    synchronized (this) {
        dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // Only clears the flag; no view is updated.
      this.dirtyFlags = 0;
    }
  }
}
