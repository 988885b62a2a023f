/*
 * Binds a profile layout whose root is a ScrollView rather than a FrameLayout. mapBindings gathers
 * thirty-six views by resource id into a 37-slot array, and the private constructor casts them and
 * passes all of them to the parent binding. The myblabla, blarecord, fanboard and friend groups
 * each contribute a ConstraintLayout container, an item view and a plain View. The static slot
 * table and the casts must agree on numbering. A dirty flag, set by invalidateAll and cleared by
 * executeBindings under the object's lock, is the only state, since there are no variables or
 * observed fields.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

public class ProfileBinding extends ActivityOtherhomeBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        // Slots run from 1 to 36 with slot 0 left for the root, which is why mapBindings is asked
        // for 37 entries.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.profile_image_layout, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_back, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.user_nickname, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.close_button, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.background_image, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.following_btn, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.following_btn_img, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.unfollowing_btn, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.unfollowing_btn_img, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.gift_btn, 10);
        // profile_image in slot 11 and profile_image_live in slot 13 are cast to CircleImageView;
        // the other image views are plain ImageView.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.profile_image, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.profile_image_live_bg, 12);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.profile_image_live, 13);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.profile_live_circle, 14);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_badge_best, 15);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_badge_super, 16);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.user_nickname2, 17);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.id_text, 18);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.comment_text, 19);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tab_layout, 20);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.nav, 21);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.myblabla_item_layout, 22);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.myblabla_item, 23);
        // user_nickname3 in slot 24 sits between myblabla_item and myblabla_item_view, so one
        // group's slots are not always contiguous.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.user_nickname3, 24);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.myblabla_item_view, 25);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blarecord_item_layout, 26);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blarecord_item, 27);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blarecord_item_view, 28);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.fanboard_item_layout, 29);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.fanboard_item, 30);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.fanboard_item_view, 31);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.friend_item_layout, 32);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.friend_item, 33);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.friend_item_view, 34);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.top_view, 35);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.frame_layout, 36);
    }
    // views
    @NonNull
    private final ScrollView scrollView;

    /**
     * Nonzero from the start (-1), so the first hasPendingBindings call returns true.
     */
    private long mDirtyFlags = -1L;
    public ProfileBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Views are placed into the array at the slot their id maps to in sViewsWithIds, with the
        // root in slot 0.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37,
                sIncludes, sViewsWithIds));
    }
    private ProfileBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order:
        // background_image from slot 5 comes first and user_nickname3 from slot 24 comes last.
        // Slot 36, frame_layout, is cast to FrameLayout, and slot 21, nav, to LinearLayout. Any
        // cast that disagrees with the inflated layout throws ClassCastException here.
        super(bindingComponent, root, 0
              , (ImageView) bindings[5]
              , (TextView) bindings[27]
              , (ConstraintLayout) bindings[26]
              , (View) bindings[28]
              , (ImageView) bindings[2]
              , (ImageView) bindings[4]
              , (TextView) bindings[19]
              , (TextView) bindings[30]
              , (ConstraintLayout) bindings[29]
              , (View) bindings[31]
              , (ImageView) bindings[6]
              , (ImageView) bindings[7]
              , (FrameLayout) bindings[36]
              , (TextView) bindings[33]
              , (ConstraintLayout) bindings[32]
              , (View) bindings[34]
              , (ImageView) bindings[10]
              , (TextView) bindings[18]
              , (ImageView) bindings[15]
              , (ImageView) bindings[16]
              , (LinearLayout) bindings[23]
              , (ConstraintLayout) bindings[22]
              , (View) bindings[25]
              , (LinearLayout) bindings[21]
              , (CircleImageView) bindings[11]
              , (ConstraintLayout) bindings[1]
              , (CircleImageView) bindings[13]
              , (ImageView) bindings[12]
              , (ImageView) bindings[14]
              , (ConstraintLayout) bindings[20]
              , (View) bindings[35]
              , (ImageView) bindings[8]
              , (ImageView) bindings[9]
              , (TextView) bindings[3]
              , (TextView) bindings[17]
              , (TextView) bindings[24]
              );
        // Because the root is a ScrollView, slot 0 is cast to ScrollView. Its tag is then cleared
        // and this binding is attached to root.
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        setRootTag(root);
        // Starts the binding with a pending pass and schedules it.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                mDirtyFlags = 1;
        }
        // The rebind is requested after the lock is released, once the flag is already 1.
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, since nothing is bound to expressions.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // There are no observed fields, so nothing is ever reported as changed.
        return false;
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Every id is reported as accepted and the value is discarded.
        boolean variableSet = true;
        return variableSet;
    }

}
