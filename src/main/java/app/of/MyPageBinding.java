/*
 * Binds a large scrolling page: seventy-one views found by id, from stats texts and notice pagers
 * to several RecyclerViews and policy links, are cast and handed to the superclass as fields.
 * mapBindings walks the root and fills a 72-slot array, with the NestedScrollView root at slot 0,
 * which the superclass holds as scrollView. The private constructor passes every slot on, clears
 * the scroll view's tag, links the binding to the root and marks it dirty. No variables or
 * observable fields drive any view, and executeBindings only clears the dirty flag.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import me.relex.circleindicator.CircleIndicator3;

public class MyPageBinding extends FragmentMyhomeBinding2 {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Slots run from 1 to 71 with none skipped, so the 72 given to mapBindings is the highest
        // slot plus one for the root. Adding a view needs a new unused slot here, a larger count
        // there and a matching argument in the private constructor.
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blabla_action_layout, 1);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.layout_info, 2);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.bla_action_form_text, 3);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.bla_action_text, 4);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.action_history_layout, 5);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_first_bla_at, 6);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_last_bla_at, 7);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_total_duration, 8);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_total_bla_user_count, 9);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_total_bla_like_count, 10);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.stats_total_chat_count, 11);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_none_layout, 12);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_image, 13);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_none_layout_text, 14);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_viewpager_layout, 15);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_viewpager, 16);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.indicator, 17);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice_add, 18);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.friend_layout, 19);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.follower_cnt_text, 20);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.following_cnt_text, 21);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.fan_cnt_text, 22);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_defeasance_layout, 23);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_title_text, 24);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_content_text, 25);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_add_text, 26);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blaparty_viewpager, 27);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.top_view, 28);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_join_layout, 29);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_title_text2, 30);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_content_text2, 31);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.party_add_text2, 32);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_join_blaparty, 33);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.btn_join_party_more, 34);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.top2_view, 35);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.show_layout, 36);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.show_title_text, 37);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.show_content_text, 38);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.show_add_text, 39);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_show_history, 40);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.top3_view, 41);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.host_layout, 42);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.host_title_text, 43);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_host, 44);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.host_view, 45);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blarecord_layout, 46);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.blarecord_title_text, 47);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.tv_more_bla_record, 48);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.rv_bla_record, 49);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.webview_layout, 50);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.is_first_time, 51);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.questions_profile_image_01, 52);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.questions_image_01, 53);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.help, 54);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.questions_profile_image_02, 55);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.questions_image_02, 56);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.question, 57);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.questions_profile_image_03, 58);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.questions_image_03, 59);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.notice, 60);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.questions_profile_image_04, 61);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.questions_image_04, 62);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.center_layout, 63);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.about_us, 64);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.contact_us, 65);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.terms_of_service, 66);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.privacy_policy, 67);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.operational_policy, 68);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.app_ver, 69);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.iv_app_setting, 70);
        sViewsWithIds.put(en.blablaenm.blabla.R.id.logout, 71);
    }

    /**
     * Starts with all bits set, so the binding counts as pending from construction; invalidateAll
     * narrows it to 1 and executeBindings to 0.
     */
    private long mDirtyFlags = -1L;

    public MyPageBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The returned array has one entry per slot. An id listed in the map but absent from the
        // layout leaves its slot null, and that null is passed to the superclass unchanged, since
        // casting null succeeds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 72, sIncludes, sViewsWithIds));
    }

    /**
     * True only between construction or invalidateAll and the next executeBindings, because no
     * variable can set a dirty bit.
     */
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

    /**
     * Accepts any variable id and drops the value, returning true so that callers treat the set as
     * applied.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable fields are registered, so no change is ever reported as needing a rebind.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Sets no view values; it only clears the dirty flag under the lock, so hasPendingBindings
     * turns false.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    private MyPageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order: about_us
        // from slot 64 comes first and webview_layout from slot 50 comes last. host_view,
        // top_view, top2_view and top3_view are cast to plain View, so any widget works there.
        // Every other cast throws ClassCastException if the layout uses an incompatible type.
        super(bindingComponent, root, 0, (TextView) bindings[64], (LinearLayout) bindings[5], (TextView) bindings[69], (TextView) bindings[3], (TextView) bindings[4], (ConstraintLayout) bindings[1], (ViewPager2) bindings[27], (ConstraintLayout) bindings[46], (TextView) bindings[47], (Button) bindings[34], (ConstraintLayout) bindings[63], (TextView) bindings[65], (TextView) bindings[22], (TextView) bindings[20], (TextView) bindings[21], (ConstraintLayout) bindings[19], (ConstraintLayout) bindings[54], (ConstraintLayout) bindings[42], (TextView) bindings[43], (View) bindings[45], (CircleIndicator3) bindings[17], (ConstraintLayout) bindings[51], (ImageView) bindings[70], (LinearLayout) bindings[2], (ImageView) bindings[71], (ConstraintLayout) bindings[60], (ImageView) bindings[18], (ImageView) bindings[13], (ConstraintLayout) bindings[12], (TextView) bindings[14], (ViewPager2) bindings[16], (ConstraintLayout) bindings[15], (TextView) bindings[68], (TextView) bindings[26], (TextView) bindings[32], (TextView) bindings[25], (TextView) bindings[31], (ConstraintLayout) bindings[23], (ConstraintLayout) bindings[29], (TextView) bindings[24], (TextView) bindings[30], (TextView) bindings[67], (ConstraintLayout) bindings[57], (TextView) bindings[53], (TextView) bindings[56], (TextView) bindings[59], (TextView) bindings[62], (ImageView) bindings[52], (ImageView) bindings[55], (ImageView) bindings[58], (ImageView) bindings[61], (RecyclerView) bindings[49], (RecyclerView) bindings[44], (RecyclerView) bindings[33], (RecyclerView) bindings[40], (NestedScrollView) bindings[0], (TextView) bindings[39], (TextView) bindings[38], (ConstraintLayout) bindings[36], (TextView) bindings[37], (TextView) bindings[6], (TextView) bindings[7], (TextView) bindings[10], (TextView) bindings[9], (TextView) bindings[11], (TextView) bindings[8], (TextView) bindings[66], (View) bindings[35], (View) bindings[41], (View) bindings[28], (TextView) bindings[48], (ConstraintLayout) bindings[50]);
        // This class keeps no root field of its own, so the slot-0 NestedScrollView is reached
        // through the superclass field scrollView, and its tag is cleared here.
        this.scrollView.setTag(null);
        // Stores this binding on the root view so that it can be looked up from that view later.
        setRootTag(root);
        // Runs after every view is assigned; it sets the dirty flag to 1 and requests a rebind.
        invalidateAll();
    }
}
