/*
 * Holds the views of the fragment_myhome_friend_list layout as final, typed fields: a header with
 * avatar, name and invite button, content, empty and footer sections, a button bar, the friend
 * RecyclerView, search and filter rows and a NestedScrollView. Callers obtain an instance through
 * the static factories, which go through ViewDataBinding.inflateInternal to create a new tree or
 * ViewDataBinding.bind to attach to one already inflated. The overloads with fewer arguments add
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that take a
 * component. Fields are set once in the constructor and never change afterwards, so code can cache
 * them.
 */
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

public abstract class FragmentMyhomeFriendListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final LinearLayout headerLayout;
    @androidx.annotation.NonNull
    public final ImageView avatar;
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final Button inviteButton;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final ConstraintLayout contentLayout;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final ConstraintLayout emptyLayout;
    @androidx.annotation.NonNull
    public final TextView emptyText;
    @androidx.annotation.NonNull
    public final TextView actionText;
    @androidx.annotation.NonNull
    public final ConstraintLayout footerLayout;
    @androidx.annotation.NonNull
    public final TextView footerText;
    @androidx.annotation.NonNull
    public final LinearLayout buttonBar;
    @androidx.annotation.NonNull
    public final RecyclerView friendList;
    @androidx.annotation.NonNull
    public final LinearLayout searchLayout;
    @androidx.annotation.NonNull
    public final LinearLayout filterLayout;
    @androidx.annotation.NonNull
    public final NestedScrollView scrollView;
    @androidx.annotation.NonNull
    public final ImageView searchIcon;
    @androidx.annotation.NonNull
    public final EditText searchInput;
    @androidx.annotation.NonNull
    public final TextView searchHint;

    /**
     * Takes twenty-one views in a fixed order after the three base arguments and assigns them one
     * to one; because several parameters share a type, swapping two arguments of the same type
     * would compile but put the wrong view in a field.
     */
    public FragmentMyhomeFriendListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout headerLayout, ImageView avatar, TextView nameText, Button inviteButton,
            TextView subtitleText, ConstraintLayout contentLayout, TextView countText,
            TextView statusText, ConstraintLayout emptyLayout, TextView emptyText,
            TextView actionText, ConstraintLayout footerLayout, TextView footerText,
            LinearLayout buttonBar, RecyclerView friendList, LinearLayout searchLayout,
            LinearLayout filterLayout, NestedScrollView scrollView, ImageView searchIcon,
            EditText searchInput, TextView searchHint) {
        // The base constructor receives the binding component, the root view and the count of
        // observed local fields before any field here is assigned, as Java requires.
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

    @androidx.annotation.NonNull
    public static FragmentMyhomeFriendListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the component returned by DataBindingUtil.getDefaultComponent(), the same one the other
        // convenience overloads use.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentMyhomeFriendListBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Keeps the caller's parent and attach flag and adds only the default component, so it
        // behaves like the four-argument overload with DataBindingUtil.getDefaultComponent().
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMyhomeFriendListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates fragment_myhome_friend_list without a parent; since no parent is given, layout
        // parameters from the root element are not applied until the caller adds the view to a
        // container.
        return (FragmentMyhomeFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_friend_list, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentMyhomeFriendListBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // Passes parent and attachToParent straight to the inflater: true adds the new root to
        // parent, false only uses parent for layout parameters when it is non-null.
        return (FragmentMyhomeFriendListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_myhome_friend_list, parent, attachToParent, bindingComponent);
    }

    public static FragmentMyhomeFriendListBinding bindView(@androidx.annotation.NonNull View view) {
        // Works on a view that already exists, so no inflation takes place; the result wraps that
        // same view tree.
        return FragmentMyhomeFriendListBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyhomeFriendListBinding bindView(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The library builds the binding it has registered for this layout id and the result is
        // cast to this type, which throws ClassCastException on a mismatch.
        return (FragmentMyhomeFriendListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_myhome_friend_list);
    }
}
