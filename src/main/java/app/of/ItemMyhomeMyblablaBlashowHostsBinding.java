/*
 * Holds the five views of the item_myhome_myblabla_blashow_hosts layout: a ConstraintLayout, a
 * TextView, a CircleImageView from the circleimageview library and two ImageViews. Instances come
 * from inflating the layout or from wrapping a view already inflated from it. Overloads without a
 * component add DataBindingUtil.getDefaultComponent() and delegate, so only the component-taking
 * methods refer to the layout id.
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

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import en.blablaenm.blabla.R;

public abstract class ItemMyhomeMyblablaBlashowHostsBinding extends ViewDataBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView nameText;

    @NonNull
    public final CircleImageView profileImage;

    @NonNull
    public final ImageView hostBadgeImage;

    @NonNull
    public final ImageView moreImage;

    /**
     * The component, root and local field count go to ViewDataBinding. The five views follow in
     * field order, and each is stored once in a final field.
     */
    public ItemMyhomeMyblablaBlashowHostsBinding(Object _bindingComponent, View _root,
            int _localFieldCount, ConstraintLayout rootLayout, TextView nameText,
            CircleImageView profileImage, ImageView hostBadgeImage, ImageView moreImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.nameText = nameText;
        this.profileImage = profileImage;
        this.hostBadgeImage = hostBadgeImage;
        this.moreImage = moreImage;
    }

    @NonNull
    public static ItemMyhomeMyblablaBlashowHostsBinding inflate(@NonNull LayoutInflater inflater) {
        // Ends in inflateInternal with a null parent and false, so the root is neither attached
        // nor given parent layout params.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemMyhomeMyblablaBlashowHostsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passes DataBindingUtil.getDefaultComponent() as the component. The root is attached only when attachToParent is true and
        // parent is non-null.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ItemMyhomeMyblablaBlashowHostsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Every inflate path funnels here, with the layout id fixed in one place per
        // component-taking method.
        return ViewDataBinding.<ItemMyhomeMyblablaBlashowHostsBinding>inflateInternal(inflater, R.layout.item_myhome_myblabla_blashow_hosts, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ItemMyhomeMyblablaBlashowHostsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // The caller gets a detached root and must add it to a hierarchy itself.
        return ViewDataBinding.<ItemMyhomeMyblablaBlashowHostsBinding>inflateInternal(inflater, R.layout.item_myhome_myblabla_blashow_hosts, null, false, bindingComponent);
    }

    public static ItemMyhomeMyblablaBlashowHostsBinding bind(@NonNull View view) {
        // Wraps a view that was inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMyhomeMyblablaBlashowHostsBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Passes this layout's id so the view is matched to it, then casts the ViewDataBinding
        // result to this type.
        return (ItemMyhomeMyblablaBlashowHostsBinding)bind(bindingComponent, view, R.layout.item_myhome_myblabla_blashow_hosts);
    }
}
