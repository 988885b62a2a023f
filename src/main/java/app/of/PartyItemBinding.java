/*
 * Binds a party list item layout to PartyItemBaseBinding. mapBindings fills twelve slots: the root
 * FrameLayout at 0 and eleven IDs at 1 to 11. The private constructor casts the eleven into the
 * base fields and keeps the root as rootView. mDirtyFlags, guarded by the instance lock, records
 * whether a rebind is pending.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class PartyItemBinding extends PartyItemBaseBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.content_layout, 1);
    sViewsWithIds.put(R.id.main_image, 2);
    sViewsWithIds.put(R.id.iv_badge_adult, 3);
    sViewsWithIds.put(R.id.iv_party_type, 4);
    sViewsWithIds.put(R.id.content_title_text, 5);
    sViewsWithIds.put(R.id.people_image, 6);
    sViewsWithIds.put(R.id.cnt_people_text, 7);
    sViewsWithIds.put(R.id.category_text, 8);
    sViewsWithIds.put(R.id.created_time, 9);
    sViewsWithIds.put(R.id.accum_join_count, 10);
    sViewsWithIds.put(R.id.accum_cookie_count, 11);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final FrameLayout rootView;

  public PartyItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
  }

  private PartyItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The base takes the count texts first, so the slots run 11, 10, 8, 7 before content_layout
    // from slot 1. For example, accum_cookie_count in slot 11 is the first TextView argument.
    super(bindingComponent, root, 0
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        , (TextView) bindings[7]
        , (LinearLayout) bindings[1]
        , (TextView) bindings[5]
        , (TextView) bindings[9]
        , (ImageView) bindings[3]
        , (ImageView) bindings[4]
        , (ImageView) bindings[2]
        , (ImageView) bindings[6]
        );
    this.rootView = (FrameLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Runs last, so the rebind is requested only after every field and tag is in place.
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
      mDirtyFlags = 1L;
    }
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Accepts any variable id and returns true without storing anything.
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
