/*
 * Concrete binding for a dialog layout whose root is a FrameLayout; it finds fifteen views by id
 * once and hands them to the SettingDialogBinding constructor. The static block maps each view id
 * to a slot. mapBindings fills an array of 16 slots, with slot 0 holding the root, and the private
 * constructor casts each slot to its widget type. One dirty flag, guarded by the lock on this,
 * tracks pending work: it starts at -1, invalidateAll sets it to 1 and asks for a rebind, and
 * executeBindings resets it to 0 without touching any view.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import en.blablaenm.blabla.R;

public class PartyDialogBindingImpl extends SettingDialogBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slot numbers 1 to 15 are indexes into the bindings array. For example, cb_host maps to 4, so
   * bindings[4] is cast to CheckBox and passed as the fourth view argument.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  private long mDirtyFlags = -1;

  @NonNull
  private final FrameLayout mRootView;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.tv_title, 1);
    sViewsWithIds.put(R.id.btn_close, 2);
    sViewsWithIds.put(R.id.layout_cb_host, 3);
    sViewsWithIds.put(R.id.cb_host, 4);
    sViewsWithIds.put(R.id.tv_host, 5);
    sViewsWithIds.put(R.id.layout_cb_manager, 6);
    sViewsWithIds.put(R.id.cb_manager, 7);
    sViewsWithIds.put(R.id.tv_manager, 8);
    sViewsWithIds.put(R.id.layout_cb_member, 9);
    sViewsWithIds.put(R.id.cb_member, 10);
    sViewsWithIds.put(R.id.tv_member, 11);
    sViewsWithIds.put(R.id.layout_adult, 12);
    sViewsWithIds.put(R.id.cb_adult, 13);
    sViewsWithIds.put(R.id.btn_save, 14);
    sViewsWithIds.put(R.id.tv_party_close, 15);
  }

  public PartyDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count: the fifteen mapped ids plus slot 0 for the root.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Non-zero means work is pending: the flag is -1 before the first pass and 1 after
      // invalidateAll.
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

    // Called outside the synchronized block, so the lock is not held while the rebind is
    // scheduled.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Returns true for any id while storing nothing, so callers see every variable as accepted.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only clears the flag; this binding writes nothing to its views.
      mDirtyFlags = 0;
    }
  }

  private PartyDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (Button) bindings[14]
        , (CheckBox) bindings[13]
        , (CheckBox) bindings[4]
        , (CheckBox) bindings[7]
        , (CheckBox) bindings[10]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[6]
        , (LinearLayout) bindings[9]
        , (TextView) bindings[5]
        , (TextView) bindings[8]
        , (TextView) bindings[11]
        , (TextView) bindings[15]
        , (TextView) bindings[1]
        );
    // Clears the tag the root carried for mapBindings, then setRootTag links this binding to the
    // root view. invalidateAll runs last, so every field is set before a rebind is queued.
    this.mRootView = (FrameLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
