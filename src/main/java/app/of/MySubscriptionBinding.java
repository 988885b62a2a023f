/*
 * Holds typed references to the button, recycler view, nested scroll view and five text views of
 * the my-subscription fragment layout, and builds instances through static factories that either
 * inflate that layout or bind to a view inflated from it. Each overload chain ends in a single
 * library call carrying the layout id, and where no component is given DataBindingUtil's default
 * component is used.
 */
package app.of;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class MySubscriptionBinding extends ViewDataBinding {

    @NonNull
    public final Button button;
    @NonNull
    public final RecyclerView recyclerView;
    @NonNull
    public final NestedScrollView scrollView;
    @NonNull
    public final TextView textView1;
    @NonNull
    public final TextView textView2;
    @NonNull
    public final TextView textView3;
    @NonNull
    public final TextView textView4;
    @NonNull
    public final TextView textView5;

    /**
     * Receives views the library has already located and keeps them in final fields, so they stay
     * fixed for the binding's lifetime; the local field count passes to the base class unchanged.
     */
    public MySubscriptionBinding(Object _bindingComponent, View _root, int _localFieldCount, Button button,
            RecyclerView recyclerView, NestedScrollView scrollView, TextView textView1, TextView textView2,
            TextView textView3, TextView textView4, TextView textView5) {
        super(_bindingComponent, _root, _localFieldCount);
        this.button = button;
        this.recyclerView = recyclerView;
        this.scrollView = scrollView;
        this.textView1 = textView1;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.textView4 = textView4;
        this.textView5 = textView5;
    }

    public static MySubscriptionBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static MySubscriptionBinding bind(@NonNull View view, @Nullable Object component) {
        // Marked deprecated, yet the one-argument bind above still routes through it.
        return (MySubscriptionBinding)ViewDataBinding.bind(component, view, en.blablaenm.blabla.R.layout.fragment_myhome_mysubscription);
    }

    @NonNull
    public static MySubscriptionBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent) {
        // With attachToParent true the root is added to viewGroup; with false viewGroup only
        // supplies layout params for the root.
        return inflate(inflater, viewGroup, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup viewGroup, boolean attachToParent, @Nullable Object component) {
        return (MySubscriptionBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_myhome_mysubscription, viewGroup, attachToParent, component);
    }

    @NonNull
    @Deprecated
    public static MySubscriptionBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Equivalent to the four-argument form with a null viewGroup and attachToParent false.
        return (MySubscriptionBinding)ViewDataBinding.inflateInternal(inflater, en.blablaenm.blabla.R.layout.fragment_myhome_mysubscription, null, false, component);
    }

}
