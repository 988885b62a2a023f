/*
 * Gives a RecyclerView item, or any other caller, direct typed access to the views of the
 * item_blaparty_list layout: six image views, plain View dividers and a selector, frame and linear
 * containers, the item ConstraintLayout and six text views. Each static factory ends in
 * ViewDataBinding.inflateInternal, which creates the views, or ViewDataBinding.bind, which wraps
 * an existing tree, and casts the result to this type. Overloads lacking a component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated overloads that take one. The constructor
 * assigns every field exactly once, and the fields are final.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

public abstract class ItemBlapartyListBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final ImageView coverImage;
    @androidx.annotation.NonNull
    public final ImageView logoImage;
    @androidx.annotation.NonNull
    public final ImageView iconImage;
    @androidx.annotation.NonNull
    public final ImageView thumbImage;
    @androidx.annotation.NonNull
    public final ImageView badgeImage;
    @androidx.annotation.NonNull
    public final ImageView arrowImage;
    /**
     * Typed as a plain View rather than a widget subclass, so only generic View methods are
     * available on divider without a cast; bottomDivider and selectorView are typed the same way.
     */
    @androidx.annotation.NonNull
    public final View divider;
    @androidx.annotation.NonNull
    public final FrameLayout imageContainer;
    @androidx.annotation.NonNull
    public final ConstraintLayout itemLayout;
    @androidx.annotation.NonNull
    public final View bottomDivider;
    @androidx.annotation.NonNull
    public final LinearLayout infoLayout;
    @androidx.annotation.NonNull
    public final FrameLayout actionContainer;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView subtitleText;
    @androidx.annotation.NonNull
    public final TextView dateText;
    @androidx.annotation.NonNull
    public final TextView countText;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final View selectorView;

    /**
     * Assigns nineteen views in parameter order; with six ImageView and three View parameters in a
     * row, a same-typed argument in the wrong slot compiles but puts the wrong view in a field.
     */
    public ItemBlapartyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView coverImage, ImageView logoImage, ImageView iconImage, ImageView thumbImage,
            ImageView badgeImage, ImageView arrowImage, View divider, FrameLayout imageContainer,
            ConstraintLayout itemLayout, View bottomDivider, LinearLayout infoLayout,
            FrameLayout actionContainer, TextView titleText, TextView subtitleText,
            TextView dateText, TextView countText, TextView priceText, TextView statusText,
            View selectorView) {
        // Passes the binding component, root view and local field count to ViewDataBinding, whose
        // observed-field tracking uses that count.
        super(_bindingComponent, _root, _localFieldCount);
        this.coverImage = coverImage;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.thumbImage = thumbImage;
        this.badgeImage = badgeImage;
        this.arrowImage = arrowImage;
        this.divider = divider;
        this.imageContainer = imageContainer;
        this.itemLayout = itemLayout;
        this.bottomDivider = bottomDivider;
        this.infoLayout = infoLayout;
        this.actionContainer = actionContainer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dateText = dateText;
        this.countText = countText;
        this.priceText = priceText;
        this.statusText = statusText;
        this.selectorView = selectorView;
    }

    @androidx.annotation.NonNull
    public static ItemBlapartyListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Delegates with the component returned by DataBindingUtil.getDefaultComponent().
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static ItemBlapartyListBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Forwards with the default component; in a RecyclerView adapter, attachToParent is
        // normally false because the RecyclerView adds item views itself.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBlapartyListBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Inflates item_blaparty_list with a null parent, so the item root gets no parent layout
        // parameters at this point.
        return (ItemBlapartyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blaparty_list, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static ItemBlapartyListBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // When parent is non-null, LayoutInflater takes the root's layout parameters from it;
        // attachToParent true also adds the root to parent.
        return (ItemBlapartyListBinding)ViewDataBinding.inflateInternal(inflater, R.layout.item_blaparty_list, parent, attachToParent, bindingComponent);
    }

    public static ItemBlapartyListBinding bindView(@androidx.annotation.NonNull View view) {
        // Uses DataBindingUtil.getDefaultComponent() and wraps an already inflated view rather
        // than creating a new one.
        return ItemBlapartyListBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemBlapartyListBinding bindView(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding the library builds for
        // item_blaparty_list is not this type.
        return (ItemBlapartyListBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.item_blaparty_list);
    }
}
