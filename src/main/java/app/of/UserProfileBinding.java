/*
 * Binds a user profile dialog: report, block and close icons, profile and badge images, nickname,
 * id and three count texts, subscription state layouts, a follow button and a home icon, all found
 * by id. The public constructor gets nineteen slots from mapBindings, with the FrameLayout root at
 * 0. The private constructor casts the other eighteen into the superclass, keeps the root, clears
 * its tag, attaches the binding to it and marks it dirty. Nothing is bound from data: setVariable
 * discards its value, onFieldChange reports no change and executeBindings only clears the dirty
 * flag.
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

public class UserProfileBinding extends DialogUserProfileBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_report, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_block, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_close, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_profile, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_badge_best, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_badge_super, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_nickname, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_id, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_follower_cnt, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_following_cnt, 10);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_fan_cnt, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_subscription, 12);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_subscription_none, 13);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_subscription_day_ing, 14);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_subscription_day, 15);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_subscription_auto_ing, 16);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_follow, 17);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_blahome, 18);
    }

    /**
     * -1 marks all bits dirty. hasPendingBindings stays true until executeBindings sets the flag
     * to 0, and invalidateAll puts it back to 1.
     */
    private long mDirtyFlags = -1L;

    @NonNull
    private final FrameLayout mBoundView0;

    public UserProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private UserProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order: btn_follow (slot 17) comes first as a
        // Button and tv_subscription_day (slot 15) comes last. layout_subscription must be a
        // FrameLayout and the three subscription state views must be LinearLayouts, or the casts
        // throw.
        super(bindingComponent, root, 0, (Button) bindings[17], (ImageView) bindings[5], (ImageView) bindings[6], (ImageView) bindings[18], (ImageView) bindings[2], (ImageView) bindings[3], (ImageView) bindings[4], (ImageView) bindings[1], (FrameLayout) bindings[12], (LinearLayout) bindings[16], (LinearLayout) bindings[14], (LinearLayout) bindings[13], (TextView) bindings[11], (TextView) bindings[9], (TextView) bindings[10], (TextView) bindings[8], (TextView) bindings[7], (TextView) bindings[15]);
        this.mBoundView0 = (FrameLayout) bindings[0];
        this.mBoundView0.setTag(null);
        setRootTag(root);
        // Called after every field and the root tag are set; it raises the dirty flag and requests
        // a rebind.
        invalidateAll();
    }
}
