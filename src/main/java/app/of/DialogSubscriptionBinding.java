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

/**
 * Binding for R.layout.dialog_subscription. Every view reference is final and set exactly once in
 * the constructor.
 */
public abstract class DialogSubscriptionBinding extends ViewDataBinding {
    @abx.d.b0
    public final Button actionButton;
    @abx.d.b0
    public final ImageView icon;
    @abx.d.b0
    public final LinearLayout planContainer;
    @abx.d.b0
    public final LinearLayout detailContainer;
    @abx.d.b0
    public final TextView titleText;
    @abx.d.b0
    public final TextView priceText;
    @abx.d.b0
    public final TextView periodText;
    @abx.d.b0
    public final TextView descriptionText;
    @abx.d.b0
    public final TextView statusText;
    @abx.d.b0
    public final TextView footerText;

    /**
     * The ten views follow the three base arguments in the order the subclass passes them. Six of
     * them are TextViews and two are LinearLayouts, so a misordered call compiles and silently
     * swaps views.
     */
    public DialogSubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount,
            Button actionButton, ImageView icon, LinearLayout planContainer, LinearLayout contentContainer,
            TextView titleText, TextView priceText, TextView periodText, TextView descriptionText,
            TextView statusText, TextView footerText) {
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

    @abx.d.b0
    public static DialogSubscriptionBinding inflate(@abx.d.b0 LayoutInflater inflater) {
        // Uses the component returned by abx.i1.g.i(). Call the overload that takes a component
        // only when a different one is needed.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @abx.d.b0
    public static DialogSubscriptionBinding inflateWithParent(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 ViewGroup parent, boolean attachToParent) {
        return inflateWithParent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @abx.d.b0
    public static DialogSubscriptionBinding inflate(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 Object bindingComponent) {
        // Inflating without a parent leaves the root without LayoutParams derived from a
        // container, so its width and height attributes take effect only once it is added
        // somewhere.
        return (DialogSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_subscription, null, false, bindingComponent);
    }

    @Deprecated
    @abx.d.b0
    public static DialogSubscriptionBinding inflateWithParent(@abx.d.b0 LayoutInflater inflater,
            @abx.d.c0 ViewGroup parent, boolean attachToParent, @abx.d.c0 Object bindingComponent) {
        // If attachToParent is true, the tree is added to parent. If it is false, parent only
        // shapes the root's LayoutParams. Attaching to a container that adds children itself
        // fails.
        return (DialogSubscriptionBinding)ViewDataBinding.inflateInternal(inflater, R.layout.dialog_subscription, parent, attachToParent, bindingComponent);
    }

    public static DialogSubscriptionBinding bindView(@abx.d.b0 View view) {
        return DialogSubscriptionBinding.bindView(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogSubscriptionBinding bindView(@abx.d.b0 View view,
            @abx.d.c0 Object bindingComponent) {
        // The cast holds only when the view's root came from dialog_subscription. A root from
        // another layout does not yield this class.
        return (DialogSubscriptionBinding)ViewDataBinding.bind(bindingComponent, view, R.layout.dialog_subscription);
    }
}
