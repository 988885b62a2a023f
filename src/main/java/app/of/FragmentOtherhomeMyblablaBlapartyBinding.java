/*
 * Exposes the nine views of the fragment_otherhome_myblabla_blaparty layout as final public
 * fields: six TextViews, a ConstraintLayout and two ImageViews. Instances come either from
 * inflating that layout or from wrapping a view already inflated from it. The overloads without a
 * component supply DataBindingUtil.getDefaultComponent() and delegate, so the layout id appears
 * only in the three methods that take a component. Views are fixed at construction and cannot be
 * swapped later.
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

import en.blablaenm.blabla.R;

public abstract class FragmentOtherhomeMyblablaBlapartyBinding extends ViewDataBinding {
    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final TextView followerCountText;

    @NonNull
    public final TextView joinCountText;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final ImageView avatarImage;

    @NonNull
    public final ImageView coverImage;

    /**
     * After the three ViewDataBinding arguments come the nine views, matching the field order one
     * for one. Swapping two views of the same type would compile but wire each field to the wrong
     * view.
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

    @NonNull
    public static FragmentOtherhomeMyblablaBlapartyBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with DataBindingUtil.getDefaultComponent() as the component and no parent, so the returned root is not attached
        // anywhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentOtherhomeMyblablaBlapartyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and delegates. The root is added to parent only if
        // attachToParent is true and parent is non-null, and it still takes layout params from a
        // non-null parent either way.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentOtherhomeMyblablaBlapartyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent,
            @Nullable Object bindingComponent) {
        // Every inflation path ends here, with the layout id fixed, so the other overloads cannot
        // inflate a different layout by mistake.
        return ViewDataBinding.<FragmentOtherhomeMyblablaBlapartyBinding>inflateInternal(inflater, R.layout.fragment_otherhome_myblabla_blaparty, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static FragmentOtherhomeMyblablaBlapartyBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Passes a null parent and false, so the returned root has no layout params from a parent
        // and is not in any hierarchy.
        return ViewDataBinding.<FragmentOtherhomeMyblablaBlapartyBinding>inflateInternal(inflater, R.layout.fragment_otherhome_myblabla_blaparty, null, false, bindingComponent);
    }

    public static FragmentOtherhomeMyblablaBlapartyBinding bind(@NonNull View view) {
        // Wraps a view already inflated from this layout, using the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherhomeMyblablaBlapartyBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // Looks up or builds the binding for the view against this layout id, then narrows the
        // result to this type.
        return (FragmentOtherhomeMyblablaBlapartyBinding)bind(bindingComponent, view, R.layout.fragment_otherhome_myblabla_blaparty);
    }
}
