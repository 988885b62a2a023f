package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import abx.d.b0;
import abx.d.c0;
import abx.i1.g;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import en.blablaenm.blabla.R;

/**
 * Holder for one host entry. profileImage is a CircleImageView, so the layout must declare that
 * same class for the cast to succeed.
 */
public abstract class ItemMyhomeMyblablaBlashowHostsBinding extends ViewDataBinding {
    @b0
    public final ConstraintLayout rootLayout;

    @b0
    public final TextView nameText;

    @b0
    public final CircleImageView profileImage;

    @b0
    public final ImageView hostBadgeImage;

    @b0
    public final ImageView moreImage;

    /**
     * Five views, assigned once in this order. Subclasses must pass them in the same order.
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

    @b0
    public static ItemMyhomeMyblablaBlashowHostsBinding inflate(@b0 LayoutInflater inflater) {
        return inflate(inflater, g.i());
    }

    @b0
    public static ItemMyhomeMyblablaBlashowHostsBinding inflate(@b0 LayoutInflater inflater,
            @c0 ViewGroup parent, boolean attachToParent) {
        // Passes g.i() as the component. The root is attached only when attachToParent is true and
        // parent is non-null.
        return inflate(inflater, parent, attachToParent, g.i());
    }

    @Deprecated
    @b0
    public static ItemMyhomeMyblablaBlashowHostsBinding inflate(@b0 LayoutInflater inflater,
            @c0 ViewGroup parent, boolean attachToParent,
            @c0 Object bindingComponent) {
        return ViewDataBinding.<ItemMyhomeMyblablaBlashowHostsBinding>inflateInternal(inflater, R.layout.item_myhome_myblabla_blashow_hosts, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @b0
    public static ItemMyhomeMyblablaBlashowHostsBinding inflate(@b0 LayoutInflater inflater,
            @c0 Object bindingComponent) {
        // With no parent, the root's layout_ attributes are not applied.
        return ViewDataBinding.<ItemMyhomeMyblablaBlashowHostsBinding>inflateInternal(inflater, R.layout.item_myhome_myblabla_blashow_hosts, null, false, bindingComponent);
    }

    public static ItemMyhomeMyblablaBlashowHostsBinding bind(@b0 View view) {
        return bind(view, g.i());
    }

    @Deprecated
    public static ItemMyhomeMyblablaBlashowHostsBinding bind(@b0 View view,
            @c0 Object bindingComponent) {
        // Only a root inflated from item_myhome_myblabla_blashow_hosts can be cast to this class.
        return (ItemMyhomeMyblablaBlashowHostsBinding)bind(bindingComponent, view, R.layout.item_myhome_myblabla_blashow_hosts);
    }
}
