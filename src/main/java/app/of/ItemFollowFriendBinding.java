/*
 * Declares the four views of the item_follow_friend layout as public final fields, filled once
 * through the constructor. Static helpers either bind an existing view or inflate the layout. Each
 * helper ends in ViewDataBinding.bind or inflateInternal with that layout id and casts the result
 * to this type. Overloads without a component argument forward DataBindingUtil's default
 * component.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class ItemFollowFriendBinding extends ViewDataBinding {
    @NonNull
    public final ImageView avatar;
    @NonNull
    public final View divider;
    @NonNull
    public final View followButton;
    @NonNull
    public final TextView nameText;

    /**
     * The parameter order is avatar, followButton, nameText, divider, which differs from the field
     * order. The two plain View parameters can be swapped without a compile error, which would
     * bind the wrong views.
     */
    public ItemFollowFriendBinding(Object obj, View view, int i, ImageView imageView, View view2, TextView textView, View view3) {
        super(obj, view, i);
        this.avatar = imageView;
        this.followButton = view2;
        this.nameText = textView;
        this.divider = view3;
    }

    public static ItemFollowFriendBinding bind(@NonNull View view) {
        // Forwards to the component-taking overload with the default component, so both paths
        // share one lookup.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemFollowFriendBinding bind(@NonNull View view, @Nullable Object obj) {
        // Binds a view that is already inflated against the item_follow_friend layout id and casts
        // the returned binding to this abstract type.
        return (ItemFollowFriendBinding) ViewDataBinding.bind(obj, view, R.layout.item_follow_friend);
    }

    @NonNull
    public static ItemFollowFriendBinding inflate(@NonNull LayoutInflater layoutInflater) {
        // Goes through the overload with no parent and no attach, so the returned root has no
        // parent.
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemFollowFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // Inside a RecyclerView adapter attachToParent must be false, because the list attaches the row itself.
        return inflate(layoutInflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemFollowFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (ItemFollowFriendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_follow_friend, viewGroup, attachToParent, component);
    }

    @Deprecated
    @NonNull
    public static ItemFollowFriendBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        // With a null parent, no LayoutParams are generated for the root from its layout_
        // attributes until a caller adds it to a container.
        return (ItemFollowFriendBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.item_follow_friend, null, false, obj);
    }
}
