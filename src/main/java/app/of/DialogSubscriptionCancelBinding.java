/*
 * Binds the dialog_subscription_cancel layout: two Buttons, an ImageView and two TextViews. All
 * factories pass R.layout.dialog_subscription_cancel, either to inflateInternal for a new view
 * tree or to ViewDataBinding.bind for an existing one. Factories without a component use
 * DataBindingUtil.getDefaultComponent().
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;

/**
 * Abstract, so the binding returned by the factories comes from the concrete class that the mapper
 * selects.
 */
public abstract class DialogSubscriptionCancelBinding extends ViewDataBinding {
    @NonNull
    public final Button firstButton;
    @NonNull
    public final ImageView image;
    @NonNull
    public final Button secondButton;
    @NonNull
    public final TextView firstText;
    @NonNull
    public final TextView secondText;

    /**
     * The order is button, image, button, text, text. The ImageView sits between the two Buttons,
     * so a caller that swaps the button arguments still compiles.
     */
    public DialogSubscriptionCancelBinding(Object bindingComponent, View root, int localFieldCount, Button firstButton, ImageView image, Button secondButton, TextView firstText, TextView secondText) {
        super(bindingComponent, root, localFieldCount);
        this.firstButton = firstButton;
        this.image = image;
        this.secondButton = secondButton;
        this.firstText = firstText;
        this.secondText = secondText;
    }

    @NonNull
    public static DialogSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DialogSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Inflates without parent or attach, which leaves the root for the caller to place.
        return inflateInternal(inflater, R.layout.dialog_subscription_cancel, null, false, component);
    }

    @Deprecated
    @NonNull
    public static DialogSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return inflateInternal(inflater, R.layout.dialog_subscription_cancel, root, attachToRoot, component);
    }

    @NonNull
    public static DialogSubscriptionCancelBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds only the default component and keeps the caller's parent and attach choice.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static DialogSubscriptionCancelBinding bind(@NonNull View view) {
        // Wraps a view that was already inflated from dialog_subscription_cancel.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscriptionCancelBinding bind(@NonNull View view, @Nullable Object component) {
        // The fixed layout id selects the concrete binding for the given view.
        return bind(component, view, R.layout.dialog_subscription_cancel);
    }
}
