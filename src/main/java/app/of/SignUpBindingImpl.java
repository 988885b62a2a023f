/*
 * Concrete binding for a form layout with a LinearLayout root. It passes eighteen views found by
 * id to the EmailSignUpBinding constructor: edit texts, spinners, a check box, a button, labels
 * and their containers. The static id-to-slot table tells mapBindings where to place each view.
 * The private constructor then casts each slot to its widget type, in the order the superclass
 * constructor expects. Binding state is one flag: invalidateAll marks it and requests a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is non-zero.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import en.blablaenm.blabla.R;

public class SignUpBindingImpl extends EmailSignUpBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  /**
   * Slots run from 1 to 18. For example, year_spinner maps to 13, so bindings[13] becomes the last
   * Spinner argument, while month_spinner and day_spinner go to slots 14 and 15.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts non-zero so hasPendingBindings() reports pending work before the first pass. It is only read or written
   * while holding the lock on this.
   */
  private long mDirtyFlags = -1;

  @NonNull
  private final LinearLayout mRootView;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_back, 1);
    sViewsWithIds.put(R.id.tv_title, 2);
    sViewsWithIds.put(R.id.layout_email, 3);
    sViewsWithIds.put(R.id.et_email, 4);
    sViewsWithIds.put(R.id.tv_email_result, 5);
    sViewsWithIds.put(R.id.layout_pwd_root, 6);
    sViewsWithIds.put(R.id.layout_pwd, 7);
    sViewsWithIds.put(R.id.et_pwd, 8);
    sViewsWithIds.put(R.id.iv_eye, 9);
    sViewsWithIds.put(R.id.tv_pwd_type, 10);
    sViewsWithIds.put(R.id.tv_pwd_result, 11);
    sViewsWithIds.put(R.id.layout_birth, 12);
    sViewsWithIds.put(R.id.year_spinner, 13);
    sViewsWithIds.put(R.id.month_spinner, 14);
    sViewsWithIds.put(R.id.day_spinner, 15);
    sViewsWithIds.put(R.id.cb_agree, 16);
    sViewsWithIds.put(R.id.tv_agree, 17);
    sViewsWithIds.put(R.id.btn_sign_up, 18);
  }

  public SignUpBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // 19 slots: the eighteen mapped ids plus slot 0 for the root LinearLayout.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // The flag is -1 before the first pass, 1 after invalidateAll and 0 after executeBindings.
      if(mDirtyFlags != 0) {
        return true;
      }
      return false;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
      // Setting 1 under the lock marks the binding dirty again, even if an earlier pass already
      // cleared the flag.
      mDirtyFlags = 1;
    }

    // requestRebind() runs after the lock is released.
    requestRebind();
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable) {
    // Accepts any variable id by returning true and keeps nothing.
    return true;
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Returns false for any change, so no observed field ever triggers a rebind.
    return false;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
      // Only resets the flag; no view is written.
      mDirtyFlags = 0;
    }
  }

  private SignUpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. The btn_sign_up Button in
    // slot 18 comes first, and the tv_title TextView in slot 2 comes near the end.
    super(bindingComponent, root, 0
        , (Button) bindings[18]
        , (CheckBox) bindings[16]
        , (Spinner) bindings[15]
        , (EditText) bindings[4]
        , (EditText) bindings[8]
        , (ImageView) bindings[1]
        , (ImageView) bindings[9]
        , (LinearLayout) bindings[12]
        , (LinearLayout) bindings[3]
        , (LinearLayout) bindings[7]
        , (LinearLayout) bindings[6]
        , (Spinner) bindings[14]
        , (TextView) bindings[17]
        , (TextView) bindings[5]
        , (TextView) bindings[11]
        , (TextView) bindings[10]
        , (TextView) bindings[2]
        , (Spinner) bindings[13]
        );
    // Clears the root's layout tag left for mapBindings and links this binding to root.
    // invalidateAll is called last, so the first rebind is queued only after every field is set.
    this.mRootView = (LinearLayout) bindings[0];
    this.mRootView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }
}
