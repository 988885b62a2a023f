/*
 * Gives typed access to the views of the dialog_subscription layout: an action button, an icon,
 * two LinearLayout containers and six text views. Instances come only from the static factories,
 * which reach ViewDataBinding.inflateInternal to create the views or ViewDataBinding.bind to wrap
 * views that already exist. The convenience overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component. Once the constructor has run, every field points at one view and is never
 * reassigned.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import en.blablaenm.blabla.R;
import androidx.databinding.DataBindingUtil;

public abstract class DialogSubscriptionBinding extends ViewDataBinding {
    @androidx.annotation.NonNull
    public final Button actionButton;
    @androidx.annotation.NonNull
    public final ImageView icon;
    @androidx.annotation.NonNull
    public final LinearLayout planContainer;
    @androidx.annotation.NonNull
    public final LinearLayout detailContainer;
    @androidx.annotation.NonNull
    public final TextView titleText;
    @androidx.annotation.NonNull
    public final TextView priceText;
    @androidx.annotation.NonNull
    public final TextView periodText;
    @androidx.annotation.NonNull
    public final TextView descriptionText;
    @androidx.annotation.NonNull
    public final TextView statusText;
    @androidx.annotation.NonNull
    public final TextView footerText;

    /**
     * The argument in the contentContainer position is stored in the detailContainer field, so
     * callers reading detailContainer get whatever view was passed as contentContainer; the other
     * arguments map to fields of the same name.
     */
    public DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, ImageView icon, LinearLayout planContainer, LinearLayout contentContainer,
            TextView titleText, TextView priceText, TextView periodText, TextView descriptionText,
            TextView statusText, TextView footerText) {
        // The local field count goes to the base class, which sizes its tracking of observed
        // fields from it.
        super(_bindingComponent, _root, _localFieldCount);
        this.actionButton = actionButton;
        this.icon = icon;
        this.planContainer = planContainer;
        this.detailContainer = contentContainer;
        this.titleText = titleText;
        this.priceText = priceText;
        this.periodText = periodText;
        this.descriptionText = descriptionText;
        this.statusText = statusText;
        this.footerText = footerText;
    }

    @androidx.annotation.NonNull
    public static DialogSubscriptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Uses the component returned by DataBindingUtil.getDefaultComponent(). Call the overload that takes a component
        // only when a different one is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @androidx.annotation.NonNull
    public static DialogSubscriptionBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Delegates with the default component; with attachToParent true the inflated root is
        // added to parent, so do not add it again.
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSubscriptionBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Uses a null parent and false attach flag, so the returned root is detached and must be
        // added to a view hierarchy by the caller.
        return (DialogSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_subscription, null, false, bindingComponent);
    }

    @Deprecated
    @androidx.annotation.NonNull
    public static DialogSubscriptionBinding inflateWithParent(@androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent, @androidx.annotation.Nullable Object bindingComponent) {
        // The cast to this type throws ClassCastException if the binding the library creates for
        // dialog_subscription is of another class.
        return (DialogSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_subscription, parent, attachToParent, bindingComponent);
    }

    public static DialogSubscriptionBinding bindView(@androidx.annotation.NonNull View view) {
        return DialogSubscriptionBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscriptionBinding bindView(@androidx.annotation.NonNull View view,
            @androidx.annotation.Nullable Object bindingComponent) {
        // Binds an existing view tree instead of inflating; the layout id passed here tells the
        // library which layout the view is expected to come from.
        return (DialogSubscriptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_subscription);
    }
}
