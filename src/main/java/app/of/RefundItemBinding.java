/*
 * Declares the binding type for the recycler_myhome_mycookie_refund_item layout. It exposes the
 * root ConstraintLayout, a CardView, an action Button and three TextViews as public final fields.
 * The inflate overloads fill in the default component and, when not given, a null parent with
 * attachToRoot false before calling ViewDataBinding.inflateInternal. The bind overloads hand an
 * already inflated view to ViewDataBinding.bind. Because the class is abstract, a subclass calls
 * the constructor with the views it found.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class RefundItemBinding extends ViewDataBinding {

    @NonNull
    public final Button actionButton;

    @NonNull
    public final CardView cardView;

    @NonNull
    public final ConstraintLayout rootLayout;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView amountText;

    @NonNull
    public final TextView statusText;

    /**
     * Parameters come in a different order from the field declarations: rootLayout first, then
     * actionButton, cardView and the three texts. The three TextView parameters share a type, so
     * passing them in the wrong order still compiles but binds the wrong views.
     */
    public RefundItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ConstraintLayout rootLayout, Button actionButton, CardView cardView, TextView titleText,
            TextView amountText, TextView statusText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.actionButton = actionButton;
        this.cardView = cardView;
        this.titleText = titleText;
        this.amountText = amountText;
        this.statusText = statusText;
    }

    @NonNull
    public static RefundItemBinding inflate(@NonNull LayoutInflater inflater) {
        // Calls the two-argument overload with the default component. That overload inflates with
        // a null parent and attachToRoot false, so the item is not attached to any container.
        return RefundItemBinding.inflate(inflater, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller's parent and attach choice pass straight through; only the default component
        // is added.
        return RefundItemBinding.inflate(inflater, root, attachToRoot, DataBindingUtil
                .getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object component) {
        // The cast assumes the binding mapper returns a RefundItemBinding subclass for this layout
        // id; any other result throws ClassCastException.
        return (RefundItemBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.recycler_myhome_mycookie_refund_item, root, attachToRoot, component);
    }

    @NonNull
    @Deprecated
    public static RefundItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        return (RefundItemBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.recycler_myhome_mycookie_refund_item, null, false, component);
    }

    public static RefundItemBinding bind(@NonNull View view) {
        // Uses the default component, matching the inflate overloads.
        return bind(view, DataBindingUtil
                .getDefaultComponent());
    }

    @Deprecated
    public static RefundItemBinding bind(@NonNull View view,
            @Nullable Object component) {
        // Wraps an existing view inflated from the refund item layout instead of inflating a new
        // one.
        return (RefundItemBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.recycler_myhome_mycookie_refund_item);
    }
}
