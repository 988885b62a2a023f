/*
 * Looks up the views of a large inflated layout and passes them all to
 * FragmentOtherhomeMyblablaBinding. The public constructor asks mapBindings for 53 slots,
 * fifty-two mapped ids plus the root in slot 0. The private constructor casts each slot and passes
 * them in the superclass parameter order. Unlike the other bindings here, the root is kept in no
 * field of its own: slot 0 is cast to NestedScrollView and becomes the superclass's scrollView,
 * which the constructor then reads. No variables or observables are bound, so executeBindings only
 * resets mDirtyFlags.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class ProfileBinding2 extends FragmentOtherhomeMyblablaBinding {
    //Static -------------------------------------------------------------------------------vvvv
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Ids take slots 1 to 52 in the order listed. For example, action_history_layout maps to
        // slot 17 and is the first view passed to the superclass, cast to ConstraintLayout.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blabla_action_layout, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blabla_action_layout2, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.bla_action_status, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.bla_action_text, 4);
        // Slots 5 to 16 hold the live_ views and their badges, and each one's cast must match the
        // layout's view type at that id.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.live_layout, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.live_image, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_badge_adult, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_party_type, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_live, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_badge, 10);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_icon_star, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.live_text, 12);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.live_category_text, 13);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.people_image, 14);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_member, 15);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.cnt_people_text, 16);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.action_history_layout, 17);
        // The six stats_ text views take consecutive slots 18 to 23. They are passed to the
        // superclass in a different order, 18, 19, 22, 21, 23, 20, so the superclass parameter
        // order decides it.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_first_bla_at, 18);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_last_bla_at, 19);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_total_duration, 20);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_total_bla_user_count, 21);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_total_bla_like_count, 22);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_total_chat_count, 23);
        // Slots 24 to 29 form the notice area. Slot 28 must be a ViewPager2 and slot 29 a
        // CircleIndicator3, or the cast in the private constructor throws ClassCastException.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_none_layout, 24);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_image, 25);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_none_layout_text, 26);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_viewpager_layout, 27);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_viewpager, 28);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.indicator, 29);
        // Slots 30 to 33 are the friend layout and its three count text views, passed in the order
        // 33, 31, 32 ahead of the layout in slot 30.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.friend_layout, 30);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.follower_cnt_text, 31);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.following_cnt_text, 32);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.fan_cnt_text, 33);
        // Slots 34 to 39 cover the first party block. Slot 35 is cast to LinearLayout rather than
        // TextView.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_defeasance_layout, 34);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_title_text, 35);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_create_party, 36);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_content_text, 37);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blaparty_recycler, 38);
        // top_view, top_view2 and top_view3 in slots 39, 46 and 52 are cast only to View, so any
        // view type is accepted there.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.top_view, 39);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_join_layout, 40);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_title_text2, 41);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_join_party, 42);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_content_text2, 43);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_join_blaparty, 44);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_join_party_more, 45);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.top_view2, 46);
        // Slots 47 to 52 form the last block. Slot 52 is the highest index, which sets the slot
        // count of 53.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blarecord_layout, 47);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blarecord_title_text, 48);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_last_bla_record, 49);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_more_bla_record, 50);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_bla_record, 51);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.top_view3, 52);
    }
    //Static -------------------------------------------------------------------------------^^^^

    // Used to know whether changes occurred
    private long mDirtyFlags = -1L;

    //Constructor --------------------------------------------------------------------------vvvv
    public ProfileBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent,
            @NonNull View root) {
        // The count of 53 is one more than the highest mapped index, 52. Lowering it would leave
        // top_view3 without a slot.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 53, sIncludes, sViewsWithIds));
    }
    private ProfileBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root
            , Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order. For
        // example, slot 38 is passed sixth and slot 0 is passed as the scroll view. Each cast
        // throws ClassCastException if the layout's view at that slot has another type.
        super(bindingComponent, root, 0
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17] // action_history_layout,
                , (android.widget.ImageView) bindings[3] // bla_action_status,
                , (android.widget.TextView) bindings[4] // bla_action_text
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1] // blabla_action_layout,
                , (android.widget.LinearLayout) bindings[2] // blabla_action_layout2
                , (androidx.recyclerview.widget.RecyclerView) bindings[38] // blaparty_recycler,
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[47] // blarecord_layout,
                , (android.widget.LinearLayout) bindings[35] // party_title_text,
                , (android.widget.Button) bindings[45] // btn_join_party_more,
                , (android.widget.TextView) bindings[16] // cnt_people_text
                , (android.widget.TextView) bindings[33] // fan_cnt_text,
                , (android.widget.TextView) bindings[31] // follower_cnt_text,
                , (android.widget.TextView) bindings[32] // following_cnt_text,
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[30] // friend_layout,
                , (me.relex.circleindicator.CircleIndicator3) bindings[29] // indicator,
                , (android.widget.ImageView) bindings[7] // iv_badge_adult,
                , (android.widget.ImageView) bindings[11] // iv_icon_star,
                , (android.widget.ImageView) bindings[8] // iv_party_type,
                , (android.widget.LinearLayout) bindings[9] // layout_live,
                , (android.widget.TextView) bindings[13] // live_category_text
                , (android.widget.ImageView) bindings[6] // live_image,
                , (android.widget.LinearLayout) bindings[5] // live_layout,
                , (android.widget.TextView) bindings[12] // live_text
                , (android.widget.ImageView) bindings[25] // notice_image,
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[24] // notice_none_layout,
                , (android.widget.TextView) bindings[37] // party_content_text
                , (androidx.viewpager2.widget.ViewPager2) bindings[28] // notice_viewpager,
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27] // notice_viewpager_layout
                , (android.widget.TextView) bindings[26] // notice_none_layout_text
                , (android.widget.TextView) bindings[43] // party_content_text2
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[34] // party_defeasance_layout
                , (androidx.constraintlayout.widget.ConstraintLayout) bindings[40] // party_join_layout
                , (android.widget.LinearLayout) bindings[48] // blarecord_title_text,
                , (android.widget.LinearLayout) bindings[41] // party_title_text2
                , (android.widget.ImageView) bindings[14] // people_image,
                , (androidx.recyclerview.widget.RecyclerView) bindings[51] // rv_bla_record,
                , (androidx.recyclerview.widget.RecyclerView) bindings[44] // rv_join_blaparty,
                , (androidx.core.widget.NestedScrollView) bindings[0] // scrollView
                , (android.widget.TextView) bindings[18] // stats_first_bla_at
                , (android.widget.TextView) bindings[19] // stats_last_bla_at
                , (android.widget.TextView) bindings[22] // stats_total_bla_like_count,
                , (android.widget.TextView) bindings[21] // stats_total_bla_user_count,
                , (android.widget.TextView) bindings[23] // stats_total_chat_count,
                , (android.widget.TextView) bindings[20] // stats_total_duration
                , (android.view.View) bindings[39] // top_view,
                , (android.view.View) bindings[46] // top_view2
                , (android.view.View) bindings[52] // top_view3
                , (android.widget.TextView) bindings[10] // tv_badge,
                , (android.widget.TextView) bindings[36] // tv_create_party,
                , (android.widget.TextView) bindings[42] // tv_join_party,
                , (android.widget.TextView) bindings[49] // tv_last_bla_record,
                , (android.widget.TextView) bindings[15] // tv_member,
                , (android.widget.TextView) bindings[50] // tv_more_bla_record
        );
        // Clears the tag on the root scroll view once lookup is done; this works only because the
        // superclass has already stored slot 0 as scrollView.
        this.scrollView.setTag(null);
        // Attaches this binding to root so the library can retrieve it from the view.
        setRootTag(root);
        // The field initializer has set mDirtyFlags to -1 after super returned; this sets it to 1
        // and schedules the first pass.
        invalidateAll();
    }
    //Constructor --------------------------------------------------------------------------^^^

    //Bind  --------------------------------------------------------------------------------vvvv
    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clears the flags under the instance lock; there are no expressions to evaluate.
            mDirtyFlags = 0;
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any non-zero value counts as pending, including the initial -1.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Marked dirty before the rebind request, so hasPendingBindings stays true until the
            // queued pass runs executeBindings.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every variable id without storing the value, so callers cannot tell a
        // known id from an unknown one.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so a field change never causes a rebind.
        return false;
    }
    //Bind  --------------------------------------------------------------------------------^^^^
}
