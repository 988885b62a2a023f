/*
 * Concrete ActivityBlashowHostBinding that locates its views by id and keeps the dirty-flag cycle
 * that ViewDataBinding drives. The public constructor runs ViewDataBinding.mapBindings over the
 * root with a 35-slot array and the static id table. The private constructor casts each slot into
 * the superclass constructor, clears setup tags and schedules a first rebind. The binding has no
 * variables and no observed fields, so executeBindings only clears the flag. hasPendingBindings
 * therefore reports whether a rebind is still queued.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import at.grabner.circleprogress.CircleProgressView;

import en.blablaenm.blabla.R;
import en.blablaenm.blabla.util.ui.MikeTextureView;

public class LivePlayBinding extends ActivityBlashowHostBinding  {

    /**
     * Null means the layout includes no other binding layouts, so mapBindings treats every view as
     * a plain view.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps view ids to array slots 1 through 34. No id is given slot 0, so that slot is left
        // for whatever mapBindings puts there as the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.iv_cover, 1);
        sViewsWithIds.put(R.id.layout_notice, 2);
        // For example, the view with id tv_notice lands in bindings[4], and the private
        // constructor casts that slot to TextView.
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
        sViewsWithIds.put(R.id.iv_subscription, 13);
        sViewsWithIds.put(R.id.tv_title, 14);
        sViewsWithIds.put(R.id.tv_category, 15);
        sViewsWithIds.put(R.id.tv_tag, 16);
        sViewsWithIds.put(R.id.tv_like_cnt, 17);
        sViewsWithIds.put(R.id.tv_cookie_cnt, 18);
        sViewsWithIds.put(R.id.tv_join_cnt, 19);
        sViewsWithIds.put(R.id.circle_progress, 20);
        sViewsWithIds.put(R.id.tv_rec, 21);
        sViewsWithIds.put(R.id.tv_record_txt, 22);
        sViewsWithIds.put(R.id.btn_close, 23);
        sViewsWithIds.put(R.id.rv_bla, 24);
        sViewsWithIds.put(R.id.iv_more_menu, 25);
        sViewsWithIds.put(R.id.et_msg, 26);
        sViewsWithIds.put(R.id.btn_send, 27);
        sViewsWithIds.put(R.id.iv_share, 28);
        sViewsWithIds.put(R.id.iv_stop, 29);
        sViewsWithIds.put(R.id.tv_live_time, 30);
        sViewsWithIds.put(R.id.view_indication, 31);
        sViewsWithIds.put(R.id.iv_mute, 32);
        sViewsWithIds.put(R.id.layout_admob, 33);
        sViewsWithIds.put(R.id.view_none, 34);
    }

    public LivePlayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 35 is one more than the highest slot in sViewsWithIds. Adding a view id at slot 35
        // without raising this size would overflow the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 35, sIncludes, sViewsWithIds));
    }
    private LivePlayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast by position to the type the superclass constructor expects. If the
        // layout holds a different widget type at an id, construction fails with
        // ClassCastException. A local field count of 0 matches onFieldChange never reporting a
        // change.
        super(bindingComponent, root, 0
            , (Button) bindings[23]
            , (Button) bindings[27]
            , (CircleProgressView) bindings[20]
            , (EditText) bindings[26]
            , (ImageView) bindings[11]
            , (ImageView) bindings[1]
            , (ImageView) bindings[25]
            , (ImageView) bindings[32]
            , (ImageView) bindings[3]
            , (ImageView) bindings[5]
            , (ImageView) bindings[9]
            , (ImageView) bindings[28]
            , (ImageView) bindings[29]
            , (ImageView) bindings[13]
            , (FrameLayout) bindings[33]
            , (View) bindings[8]
            , (View) bindings[7]
            , (RelativeLayout) bindings[2]
            , (FrameLayout) bindings[6]
            , (FrameLayout) bindings[0]
            , (RecyclerView) bindings[24]
            , (TextView) bindings[15]
            , (TextView) bindings[18]
            , (TextView) bindings[19]
            , (TextView) bindings[17]
            , (TextView) bindings[30]
            , (TextView) bindings[12]
            , (TextView) bindings[4]
            , (TextView) bindings[21]
            , (TextView) bindings[22]
            , (TextView) bindings[16]
            , (TextView) bindings[14]
            , (View) bindings[10]
            , (MikeTextureView) bindings[31]
            , (View) bindings[34]
            );
        // Clears the tag on that view once mapBindings has already found it through the tags.
        this.secondFrame.setTag(null);
        // Records this binding on the root view so it can later be found from that view.
        this.setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones. It resets the flags to
        // 0x1, so the binding starts with a rebind pending.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Written under the lock because requestRebind may lead to executeBindings, which
                // clears the same flag, on another thread.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    /**
     * Returns true for every id without storing anything, so no variable ever reaches
     * executeBindings.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    /**
     * Returning false means no change to an observed field ever triggers a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets mDirtyFlags to 0, which moves hasPendingBindings from true to false. There are
     * no expressions to evaluate.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
