package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for R.layout.fragment_myhome_friend_list, with twenty-one final view references.
 */
public abstract class FragmentMyhomeFriendListBinding extends ViewDataBinding {
    @abx.d.b0
    public final LinearLayout headerLayout;
    @abx.d.b0
    public final ImageView avatar;
    @abx.d.b0
    public final TextView nameText;
    @abx.d.b0
    public final Button inviteButton;
    @abx.d.b0
    public final TextView subtitleText;
    @abx.d.b0
    public final ConstraintLayout contentLayout;
    @abx.d.b0
    public final TextView countText;
    @abx.d.b0
    public final TextView statusText;
    @abx.d.b0
    public final ConstraintLayout emptyLayout;
    @abx.d.b0
    public final TextView emptyText;
    @abx.d.b0
    public final TextView actionText;
    @abx.d.b0
    public final ConstraintLayout footerLayout;
    @abx.d.b0
    public final TextView footerText;
    @abx.d.b0
    public final LinearLayout buttonBar;
    @abx.d.b0
    public final RecyclerView friendList;
    @abx.d.b0
    public final LinearLayout searchLayout;
    @abx.d.b0
    public final LinearLayout filterLayout;
    @abx.d.b0
    public final NestedScrollView scrollView;
    @abx.d.b0
    public final ImageView searchIcon;
    @abx.d.b0
    public final EditText searchInput;
    @abx.d.b0
    public final TextView searchHint;

    /**
     * Twenty-one views follow the three base arguments. The runs of same-typed parameters (seven
     * TextViews, four LinearLayouts, three ConstraintLayouts) mean any reordering here must be
     * mirrored exactly by the caller, because the compiler cannot catch a swap.
     */
    public FragmentMyhomeFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headerLayout, ImageView avatar, TextView nameText, Button inviteButton,
            TextView subtitleText, ConstraintLayout contentLayout, TextView countText,
            TextView statusText, ConstraintLayout emptyLayout, TextView emptyText,
            TextView actionText, ConstraintLayout footerLayout, TextView footerText,
            LinearLayout buttonBar, RecyclerView friendList, LinearLayout searchLayout,
            LinearLayout filterLayout, NestedScrollView scrollView, ImageView searchIcon,
            EditText searchInput, TextView searchHint) {
        // Java requires super first, so the root and the count of observed local fields are set
        // before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.avatar = avatar;
        this.nameText = nameText;
        this.inviteButton = inviteButton;
        this.subtitleText = subtitleText;
        this.contentLayout = contentLayout;
        this.countText = countText;
        this.statusText = statusText;
        this.emptyLayout = emptyLayout;
        this.emptyText = emptyText;
        this.actionText = actionText;
        this.footerLayout = footerLayout;
        this.footerText = footerText;
        this.buttonBar = buttonBar;
        this.friendList = friendList;
        this.searchLayout = searchLayout;
        this.filterLayout = filterLayout;
        this.scrollView = scrollView;
        this.searchIcon = searchIcon;
        this.searchInput = searchInput;
        this.searchHint = searchHint;
    }

    @abx.d.b0
    public static FragmentMyhomeFriendListBinding inflate(@abx.d.b0 LayoutInflater inflater) {
        // Delegates with the component returned by abx.i1.g.i(), the same one the other
        // convenience overloads use.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @abx.d.b0
    public static FragmentMyhomeFriendListBinding inflateWithParent(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @abx.d.b0
    public static FragmentMyhomeFriendListBinding inflate(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 Object bindingComponent) {
        // A null parent with attach false returns a detached root whose layout_* attributes stay
        // unapplied until it is placed in a container.
        return (FragmentMyhomeFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_friend_list, null, false, bindingComponent);
    }

    @Deprecated
    @abx.d.b0
    public static FragmentMyhomeFriendListBinding inflateWithParent(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 ViewGroup parent, boolean attachToParent, @abx.d.c0 Object bindingComponent) {
        // Pass the container that will hold this view so the root's layout attributes are resolved
        // against it. Set attachToParent to false when that container adds the view itself.
        return (FragmentMyhomeFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_friend_list, parent, attachToParent, bindingComponent);
    }

    public static FragmentMyhomeFriendListBinding bindView(@abx.d.b0 View view) {
        return FragmentMyhomeFriendListBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyhomeFriendListBinding bindView(@abx.d.b0 View view,
            @abx.d.c0 Object bindingComponent) {
        // Binding an already bound root returns its existing binding, not a second one. The view
        // must come from fragment_myhome_friend_list.
        return (FragmentMyhomeFriendListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_myhome_friend_list);
    }
}
