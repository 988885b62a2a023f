/*
 * Binds a profile upload dialog layout to ProfileUploadBaseBinding. The public constructor has
 * mapBindings fill fourteen slots using pIncludes and qViewsWithIds: slot 0 is the root
 * FrameLayout and slots 1 to 13 are the named views. The private constructor casts slots 1 to 13
 * into the base fields and keeps the root as rootView. mDirtyFlags starts at -1, becomes 1 on
 * invalidateAll and becomes 0 after executeBindings.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;

public class ProfileUploadBinding extends ProfileUploadBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts pIncludes = null;

  @Nullable
  private static final SparseIntArray qViewsWithIds = new SparseIntArray();
  static {
    qViewsWithIds.put(R.id.tv_title, 1);
    qViewsWithIds.put(R.id.btn_close, 2);
    qViewsWithIds.put(R.id.rv_profile, 3);
    qViewsWithIds.put(R.id.layout_my_upload, 4);
    qViewsWithIds.put(R.id.upload_image, 5);
    qViewsWithIds.put(R.id.upload_text, 6);
    qViewsWithIds.put(R.id.guide_text1, 7);
    qViewsWithIds.put(R.id.layout_sub_desc, 8);
    qViewsWithIds.put(R.id.tv_name, 9);
    qViewsWithIds.put(R.id.tv_desc, 10);
    qViewsWithIds.put(R.id.iv_clear, 11);
    qViewsWithIds.put(R.id.btn_cancel, 12);
    qViewsWithIds.put(R.id.btn_confirm, 13);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootView;

  public ProfileUploadBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 14 is the 13 mapped IDs plus the root slot.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, pIncludes, qViewsWithIds));
  }

  private ProfileUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots follow the base parameter order: btn_cancel (12), btn_close (2), btn_confirm (13),
    // guide_text1 (7) and so on, ending with upload_text (6).
    super(bindingComponent, root, 0
        , (Button) bindings[12]
        , (ImageView) bindings[2]
        , (Button) bindings[13]
        , (TextView) bindings[7]
        , (ImageView) bindings[11]
        , (LinearLayout) bindings[4]
        , (LinearLayout) bindings[8]
        , (RecyclerView) bindings[3]
        , (TextView) bindings[10]
        , (TextView) bindings[9]
        , (TextView) bindings[1]
        , (ImageView) bindings[5]
        , (TextView) bindings[6]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // The check runs under the lock, but the result is returned after the lock is released.
    synchronized(this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  // The layout has no bound expressions; only the dirty flags are cleared.
  @Override
  public void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
  }
}
