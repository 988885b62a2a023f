/*
 * Binds a view tree rooted at a LinearLayout by collecting 25 id-tagged views (a
 * SwipeRefreshLayout, a ViewPager2, seven RecyclerViews, six LinearLayouts, one ImageView and nine
 * TextViews) and handing them to the HomeFragmentBinding constructor. mapBindings fills a 26-slot
 * array with the root in slot 0. The private constructor casts the slots, tags the root and calls
 * invalidateAll, which schedules one rebind. executeBindings only clears the dirty flags, as there
 * are no variables or observed fields.
 */
package app.of;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingComponent;

public class HomeFragmentBinding2 extends HomeFragmentBinding {

    /**
     * Null because no included layouts need their own bindings created.
     */
    @androidx.annotation.Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @androidx.annotation.Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Slots run 1 to 25 in the order the ids are put here, and slot 0 is reserved for the
        // root, giving the 26 passed to mapBindings; a new id needs the next slot and a larger
        // count.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipeRefreshLayout, 1);
        sViewsWithIds.put(R.id.viewpager_main_banner, 2);
        sViewsWithIds.put(R.id.layout_follow_friends, 3);
        sViewsWithIds.put(R.id.tv_follw_friend_title, 4);
        sViewsWithIds.put(R.id.tv_more_friend, 5);
        sViewsWithIds.put(R.id.rv_follow_friends, 6);
        sViewsWithIds.put(R.id.layout_show, 7);
        sViewsWithIds.put(R.id.tv_recommend_show_text, 8);
        sViewsWithIds.put(R.id.show_title, 9);
        sViewsWithIds.put(R.id.tv_more_show, 10);
        sViewsWithIds.put(R.id.rv_blashow, 11);
        sViewsWithIds.put(R.id.layout_party, 12);
        sViewsWithIds.put(R.id.tv_recommend_party_txt, 13);
        sViewsWithIds.put(R.id.tv_more_party, 14);
        sViewsWithIds.put(R.id.rv_blaparty, 15);
        sViewsWithIds.put(R.id.layout_blarecord, 16);
        sViewsWithIds.put(R.id.tv_bla_record_txt, 17);
        sViewsWithIds.put(R.id.tv_more_bla_record, 18);
        sViewsWithIds.put(R.id.rv_bla_record, 19);
        sViewsWithIds.put(R.id.rv_category, 20);
        sViewsWithIds.put(R.id.layout_popular_users, 21);
        sViewsWithIds.put(R.id.rv_popular_users, 22);
        sViewsWithIds.put(R.id.layout_recommend_friend, 23);
        sViewsWithIds.put(R.id.tv_recommend_friend, 24);
        sViewsWithIds.put(R.id.rv_recommend_friend, 25);
    }
    /**
     * Java runs this initializer only after the superclass constructor returns. invalidateAll() in the
     * constructor then sets it to 1.
     */
    private long mDirtyFlags = -1L;
    // views
    @androidx.annotation.NonNull
    private final LinearLayout mRootLayout;

    public HomeFragmentBinding2(@androidx.annotation.Nullable DataBindingComponent bindingComponent, @androidx.annotation.NonNull View root) {
        // mapBindings walks the tree under root once and returns an array indexed by slot; an id
        // missing from the tree leaves its slot null, and casting null passes through without
        // error.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }
    private HomeFragmentBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Order follows the superclass constructor: layouts, recycler views, image, refresh
        // layout, text views, pager; each in the section order HomeFragment fills them (layouts:
        // friends, popular, recommended friends, shows, parties, records; lists: records, shows,
        // parties, categories, friends, popular, recommended friends). Slot numbers and cast types must match the map above, or a
        // cast fails during construction.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[21]
            , (android.widget.LinearLayout) bindings[23]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[16]
            , (androidx.recyclerview.widget.RecyclerView) bindings[19]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (androidx.recyclerview.widget.RecyclerView) bindings[15]
            , (androidx.recyclerview.widget.RecyclerView) bindings[20]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[22]
            , (androidx.recyclerview.widget.RecyclerView) bindings[25]
            , (android.widget.ImageView) bindings[9]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[1]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[2]
            );
        // Slot 0 holds the root view, which the superclass constructor has no parameter for.
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag the library read while mapping; setRootTag then records this
        // binding on root instead.
        this.mRootLayout.setTag(null);
        setRootTag(root);
        // Sets mDirtyFlags to 1 and asks for a rebind; hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Written under the lock on this, which executeBindings and hasPendingBindings also
            // take, so all three see one value across threads; requestRebind runs after the lock
            // is released.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, clearing the flags is the whole rebind.
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean setVariable(int localFieldId, @androidx.annotation.Nullable Object object) {
        // Reports every variable id as set and stores nothing, as this binding has no variable
        // fields.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so a field change never requests a rebind.
        return false;
    }


}
