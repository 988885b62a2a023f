package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import androidx.annotation.Nullable;
import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;

import en.blablaenm.blabla.R;

/**
 * Concrete binding that fills BlashowPlayBinding's view fields from numbered slots. It declares no
 * variables or observed fields.
 */
public class LiveChatBinding extends BlashowPlayBinding {
  @Nullable
  private static final ViewDataBinding.IncludedLayouts sIncludes;

  @Nullable
  private static final SparseIntArray sViewsWithIds;

  // Maps view ids to their slots in the bindings array
  static {
    // sIncludes is always null here. The map covers slots 1 to 35, and slot 0 is read below as the
    // root FrameLayout, so 36 slots are used. The 36 passed in the public constructor must grow
    // with any slot added here.
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.iv_cover, 1);
    sViewsWithIds.put(R.id.layout_notice, 2);
    sViewsWithIds.put(R.id.iv_notice, 3);
    sViewsWithIds.put(R.id.tv_notice, 4);
    sViewsWithIds.put(R.id.iv_notice_more, 5);
    sViewsWithIds.put(R.id.layout_profile, 6);
    sViewsWithIds.put(R.id.layout_live, 7);
    sViewsWithIds.put(R.id.layout_circle, 8);
    sViewsWithIds.put(R.id.iv_profile, 9);
    sViewsWithIds.put(R.id.view_circle, 10);
    sViewsWithIds.put(R.id.iv_badge_best, 11);
    sViewsWithIds.put(R.id.tv_nickname, 12);
    sViewsWithIds.put(R.id.tv_live_time, 13);
    sViewsWithIds.put(R.id.iv_subscription, 14);
    sViewsWithIds.put(R.id.tv_title, 15);
    sViewsWithIds.put(R.id.tv_category, 16);
    sViewsWithIds.put(R.id.tv_tag, 17);
    sViewsWithIds.put(R.id.tv_like_cnt, 18);
    sViewsWithIds.put(R.id.tv_join_cnt, 19);
    sViewsWithIds.put(R.id.progressBar_join_cnt, 20);
    sViewsWithIds.put(R.id.btn_close, 21);
    sViewsWithIds.put(R.id.tv_host_calling, 22);
    sViewsWithIds.put(R.id.rv_bla, 23);
    sViewsWithIds.put(R.id.iv_more_menu, 24);
    sViewsWithIds.put(R.id.et_msg, 25);
    sViewsWithIds.put(R.id.btn_send, 26);
    sViewsWithIds.put(R.id.iv_sponsor_3jong, 27);
    sViewsWithIds.put(R.id.iv_share, 28);
    sViewsWithIds.put(R.id.iv_mute, 29);
    sViewsWithIds.put(R.id.iv_like, 30);
    sViewsWithIds.put(R.id.tv_like_one_more, 31);
    sViewsWithIds.put(R.id.layout_admob, 32);
    sViewsWithIds.put(R.id.view_none, 33);
    sViewsWithIds.put(R.id.layout_no_show_popup, 34);
    sViewsWithIds.put(R.id.iv_popup, 35);
  }

  /**
   * Starts at -1, so every bit is set. hasPendingBindings therefore reports pending work even before invalidateAll first runs.
   */
  private long dirtyFlags = -1L;

  public LiveChatBinding(@Nullable DataBindingComponent _bindingComponent, @NonNull View _root) {
    this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 36, sIncludes, sViewsWithIds));
  }

  /**
   * Each index must point at the view whose id maps to it above, and each cast must match that
   * view's real type, or construction throws ClassCastException. The argument order must follow
   * BlashowPlayBinding's constructor. Local field count 0 matches onFieldChange never reporting a change.
   */
  private LiveChatBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] _bindings) {
    super(_bindingComponent, _root, 0
        , (android.widget.Button) _bindings[21]
        , (android.widget.Button) _bindings[26]
        , (android.widget.EditText) _bindings[25]
        , (android.widget.ImageView) _bindings[11]
        , (android.widget.ImageView) _bindings[1]
        , (android.widget.ImageView) _bindings[30]
        , (android.widget.ImageView) _bindings[24]
        , (android.widget.ImageView) _bindings[29]
        , (android.widget.ImageView) _bindings[3]
        , (android.widget.ImageView) _bindings[5]
        , (android.widget.ImageView) _bindings[35]
        , (android.widget.ImageView) _bindings[9]
        , (android.widget.ImageView) _bindings[28]
        , (android.widget.ImageView) _bindings[27]
        , (android.widget.ImageView) _bindings[14]
        , (android.widget.FrameLayout) _bindings[32]
        , (android.view.View) _bindings[8]
        , (android.view.View) _bindings[7]
        , (android.widget.LinearLayout) _bindings[34]
        , (android.widget.RelativeLayout) _bindings[2]
        , (android.widget.FrameLayout) _bindings[6]
        , (android.widget.FrameLayout) _bindings[0]
        , (android.widget.ProgressBar) _bindings[20]
        , (androidx.recyclerview.widget.RecyclerView) _bindings[23]
        , (android.widget.TextView) _bindings[16]
        , (android.widget.TextView) _bindings[22]
        , (android.widget.TextView) _bindings[19]
        , (android.widget.TextView) _bindings[18]
        , (android.widget.TextView) _bindings[31]
        , (android.widget.TextView) _bindings[13]
        , (android.widget.TextView) _bindings[12]
        , (android.widget.TextView) _bindings[4]
        , (android.widget.TextView) _bindings[17]
        , (android.widget.TextView) _bindings[15]
        , (android.view.View) _bindings[10]
        , (android.view.View) _bindings[33]
        );
    this.overlayFrame.setTag(null);
    setRootTag(_root);
    // invalidate target instances
    invalidateAll();
  }

  /**
   * Reads the flags under the same lock that invalidateAll and executeBindings use. Any nonzero value, including the initial
   * -1, counts as pending.
   */
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  /**
   * Replaces whatever flags were set with exactly 1. requestRebind is called after the lock is released, not
   * while holding it.
   */
  @Override
  public void invalidateAll() {
    synchronized(this) {
        dirtyFlags = 1l;
    }
    requestRebind();
  }

  /**
   * Always false, because this binding observes no local fields.
   */
  @Override
  public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  /**
   * Resets the flags to 0 under the lock, so hasPendingBindings returns false until invalidateAll runs again.
   */
  @Override
  public void executeBindings() {
    synchronized(this) {
      this.dirtyFlags = 0;
    }
  }

  /**
   * Accepts every variableId and ignores the value. Nothing is stored, and the return is always
   * true.
   */
  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    return true;
  }
}
