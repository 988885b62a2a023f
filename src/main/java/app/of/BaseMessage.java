/*
 * Connects the views of an inflated layout to the fields of PartyHostActivityBinding through the
 * data binding library's view lookup. The public constructor calls ViewDataBinding.mapBindings,
 * which walks the root and fills a 34-slot array, putting each view whose id is in sViewsWithIds
 * at its mapped index. The private constructor then casts those slots and passes them to the
 * superclass. No variables or observable fields are bound, so a binding pass only moves
 * mDirtyFlags between a dirty value and 0.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.util.ui.MikeTextureView;

public class BaseMessage extends PartyHostActivityBinding {

    /**
     * No include tags are mapped, so mapBindings receives null for included layouts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array. Slots 1 through 33 are used here,
        // and slot 0 holds the layout's root element. For example, iv_cover goes to slot 1 and
        // reaches the superclass as the fifth view argument, cast to ImageView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_cover, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_notice, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_notice, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_notice, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_notice_more, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_profile, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_live, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_circle, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_profile, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.view_circle, 10);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_badge_best, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_nickname, 12);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_title, 13);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_category, 14);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_tag, 15);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_like_cnt, 16);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_cookie_cnt, 17);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_join_cnt, 18);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.view_request_join, 19);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_invite, 20);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_close, 21);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_cohost, 22);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_bla, 23);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_more_menu, 24);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.et_msg, 25);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_send, 26);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_mute, 27);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_start_stop, 28);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_live_time, 29);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.view_indication, 30);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_mike, 31);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_admob, 32);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.view_none, 33);
    }

    /**
     * Has no initializer, so it is set by the private constructor after super returns.
     */
    private long mDirtyFlags;

    public BaseMessage(@Nullable final DataBindingComponent bindingComponent, @NonNull final View root) {
        // The slot count 34 must be greater than the highest mapped index, 33, so that every
        // looked-up view has a place in the array.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 34, BaseMessage.sIncludes, BaseMessage.sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        // Clears the dirty state under the instance lock. There are no expressions to evaluate, so
        // a pass only marks the binding as up to date.
        synchronized(this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flags under the same lock that executeBindings and invalidateAll use, so it
        // sees the latest value they wrote.
        synchronized(this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marks the binding dirty before asking for a rebind, so hasPendingBindings reports
            // true until the scheduled executeBindings clears the flags.
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        // Reports any variable id as set without storing the value, so nothing passed here changes
        // the views.
        return true;
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        // No observable fields are tracked, so a field change never leads to a rebind.
        return false;
    }

    private BaseMessage(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; slot 0 is
        // passed as a FrameLayout. A cast throws ClassCastException if the view at that slot has a
        // different type.
        super(bindingComponent, root, 0, (Button)bindings[21], (Button)bindings[26], (EditText)bindings[25], (ImageView)bindings[11], (ImageView)bindings[1], (ImageView)bindings[31], (ImageView)bindings[24], (ImageView)bindings[27], (ImageView)bindings[3], (ImageView)bindings[5], (ImageView)bindings[9], (ImageView)bindings[28], (FrameLayout)bindings[32], (View)bindings[8], (LinearLayout)bindings[22], (View)bindings[7], (RelativeLayout)bindings[2], (FrameLayout)bindings[6], (FrameLayout)bindings[0], (RecyclerView)bindings[23], (TextView)bindings[14], (TextView)bindings[17], (TextView)bindings[20], (TextView)bindings[18], (TextView)bindings[16], (TextView)bindings[29], (TextView)bindings[12], (TextView)bindings[4], (TextView)bindings[15], (TextView)bindings[13], (View)bindings[10], (MikeTextureView)bindings[30], (View)bindings[33], (View)bindings[19]);
        // Overwritten with 1 by the invalidateAll call below, before the constructor returns.
        this.mDirtyFlags = -1L;
        // Clears the view tag of rightLayout once the views have been looked up.
        this.rightLayout.setTag(null);
        // Attaches this binding to root so the library can retrieve it from the view later.
        this.setRootTag(root);
        // Schedules the first binding pass, and runs only after every view field has been set.
        this.invalidateAll();
    }
}
