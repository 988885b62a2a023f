/*
 * Binds a chat message row layout to BlaMsgBinding's view fields. mapBindings fills a seven-slot
 * array from the root: slot 0 is the root LinearLayout, kept in rootView, and slots 1 to 6 are
 * placed by sViewsWithIds. The private constructor casts those slots into the base fields. Only
 * mDirtyFlags changes after construction.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class ChatMsgItemBinding extends BlaMsgBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.iv_profile, 1);
    sViewsWithIds.put(R.id.layout_msg, 2);
    sViewsWithIds.put(R.id.iv_badge, 3);
    sViewsWithIds.put(R.id.iv_subscription, 4);
    sViewsWithIds.put(R.id.tv_nickname, 5);
    sViewsWithIds.put(R.id.tv_msg, 6);
  }

  private long mDirtyFlags = -1L;

  @NonNull
  private final LinearLayout rootView;

  public ChatMsgItemBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
  }

  private ChatMsgItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The argument order follows BlaMsgBinding, so slots are passed out of sequence: iv_badge in
    // slot 3 goes first and iv_profile in slot 1 goes second.
    super(bindingComponent, root, 0
        , (ImageView) bindings[3]
        , (ImageView) bindings[1]
        , (ImageView) bindings[4]
        , (LinearLayout) bindings[2]
        , (TextView) bindings[6]
        , (TextView) bindings[5]
        );
    // rootView keeps the root separately because the base constructor is not given slot 0.
    this.rootView = (LinearLayout) bindings[0];
    this.rootView.setTag(null);
    setRootTag(root);
    // Marks the binding dirty and schedules a rebind; with no expressions, that pass only clears
    // mDirtyFlags.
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
    // Returns true for any variable id without storing the value, since the class holds no
    // variable fields.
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
