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

import en.blablaenm.blabla.R;

/**
 * Typed holder for the views of fragment_otherhome_myblabla_blaparty. All factories here inflate
 * or bind that one layout.
 */
public abstract class FragmentOtherhomeMyblablaBlapartyBinding extends ViewDataBinding {
    @b0
    public final TextView titleText;

    @b0
    public final TextView subtitleText;

    @b0
    public final TextView followerCountText;

    @b0
    public final TextView joinCountText;

    @b0
    public final ConstraintLayout rootLayout;

    @b0
    public final TextView descriptionText;

    @b0
    public final TextView statusText;

    @b0
    public final ImageView avatarImage;

    @b0
    public final ImageView coverImage;

    /**
     * Fields are final and set once, in parameter order. A subclass passing views positionally
     * must keep that order, or counts and images land in the wrong fields.
     */
    public FragmentOtherhomeMyblablaBlapartyBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView titleText, TextView subtitleText,
            TextView followerCountText, TextView joinCountText, ConstraintLayout rootLayout,
            TextView descriptionText, TextView statusText, ImageView avatarImage,
            ImageView coverImage) {
        super(_bindingComponent, _root, _localFieldCount);
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.followerCountText = followerCountText;
        this.joinCountText = joinCountText;
        this.rootLayout = rootLayout;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.avatarImage = avatarImage;
        this.coverImage = coverImage;
    }

    @b0
    public static FragmentOtherhomeMyblablaBlapartyBinding inflate(@b0 LayoutInflater inflater) {
        // Inflates with g.i() as the component and no parent, so the returned root is not attached
        // anywhere.
        return inflate(inflater, g.i());
    }

    @b0
    public static FragmentOtherhomeMyblablaBlapartyBinding inflate(
            @b0 LayoutInflater inflater, @c0 ViewGroup parent, boolean attachToParent) {
        // attachToParent only takes effect when parent is non-null.
        return inflate(inflater, parent, attachToParent, g.i());
    }

    @Deprecated
    @b0
    public static FragmentOtherhomeMyblablaBlapartyBinding inflate(
            @b0 LayoutInflater inflater, @c0 ViewGroup parent, boolean attachToParent,
            @c0 Object bindingComponent) {
        return ViewDataBinding.<FragmentOtherhomeMyblablaBlapartyBinding>inflateInternal(inflater, R.layout.fragment_otherhome_myblabla_blaparty, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @b0
    public static FragmentOtherhomeMyblablaBlapartyBinding inflate(
            @b0 LayoutInflater inflater, @c0 Object bindingComponent) {
        // No parent, so the root's layout_ attributes are dropped. Give the view layout params
        // when adding it.
        return ViewDataBinding.<FragmentOtherhomeMyblablaBlapartyBinding>inflateInternal(inflater, R.layout.fragment_otherhome_myblabla_blaparty, null, false, bindingComponent);
    }

    public static FragmentOtherhomeMyblablaBlapartyBinding bind(@b0 View view) {
        return bind(view, g.i());
    }

    @Deprecated
    public static FragmentOtherhomeMyblablaBlapartyBinding bind(@b0 View view,
            @c0 Object bindingComponent) {
        // Only a root inflated from this same layout can be cast to this class.
        return (FragmentOtherhomeMyblablaBlapartyBinding)bind(bindingComponent, view, R.layout.fragment_otherhome_myblabla_blaparty);
    }
}
