/*
 * Keeps typed references to the views of the item_popular layout: a close ImageButton, an icon,
 * top and bottom dividers and an overlay as plain views, the root ConstraintLayout and six text
 * views. Instances are produced by the static factories, which call
 * ViewDataBinding.inflateInternal to inflate the layout or ViewDataBinding.bind to wrap existing
 * views, then cast to this type. Shorter overloads add DataBindingUtil.getDefaultComponent() and
 * hand off to the deprecated overloads that take an explicit component. The fields are final and
 * are set only in the constructor.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemPopularBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageButton closeButton;
    @androidx.annotation.NonNull
    public final View topDivider;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    @androidx.annotation.NonNull
    public final ConstraintLayout rootLayout;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView valueText;
    @androidx.annotation.NonNull
    public final TextView labelText;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    @androidx.annotation.NonNull
    public final View overlayView;

    /**
     * Stores twelve views in the order received; the six TextView parameters share a type, so
     * their position alone decides which field each lands in.
     */
    public ItemPopularBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton closeButton, View topDivider, ImageView iconImage, View bottomDivider,
            ConstraintLayout rootLayout, TextView titleText, TextView subtitleText,
            TextView valueText, TextView labelText, TextView countText, TextView descriptionText,
            View overlayView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeButton = closeButton;
        this.topDivider = topDivider;
        this.iconImage = iconImage;
        this.bottomDivider = bottomDivider;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.valueText = valueText;
        this.labelText = labelText;
        this.countText = countText;
        this.descriptionText = descriptionText;
        this.overlayView = overlayView;
    }

    @androidx.annotation.NonNull
    public static ItemPopularBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent() for the binding.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemPopularBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Adds the default component and keeps the caller's parent and attach flag unchanged.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemPopularBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // A null parent with attach false returns a root that is not in any hierarchy and has no
        // parent layout parameters yet.
        return (ItemPopularBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_popular, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemPopularBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // With attachToParent true and a non-null parent, the inflated root is added to parent
        // here, so the caller must not add it a second time.
        return (ItemPopularBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_popular, parent, attachToParent, bindingComponent);
    }

    public static ItemPopularBinding bindView(@androidx.annotation.NonNull View view) {
        // Uses the default component to wrap a view that is already inflated.
        return ItemPopularBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPopularBinding bindView(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The item_popular layout id selects which binding the library creates; the cast fails
        // with ClassCastException if it is of another class.
        return (ItemPopularBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_popular);
    }
}
