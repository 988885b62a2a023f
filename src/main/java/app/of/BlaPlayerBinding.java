/*
 * Wraps the player screen's inflated view tree for RecordPlusPlayBinding. The public constructor
 * has ViewDataBinding.mapBindings walk the tree once. The private constructor then passes each
 * located view to the superclass and keeps only the root LinearLayout. The static id table and the
 * slot numbers read in the private constructor must agree. No variables or observables are bound,
 * so a rebind only clears the dirty flag.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class BlaPlayerBinding extends RecordPlusPlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each layout id to a slot in the array that mapBindings fills. Slot 0 is kept for the
   * root, so the ids use slots 1 through 25 and the array size passed below is 26.
   */
  @Nullable
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_top, 1);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.cb_auto_play, 2);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_play, 3);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_corver, 4);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_nickname, 5);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_adult, 6);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_secret, 7);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 8);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_category, 9);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_tags, 10);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_share, 11);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_like, 12);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_gift, 13);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_mute, 14);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_gift, 15);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_like_cnt, 16);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_cookie_cnt, 17);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_play_cnt, 18);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_play, 19);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.seekBar, 20);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_play_second, 21);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_duration, 22);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_bottom_list_title, 23);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_bla_record, 24);
    sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_admob, 25);
  }

  // views
  @NonNull
  private final LinearLayout rootLayout;

  // non-zero while bindings are pending
  private long dirtyFlags = -1;

  /**
   * mapBindings returns a 26-slot array with the root in slot 0 and each listed id in its mapped
   * slot; for example, R.id.seekBar lands in slot 20 and R.id.rv_bla_record in slot 24.
   */
  public BlaPlayerBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
  }
  /**
   * Each slot is cast to the type the superclass parameter expects. If a layout change moves an id
   * or changes a view's type, this list must change too or the cast throws ClassCastException.
   */
  private BlaPlayerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (CheckBox) bindings[2]
        , (ImageView) bindings[6]
        , (ImageView) bindings[4]
        , (ImageView) bindings[15]
        , (ImageView) bindings[12]
        , (ImageView) bindings[14]
        , (ImageView) bindings[19]
        , (ImageView) bindings[7]
        , (ImageView) bindings[11]
        , (FrameLayout) bindings[25]
        , (LinearLayout) bindings[13]
        , (LinearLayout) bindings[5]
        , (FrameLayout) bindings[3]
        , (RelativeLayout) bindings[1]
        , (RecyclerView) bindings[24]
        , (SeekBar) bindings[20]
        , (TextView) bindings[23]
        , (TextView) bindings[9]
        , (TextView) bindings[17]
        , (TextView) bindings[22]
        , (TextView) bindings[16]
        , (TextView) bindings[18]
        , (TextView) bindings[21]
        , (TextView) bindings[10]
        , (TextView) bindings[8]
        );
    this.rootLayout = (LinearLayout) bindings[0];
    // Clears the tag that let mapBindings recognise the root during the walk.
    this.rootLayout.setTag(null);
    // Stores this binding on the root view so it can later be looked up from that view.
    setRootTag(root);
    // Starts with bindings pending, so requestRebind schedules the first executeBindings run.
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // Reads the flag under the same lock that invalidateAll and executeBindings use when they
    // write it.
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
        // A single bit is enough because there is no variable to track separately.
        dirtyFlags = 0x1L;
    }
    // Asks for executeBindings to run later instead of running it now.
    requestRebind();
  }

  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // No observable fields are registered, so a field change never triggers a rebind.
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    // Returns true for any id and stores nothing, so no variable affects the views.
    return true;
  }

  @Override
  public void executeBindings() {
    synchronized (this) {
      // There is nothing to copy into views, so a run only marks bindings as done.
      // hasPendingBindings then returns false until the next invalidateAll.
      this.dirtyFlags = 0;
    }
  }
}
