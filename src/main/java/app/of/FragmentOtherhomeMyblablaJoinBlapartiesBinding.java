/*
 * Exposes the views of the fragment_otherhome_myblabla_join_blaparties layout as typed fields,
 * among them two CircleImageView avatars, several image views, two text views and the root
 * ConstraintLayout. Creating an instance always goes through the static factories: they either
 * inflate the layout with ViewDataBinding.inflateInternal or wrap existing views with
 * ViewDataBinding.bind, then cast the result to this type. The argument-light overloads supply
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated overloads that accept a
 * component. The constructor stores each view once and nothing reassigns the final fields.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import de.hdodenhof.circleimageview.CircleImageView;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

public abstract class FragmentOtherhomeMyblablaJoinBlapartiesBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final TextView nameText;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final ImageView coverImage;
    @androidx.annotation.NonNull
    public final ImageView badgeImage;
    /**
     * Typed as CircleImageView from the de.hdodenhof library, so callers can use that class's
     * methods without casting.
     */
    @androidx.annotation.NonNull
    public final CircleImageView ownerAvatar;
    @androidx.annotation.NonNull
    public final ImageView lockIcon;
    @androidx.annotation.NonNull
    public final ImageView shareIcon;
    @androidx.annotation.NonNull
    public final CircleImageView memberAvatar;
    @androidx.annotation.NonNull
    public final ImageView arrowIcon;
    @androidx.annotation.NonNull
    public final TextView descriptionText;

    /**
     * Stores the ten views in the order given; ownerAvatar and memberAvatar share a type, as do
     * several ImageView parameters, so their order decides which view each field refers to.
     */
    public FragmentOtherhomeMyblablaJoinBlapartiesBinding(Object _bindingComponent, View _root,
            int _localFieldCount, TextView nameText, ConstraintLayout rootLayout,
            ImageView coverImage, ImageView badgeImage, CircleImageView ownerAvatar,
            ImageView lockIcon, ImageView shareIcon, CircleImageView memberAvatar,
            ImageView arrowIcon, TextView descriptionText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.nameText = nameText;
        this.rootLayout = rootLayout;
        this.coverImage = coverImage;
        this.badgeImage = badgeImage;
        this.ownerAvatar = ownerAvatar;
        this.lockIcon = lockIcon;
        this.shareIcon = shareIcon;
        this.memberAvatar = memberAvatar;
        this.arrowIcon = arrowIcon;
        this.descriptionText = descriptionText;
    }

    @androidx.annotation.NonNull
    public static FragmentOtherhomeMyblablaJoinBlapartiesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent(). The overload that takes a component exists
        // for callers that need another one.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static FragmentOtherhomeMyblablaJoinBlapartiesBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with DataBindingUtil.getDefaultComponent(); parent may be null, but then
        // attachToParent has nothing to attach to.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentOtherhomeMyblablaJoinBlapartiesBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates with no parent and attach flag false, returning a detached root that the caller
        // places in a container.
        return (FragmentOtherhomeMyblablaJoinBlapartiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otherhome_myblabla_join_blaparties, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static FragmentOtherhomeMyblablaJoinBlapartiesBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // With a non-null parent and attachToParent true, the new root is added to parent during
        // inflation; with false, parent only provides layout parameters.
        return (FragmentOtherhomeMyblablaJoinBlapartiesBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otherhome_myblabla_join_blaparties, parent, attachToParent, bindingComponent);
    }

    public static FragmentOtherhomeMyblablaJoinBlapartiesBinding bindView(@androidx.annotation.NonNull View view) {
        // Binds the given view with the default component instead of inflating a new one.
        return FragmentOtherhomeMyblablaJoinBlapartiesBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentOtherhomeMyblablaJoinBlapartiesBinding bindView(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The layout id tells the library which binding class to create for the view; the cast
        // throws ClassCastException if that class is not this type.
        return (FragmentOtherhomeMyblablaJoinBlapartiesBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.fragment_otherhome_myblabla_join_blaparties);
    }
}
