/*
 * Builds the binding for a layout with a LinearLayout root and 31 id-bearing views. A static
 * id-to-slot table tells mapBindings where to place each view in a 32-slot array during one walk
 * of the inflated tree. The private constructor then casts each slot to the type the parent
 * constructor expects. No variables or observable fields are bound, so the dirty-flag cycle only
 * records that a rebind was requested, and executeBindings just clears it. The flag is read and
 * written under the instance lock in hasPendingBindings, invalidateAll and executeBindings.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public class VideoPlayerBinding extends ActivityRecordPlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Filled once by the static block before any instance is built; mapBindings reads it to slot
   * every view that has one of these ids.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  // view id -> index in the mapped bindings array
  static {
    // Slots start at 1 because slot 0 holds the root view, read back as bindings[0]; the highest
    // slot is 31, which is why 32 is passed to mapBindings.
    sViewsWithIds.put(R.id.layout_top, 1);
    sViewsWithIds.put(R.id.cb_auto_play, 2);
    sViewsWithIds.put(R.id.layout_play, 3);
    sViewsWithIds.put(R.id.iv_corver, 4);
    sViewsWithIds.put(R.id.iv_profile, 5);
    sViewsWithIds.put(R.id.iv_badge_best, 6);
    sViewsWithIds.put(R.id.tv_nickname, 7);
    sViewsWithIds.put(R.id.iv_adult, 8);
    sViewsWithIds.put(R.id.iv_secret, 9);
    sViewsWithIds.put(R.id.iv_subscription, 10);
    sViewsWithIds.put(R.id.tv_title, 11);
    sViewsWithIds.put(R.id.tv_category, 12);
    sViewsWithIds.put(R.id.tv_tags, 13);
    sViewsWithIds.put(R.id.iv_replay, 14);
    sViewsWithIds.put(R.id.layout_play_circle, 15);
    sViewsWithIds.put(R.id.circle_progress, 16);
    sViewsWithIds.put(R.id.tv_play_second, 17);
    sViewsWithIds.put(R.id.layout_share_like, 18);
    sViewsWithIds.put(R.id.iv_share, 19);
    sViewsWithIds.put(R.id.iv_like, 20);
    sViewsWithIds.put(R.id.tv_like_one_more, 21);
    sViewsWithIds.put(R.id.layout_gift, 22);
    sViewsWithIds.put(R.id.iv_mute, 23);
    sViewsWithIds.put(R.id.iv_gift, 24);
    sViewsWithIds.put(R.id.tv_like_cnt, 25);
    sViewsWithIds.put(R.id.tv_cookie_cnt, 26);
    sViewsWithIds.put(R.id.tv_play_cnt, 27);
    sViewsWithIds.put(R.id.layout_group_bla_record, 28);
    sViewsWithIds.put(R.id.tv_bottom_list_title, 29);
    sViewsWithIds.put(R.id.rv_bla_record, 30);
    sViewsWithIds.put(R.id.layout_admob, 31);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  public VideoPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    // Example: the view with id cb_auto_play goes into slot 2 and becomes the first view argument,
    // cast to CheckBox; a view of another type at that id would throw ClassCastException here.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 32, sIncludes, sViewsWithIds));
  }
  private VideoPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The arguments follow the parent constructor's parameter order, not slot order; slot 16 comes
    // second, for instance. The 0 means no observable fields are tracked.
    super(bindingComponent, root, 0
        , (android.widget.CheckBox) bindings[2]
        , (at.grabner.circleprogress.CircleProgressView) bindings[16]
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[6]
        , (android.widget.ImageView) bindings[4]
        , (android.widget.ImageView) bindings[24]
        , (android.widget.ImageView) bindings[20]
        , (android.widget.ImageView) bindings[23]
        , (android.widget.ImageView) bindings[5]
        , (android.widget.ImageView) bindings[14]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[19]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.FrameLayout) bindings[31]
        , (android.widget.LinearLayout) bindings[22]
        , (android.widget.LinearLayout) bindings[28]
        , (android.widget.FrameLayout) bindings[3]
        , (android.widget.FrameLayout) bindings[15]
        , (android.widget.LinearLayout) bindings[18]
        , (android.widget.RelativeLayout) bindings[1]
        , (androidx.recyclerview.widget.RecyclerView) bindings[30]
        , (android.widget.TextView) bindings[29]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[26]
        , (android.widget.TextView) bindings[25]
        , (android.widget.TextView) bindings[21]
        , (android.widget.TextView) bindings[7]
        , (android.widget.TextView) bindings[27]
        , (android.widget.TextView) bindings[17]
        , (android.widget.TextView) bindings[13]
        , (android.widget.TextView) bindings[11]
        );
    this.rootLayout = (android.widget.LinearLayout) bindings[0];
    // Clears the tag on the root that was used to locate it during mapping.
    this.rootLayout.setTag(null);
    // Attaches this binding to the root view so DataBindingUtil.getBinding can later find it from
    // that view.
    setRootTag(root);
    // Sets the pending flag and asks the base class to schedule executeBindings.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // True after construction and after each invalidateAll, until executeBindings clears the
        // flag.
        return mDirtyFlags != 0;
    }
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Only bit 0 is used; any nonzero value means a rebind is pending.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // With no observable fields registered, no change ever requires a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      return variableSet;
  }

  @Override
  public void executeBindings() {
    synchronized(this) {
        // There are no expressions to evaluate, so a pass only clears the flag, and
        // hasPendingBindings then returns false.
        mDirtyFlags = 0;
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
}
