/*
 * Connects the inflated profile-home view tree to the many view fields of FragmentMyhomeBinding,
 * and binds no data. The view ids are mapped to slots 1 to 36 in a static table, and mapBindings
 * returns the views in an array indexed by those slots. The private constructor then hands each
 * slot, cast to its view type, to the parent in the parent's parameter order. The only mutable
 * state is mDirtyFlags, which invalidateAll, hasPendingBindings and executeBindings each touch
 * under the object's lock.
 */
package app.of;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingComponent;

public class MyProfileBindingImpl extends FragmentMyhomeBinding  {

    @androidx.annotation.Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @androidx.annotation.Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // Children take slots 1 to 36 and the root ScrollView takes slot 0, which gives the 37
        // passed to mapBindings. Each slot must stay unique and below that count, because it
        // indexes the bindings array directly.
        sViewsWithIds.put(R.id.profile_image_layout, 1);
        sViewsWithIds.put(R.id.background_image, 2);
        sViewsWithIds.put(R.id.layout_profile_image, 3);
        sViewsWithIds.put(R.id.profile_image, 4);
        sViewsWithIds.put(R.id.iv_badge_best, 5);
        sViewsWithIds.put(R.id.iv_badge_super, 6);
        sViewsWithIds.put(R.id.profile_img_button, 7);
        sViewsWithIds.put(R.id.cover_img_button, 8);
        sViewsWithIds.put(R.id.setting_img_button, 9);
        sViewsWithIds.put(R.id.nickname_text, 10);
        sViewsWithIds.put(R.id.id_text, 11);
        sViewsWithIds.put(R.id.comment_text, 12);
        sViewsWithIds.put(R.id.comment_edit, 13);
        sViewsWithIds.put(R.id.notice_img_button, 14);
        sViewsWithIds.put(R.id.tab_layout, 15);
        sViewsWithIds.put(R.id.nav, 16);
        sViewsWithIds.put(R.id.myblabla_item_layout, 17);
        sViewsWithIds.put(R.id.myblabla_item, 18);
        sViewsWithIds.put(R.id.myblabla_item_view, 19);
        sViewsWithIds.put(R.id.blarecord_item_layout, 20);
        sViewsWithIds.put(R.id.blarecord_item, 21);
        sViewsWithIds.put(R.id.blarecord_item_view, 22);
        sViewsWithIds.put(R.id.fanboard_item_layout, 23);
        sViewsWithIds.put(R.id.fanboard_item, 24);
        sViewsWithIds.put(R.id.fanboard_item_view, 25);
        sViewsWithIds.put(R.id.friend_item_layout, 26);
        sViewsWithIds.put(R.id.friend_item, 27);
        sViewsWithIds.put(R.id.friend_item_view, 28);
        sViewsWithIds.put(R.id.cookie_item_layout, 29);
        sViewsWithIds.put(R.id.cookie_item, 30);
        sViewsWithIds.put(R.id.cookie_item_view, 31);
        sViewsWithIds.put(R.id.subscription_item_layout, 32);
        sViewsWithIds.put(R.id.subscription_item, 33);
        sViewsWithIds.put(R.id.subscription_item_view, 34);
        sViewsWithIds.put(R.id.top_view, 35);
        sViewsWithIds.put(R.id.frameLayout, 36);
    }
    // views
    @androidx.annotation.NonNull
    private final android.widget.ScrollView scrollView;

    public MyProfileBindingImpl(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // The array that comes back has 37 entries, and the private constructor reads every index
        // from 0 through 36.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 37, sIncludes, sViewsWithIds));
    }
    private MyProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The first argument is slot 2 (R.id.background_image) cast to ImageView. Each item
        // section then passes its text view, layout and view in turn; for the blarecord item that
        // is slots 21, 20 and 22. Slot 4 is cast to CircleImageView.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[21]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[20]
            , (android.view.View) bindings[22]
            , (android.widget.EditText) bindings[13]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[30]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (android.view.View) bindings[31]
            , (android.widget.ImageView) bindings[8]
            , (android.widget.TextView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[36]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[26]
            , (android.view.View) bindings[28]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.TextView) bindings[18]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (android.view.View) bindings[19]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[14]
            , (de.hdodenhof.circleimageview.CircleImageView) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (android.widget.ImageView) bindings[7]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.TextView) bindings[33]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[32]
            , (android.view.View) bindings[34]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.view.View) bindings[35]
            );
        // Slot 0 has no entry in sViewsWithIds. It holds the root, which this class keeps in its
        // own ScrollView field instead of passing it to the parent.
        this.scrollView = (android.widget.ScrollView) bindings[0];
        // Clears the tag that inflation left on the root. setRootTag then records this binding on
        // the root view.
        this.scrollView.setTag(null);
        setRootTag(root);
        // Runs last, once every field is assigned, so the first scheduled executeBindings sees a
        // complete binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the all-ones starting value with the single bit 0x1. hasPendingBindings() keeps
                // reporting true until executeBindings() sets the flags back to 0.
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock. requestRebind schedules a later executeBindings instead of
        // running it here.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Read under the same lock that invalidateAll() and executeBindings() hold when writing.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    /**
     * Accepts any variable id, ignores the value and returns true.
     */
    @Override
    public boolean setVariable(int variableId, @androidx.annotation.Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * The constructor passed 0 local fields, so there is no observed field to react to. Returning
     * false means nothing was marked dirty.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the flags and writes no view, since nothing in this binding depends on a
     * variable.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
