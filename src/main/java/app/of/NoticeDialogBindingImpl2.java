/*
 * Binds a notice dialog whose views include buttons, nine setting checkbox images, a RecyclerView
 * and two frame layouts, all hung under a LinearLayout root. The public constructor has
 * mapBindings fill thirty slots. The private one casts slots 1 to 29 in order for the base class,
 * keeps slot 0 as the root, clears its tag, records the binding on it and invalidates. Because
 * nothing is bound, each binding pass only resets the dirty bit that hasPendingBindings reports.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

/**
 * Binds dialog_notice: the root takes slot 0 and each id below its slot.
 */
public class NoticeDialogBindingImpl2 extends NoticeDialogBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Twenty-nine ids take slots 1 to 29 without gaps, and the root takes 0. Any added id
        // needs an unused slot and a matching rise in the array size passed to mapBindings.
        sViewsWithIds.put(R.id.title_text, 1);
        sViewsWithIds.put(R.id.notice_all, 2);
        sViewsWithIds.put(R.id.positive_button, 3);
        sViewsWithIds.put(R.id.notice_settup, 4);
        sViewsWithIds.put(R.id.notice_following, 5);
        sViewsWithIds.put(R.id.negative_button, 6);
        sViewsWithIds.put(R.id.content_frame, 7);
        sViewsWithIds.put(R.id.notice_my, 8);
        sViewsWithIds.put(R.id.action_button, 9);
        sViewsWithIds.put(R.id.list_view, 10);
        sViewsWithIds.put(R.id.footer_text, 11);
        sViewsWithIds.put(R.id.notice_close, 12);
        sViewsWithIds.put(R.id.notice_setting_checkbox_1, 13);
        sViewsWithIds.put(R.id.notice_setting_checkbox_2, 14);
        sViewsWithIds.put(R.id.notice_setting_checkbox_3, 15);
        sViewsWithIds.put(R.id.notice_setting_checkbox_4, 16);
        sViewsWithIds.put(R.id.notice_setting_checkbox_5, 17);
        sViewsWithIds.put(R.id.notice_setting_checkbox_6, 18);
        sViewsWithIds.put(R.id.notice_setting_checkbox_7, 19);
        sViewsWithIds.put(R.id.notice_setting_checkbox_8, 20);
        sViewsWithIds.put(R.id.notice_setting_checkbox_9, 21);
        sViewsWithIds.put(R.id.notice_setting_back, 22);
        sViewsWithIds.put(R.id.notice_setting_init, 23);
        sViewsWithIds.put(R.id.footer_frame, 24);
        sViewsWithIds.put(R.id.notice_setting_save, 25);
        sViewsWithIds.put(R.id.badge_text, 26);
        sViewsWithIds.put(R.id.cancel_button, 27);
        sViewsWithIds.put(R.id.notice_setting_close, 28);
        sViewsWithIds.put(R.id.ok_button, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public NoticeDialogBindingImpl2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Size 30 is the highest slot, 29, plus one. A smaller size would leave no room for the
        // last slots.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }

    private NoticeDialogBindingImpl2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast sits at its slot's position in the argument list. For example, slots 13 to 22
        // are all cast to ImageView, while slot 23, notice_setting_init, is a TextView. Swapping
        // two entries in the map without swapping these casts either throws ClassCastException or
        // hands the base class the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.Button) bindings[6]
            , (android.widget.FrameLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.Button) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.ImageView) bindings[12]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.ImageView) bindings[14]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[19]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.ImageView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.FrameLayout) bindings[24]
            , (android.widget.TextView) bindings[25]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[28]
            , (android.widget.Button) bindings[29]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's layout tag after mapping; setRootTag then leaves this binding as the
        // root's record.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Locking on the instance keeps this write ordered with the reads in
            // hasPendingBindings and the reset in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Asks the base class to schedule a pass, which ends in executeBindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            return mDirtyFlags != 0;
        }
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable: every id yields true and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Zero local fields were declared to the base class, so nothing is observed and this
        // always returns false.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, the pass consists only of clearing the bit so
            // hasPendingBindings becomes false.
            mDirtyFlags = 0;
        }
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
