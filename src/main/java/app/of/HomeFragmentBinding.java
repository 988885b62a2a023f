/*
 * Typed holder for the views of the fragment_home layout: six linear layouts, seven lists, an
 * image, a swipe-to-refresh container, nine labels and a ViewPager2. The constructor stores each
 * reference in the order given, and the fields never change afterwards. The factories inflate
 * fragment_home with or without a parent, or wrap a tree already inflated from it. Each path ends
 * in inflateInternal or bind with that layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

public abstract class HomeFragmentBinding extends ViewDataBinding  {

    /**
     * The ordinal suffixes follow the constructor's parameter order. Nothing in this class ties
     * them to a position in the layout.
     */
    @NonNull
    public final LinearLayout linearLayoutFirst; //LINEAR LAYOUT
    @NonNull
    public final LinearLayout linearLayoutSecond; //LINEAR LAYOUT
    @NonNull
    public final LinearLayout linearLayoutThird; //LINEAR LAYOUT
    @NonNull
    public final LinearLayout linearLayoutFourth; //LINEAR LAYOUT
    @NonNull
    public final LinearLayout linearLayoutFifth; //LINEAR LAYOUT
    @NonNull
    public final LinearLayout linearLayoutSixth; //LINEAR LAYOUT
    /**
     * Seven lists. Each still needs an adapter and a layout manager set from outside, since this
     * class sets neither.
     */
    @NonNull
    public final RecyclerView recyclerViewFirst; //RECYCLER VIEW
    @NonNull
    public final RecyclerView recyclerViewSecond; //RECYCLER VIEW
    @NonNull
    public final RecyclerView recyclerViewThird; //RECYCLER VIEW
    @NonNull
    public final RecyclerView recyclerViewFourth; //RECYCLER VIEW
    @NonNull
    public final RecyclerView recyclerViewFifth; //RECYCLER VIEW
    @NonNull
    public final RecyclerView recyclerViewSixth; //RECYCLER VIEW
    @NonNull
    public final RecyclerView recyclerViewSeventh; //RECYCLER VIEW
    @NonNull
    public final ImageView imageView; //IMAGE VIEW
    /**
     * The only refresh container exposed. Listeners and the refreshing state are set through this
     * reference.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefreshLayout; //SWIPE TO REFRESH
    @NonNull
    public final TextView textViewFirst, textViewSecond, textViewThird,
            textViewFourth, textViewFifth,
            textViewSixth, textViewSeventh,
            textViewEighth, textViewNinth; //TEXT VIEW
    /**
     * Exposed as is. It shows no pages until an adapter is set on it.
     */
    @NonNull
    public final ViewPager2 viewPager; //VIEW PAGER 2

    /**
     * Twenty-five views follow localFieldCount by position. Some parameters are marked final and
     * others are not. That affects only this body, not callers. A swapped pair of the same type,
     * for example two RecyclerViews, compiles and wires the wrong field.
     */
    public HomeFragmentBinding(Object bindingComponent, View root, int localFieldCount,
                                  LinearLayout linearLayoutFirst, LinearLayout linearLayoutSecond, LinearLayout linearLayoutThird,
                                  LinearLayout linearLayoutFourth, LinearLayout linearLayoutFifth, LinearLayout linearLayoutSixth,
                                  RecyclerView recyclerViewFirst, RecyclerView recyclerViewSecond, RecyclerView recyclerViewThird,
                                  RecyclerView recyclerViewFourth, RecyclerView recyclerViewFifth, RecyclerView recyclerViewSixth,
                                  RecyclerView recyclerViewSeventh, ImageView imageView,
                                  SwipeRefreshLayout swipeRefreshLayout, TextView textViewFirst, final TextView textViewSecond, final TextView textViewThird,
                                  final TextView textViewFourth, final TextView textViewFifth,
                                  final TextView textViewSixth, final TextView textViewSeventh,
                                  final TextView textViewEighth, final TextView textViewNinth, ViewPager2 viewPager) {

        // super must run first. It records the root and localFieldCount before any field is
        // assigned.
        super(bindingComponent, root, localFieldCount);
        this.linearLayoutFirst = linearLayoutFirst;
        this.linearLayoutSecond = linearLayoutSecond;
        this.linearLayoutThird = linearLayoutThird;
        this.linearLayoutFourth = linearLayoutFourth;
        this.linearLayoutFifth = linearLayoutFifth;
        this.linearLayoutSixth = linearLayoutSixth;
        this.recyclerViewFirst = recyclerViewFirst;
        this.recyclerViewSecond = recyclerViewSecond;
        this.recyclerViewThird = recyclerViewThird;
        this.recyclerViewFourth = recyclerViewFourth;
        this.recyclerViewFifth = recyclerViewFifth;
        this.recyclerViewSixth = recyclerViewSixth;
        this.recyclerViewSeventh = recyclerViewSeventh;
        this.imageView = imageView;
        this.swipeRefreshLayout = swipeRefreshLayout;
        this.textViewFirst = textViewFirst;
        this.textViewSecond = textViewSecond;
        this.textViewThird = textViewThird;
        this.textViewFourth = textViewFourth;
        this.textViewFifth = textViewFifth;
        this.textViewSixth = textViewSixth;
        this.textViewSeventh = textViewSeventh;
        this.textViewEighth = textViewEighth;
        this.textViewNinth = textViewNinth;
        this.viewPager = viewPager;
    }

    @NonNull
    public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching. The caller, usually a fragment's view
        // creation, returns or attaches getRoot().
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static HomeFragmentBinding inflateWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
                                                        boolean attachToParent) {
        // Uses the default component, so callers avoid the deprecated overload.
        return inflateWithParentAndComponent(
                inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflateWithParentAndComponent(@NonNull LayoutInflater inflater,
                                                                    @Nullable ViewGroup parent,
                                                                    boolean attachToParent,
                                                                    @Nullable Object bindingComponent) {
        // With attachToParent false, parent only provides layout params for the root. The cast
        // relies on inflateInternal returning a HomeFragmentBinding for this layout id.
        return (HomeFragmentBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_home, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static HomeFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater,
                                                           @Nullable Object bindingComponent) {
        // Same as the parent-aware form, with null parent and no attach.
        return (HomeFragmentBinding)
                inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_home, null, false, bindingComponent);
    }

    /**
     * root must already be the top view of a fragment_home tree, for example a fragment's existing
     * view.
     */
    public static HomeFragmentBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static HomeFragmentBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // Binds in place without inflating. Any other layout's root fails the id match.
        return (HomeFragmentBinding)
                bind(bindingComponent, root, en.blablaenm.blabla.R.layout.fragment_home);
    }
}
