/*
 * Gives list item code typed access to the twelve views of the item_bla_user_list layout: a
 * Button, two ImageViews, three plain Views, a FrameLayout and five TextViews. Instances come from
 * inflating the layout or from wrapping an inflated root. Every convenience overload adds
 * DataBindingUtil.getDefaultComponent() and delegates, so the layout id is used only where a
 * component is passed. The view fields are final and all set in one constructor call.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

public abstract class ItemBlaUserListBinding extends ViewDataBinding {
    @NonNull
    public final Button followButton;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView badgeImage;

    @NonNull
    public final View dividerView;

    @NonNull
    public final FrameLayout containerLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final TextView bioText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView timeText;

    @NonNull
    public final View topDivider;

    @NonNull
    public final View bottomDivider;

    /**
     * The three leading arguments belong to ViewDataBinding. The twelve views follow in the same
     * order as the fields, and any reordering silently wires the wrong view because several share
     * a type.
     */
    public ItemBlaUserListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button followButton, ImageView avatarImage, ImageView badgeImage, View dividerView,
            FrameLayout containerLayout, TextView nameText, TextView bioText, TextView statusText,
            TextView countText, TextView timeText, View topDivider, View bottomDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.followButton = followButton;
        this.avatarImage = avatarImage;
        this.badgeImage = badgeImage;
        this.dividerView = dividerView;
        this.containerLayout = containerLayout;
        this.nameText = nameText;
        this.bioText = bioText;
        this.statusText = statusText;
        this.countText = countText;
        this.timeText = timeText;
        this.topDivider = topDivider;
        this.bottomDivider = bottomDivider;
    }

    @NonNull
    public static ItemBlaUserListBinding inflate(@NonNull LayoutInflater inflater) {
        // Reaches inflateInternal with a null parent, so the root comes back with no parent layout
        // params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemBlaUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the list's parent with attachToParent false lets the root take that parent's
        // layout params without being added to it.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemBlaUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Every inflate path ends here; inflateInternal inflates the item layout and returns the
        // binding for its root.
        return ViewDataBinding.<ItemBlaUserListBinding>inflateInternal(inflater, R.layout.item_bla_user_list, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemBlaUserListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // A null parent and false mean the caller owns attaching the root and sizing it.
        return ViewDataBinding.<ItemBlaUserListBinding>inflateInternal(inflater, R.layout.item_bla_user_list, null, false, bindingComponent);
    }

    public static ItemBlaUserListBinding bind(@NonNull View view) {
        // Wraps an already inflated item root using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlaUserListBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds against this item layout id and casts the shared ViewDataBinding result to this
        // type.
        return (ItemBlaUserListBinding)bind(bindingComponent, view, R.layout.item_bla_user_list);
    }
}
